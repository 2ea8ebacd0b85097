/*
 * Holds the request body for the checkOrderStatus endpoint of app "bikeca". It carries seven
 * string fields and a sign digest. The source constructor checks sign against an MD5 hex digest of
 * only accessToken, orderId, appId and serviceId, and it returns early on a mismatch. Otherwise it
 * decrypts orderId, appId and serviceId with the "AES" key if one is present. The coupon and
 * payment fields pass through unchanged in both directions. encode encrypts the same three fields,
 * recomputes sign over the four signed values, and emits all eight fields through the visitor in a
 * fixed order.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.util.HashMap;
import java.util.Map;

public class PostCheckOrderStatus extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/checkOrderStatus";

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String orderId;
	private String appId;
	private String serviceId;
	/**
	 * coupType, coupUsedId and finalPayMoney are never encrypted and are not part of the sign
	 * digest, so changing them leaves sign unchanged.
	 */
	private String coupType;
	private String coupUsedId;
	private String finalPayMoney;

	public PostCheckOrderStatus() {
	}

	/**
	 * An empty sign skips the check. Example: accessToken "t", orderId "o", appId "a" and
	 * serviceId "s" give the digest input "accessToken=t&orderId=o&appId=a&serviceId=s". This
	 * string is built from the raw, still-encrypted inputs, which mirrors how encode hashes the
	 * values it sends. A missing value is appended as "null".
	 */
	public PostCheckOrderStatus(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&orderId=").append(source.getValue("orderId"));
			sb.append("&appId=").append(source.getValue("appId"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			// The comparison is exact and case-sensitive against lowercase hex.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(sign);
			if (!this.isValid) {
				// On a mismatch, all seven fields stay unset and the access token check is
				// skipped.
				return;
			}
		}
		this.accessToken = source.getValue("accessToken");
		// The "AES" entry is looked up for each field. When it is absent, values are used as
		// received.
		this.orderId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("orderId")) : source.getValue("orderId");
		this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		// These three fields are copied as received, with no decryption.
		this.coupType = source.getValue("coupType");
		this.coupUsedId = source.getValue("coupUsedId");
		this.finalPayMoney = source.getValue("finalPayMoney");
		// This runs only after a matching or empty sign, using the "authorizeKey" entry, which may
		// be null.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * A map holding just this key under its own name is built, so encryption applies only when the
	 * name is "AES".
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Wire values are computed first and sign is hashed from them, so the emitted sign agrees with
	 * the emitted orderId, appId and serviceId. Fields are numbered 1 to 8 of 8, with sign last.
	 * Adding a field means renumbering every later call, and extending the digest only if that
	 * field should be signed.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		String _orderId = secureKeys.get("AES") == null ? orderId : secureKeys.get("AES").encrypt(orderId);
		String _appId = secureKeys.get("AES") == null ? appId : secureKeys.get("AES").encrypt(appId);
		String _serviceId = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		// These are sent exactly as stored, with no encryption.
		String _coupType = coupType;
		String _coupUsedId = coupUsedId;
		String _finalPayMoney = finalPayMoney;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(_accessToken);
		sb.append("&orderId=").append(_orderId);
		sb.append("&appId=").append(_appId);
		sb.append("&serviceId=").append(_serviceId);
		// Only the first four wire values feed the digest, which matches the constructor's check.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostCheckOrderStatus", this));
		buf.append(visitor.onFieldBegin(1, 1, 8, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 8, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 8, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 8, "orderId", this));
		buf.append(visitor.onFieldValue(1, 2, 8, _orderId, this));
		buf.append(visitor.onFieldEnd(1, 2, 8, "orderId", this));
		buf.append(visitor.onFieldBegin(1, 3, 8, "appId", this));
		buf.append(visitor.onFieldValue(1, 3, 8, _appId, this));
		buf.append(visitor.onFieldEnd(1, 3, 8, "appId", this));
		buf.append(visitor.onFieldBegin(1, 4, 8, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 4, 8, _serviceId, this));
		buf.append(visitor.onFieldEnd(1, 4, 8, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 5, 8, "coupType", this));
		buf.append(visitor.onFieldValue(1, 5, 8, _coupType, this));
		buf.append(visitor.onFieldEnd(1, 5, 8, "coupType", this));
		buf.append(visitor.onFieldBegin(1, 6, 8, "coupUsedId", this));
		buf.append(visitor.onFieldValue(1, 6, 8, _coupUsedId, this));
		buf.append(visitor.onFieldEnd(1, 6, 8, "coupUsedId", this));
		buf.append(visitor.onFieldBegin(1, 7, 8, "finalPayMoney", this));
		buf.append(visitor.onFieldValue(1, 7, 8, _finalPayMoney, this));
		buf.append(visitor.onFieldEnd(1, 7, 8, "finalPayMoney", this));
		buf.append(visitor.onFieldBegin(1, 8, 8, "sign", this));
		buf.append(visitor.onFieldValue(1, 8, 8, this.sign, this));
		buf.append(visitor.onFieldEnd(1, 8, 8, "sign", this));
		buf.append(visitor.onObjectEnd(index, count, "PostCheckOrderStatus", this));
		return buf.toString();
	}

	/**
	 * isRequestBody returns true, so the guard passes and the response is created for mapping_.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sourceName);
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getCoupType() {
		return coupType;
	}

	public void setCoupType(String coupType) {
		this.coupType = coupType;
	}

	public String getCoupUsedId() {
		return coupUsedId;
	}

	public void setCoupUsedId(String coupUsedId) {
		this.coupUsedId = coupUsedId;
	}

	public String getFinalPayMoney() {
		return finalPayMoney;
	}

	public void setFinalPayMoney(String finalPayMoney) {
		this.finalPayMoney = finalPayMoney;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,orderId:%s,appId:%s,serviceId:%s,coupType:%s,coupUsedId:%s,finalPayMoney:%s}", accessToken, orderId, appId, serviceId, coupType, coupUsedId, finalPayMoney);
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
}
