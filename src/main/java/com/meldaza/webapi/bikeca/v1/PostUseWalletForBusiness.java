/*
 * Request body for the wallet-for-business route, carrying five string fields plus a signature.
 * The VisitSource constructor checks an MD5 signature over accessToken, orderId and serviceId as
 * received. It then stores the fields, decrypting orderId and serviceId when an "AES" key is
 * present. encode reverses this: it encrypts those two, recomputes the signature over the
 * encrypted values, writes it into the inherited sign field and emits six field events. Both sides
 * hash the transmitted forms rather than the decrypted ones.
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

public class PostUseWalletForBusiness extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/useWalletForBusiness";

	private static final long serialVersionUID = 1L;

	/**
	 * orderId and serviceId hold plain values here; only their encoded forms are encrypted.
	 */
	private String accessToken;
	private String orderId;
	private String usedChannel;
	private String serviceId;
	private String coupUsedId;

	public PostUseWalletForBusiness() {
	}

	public PostUseWalletForBusiness(VisitSource source, Map<String, SecureKey> secureKeys) {
		// When sign is empty, verification is skipped and the fields are read without a check.
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			// The signed text uses the raw source values in the fixed order accessToken, orderId,
			// serviceId, e.g. "accessToken=t&orderId=o&serviceId=s"; usedChannel and coupUsedId
			// are not covered.
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&orderId=").append(source.getValue("orderId"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			// Hex.encodeHex yields lowercase hex and equals is case-sensitive, so a sign sent in
			// uppercase does not match.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(sign);
			if (!this.isValid) {
				// On a mismatch the constructor returns with every field still null, and the token
				// check does not run.
				return;
			}
		}
		this.accessToken = source.getValue("accessToken");
		// Decryption uses the same "AES" entry that encode uses for encryption; without that entry
		// the value is stored as received.
		this.orderId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("orderId")) : source.getValue("orderId");
		this.usedChannel = source.getValue("usedChannel");
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.coupUsedId = source.getValue("coupUsedId");
		// Runs last, after accessToken has been set from the source.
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
	 * The "AES" entry is looked up per field; when it is absent, the plain values go out
	 * unchanged.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		String _orderId = secureKeys.get("AES") == null ? orderId : secureKeys.get("AES").encrypt(orderId);
		String _usedChannel = usedChannel;
		String _serviceId = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String _coupUsedId = coupUsedId;
		// The signature must hash the encrypted orderId and serviceId, because the constructor
		// hashes the transmitted values on the receiving side; hashing plain values would not
		// match whenever a key is used.
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(_accessToken);
		sb.append("&orderId=").append(_orderId);
		sb.append("&serviceId=").append(_serviceId);
		// Writes into the inherited sign field, so each encode call changes this object's state.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostUseWalletForBusiness", this));
		// Field events are numbered 1 to 6 out of 6 in this fixed order, with sign last; adding a
		// field means renumbering every call.
		buf.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 6, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 6, "orderId", this));
		buf.append(visitor.onFieldValue(1, 2, 6, _orderId, this));
		buf.append(visitor.onFieldEnd(1, 2, 6, "orderId", this));
		buf.append(visitor.onFieldBegin(1, 3, 6, "usedChannel", this));
		buf.append(visitor.onFieldValue(1, 3, 6, _usedChannel, this));
		buf.append(visitor.onFieldEnd(1, 3, 6, "usedChannel", this));
		buf.append(visitor.onFieldBegin(1, 4, 6, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 4, 6, _serviceId, this));
		buf.append(visitor.onFieldEnd(1, 4, 6, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 5, 6, "coupUsedId", this));
		buf.append(visitor.onFieldValue(1, 5, 6, _coupUsedId, this));
		buf.append(visitor.onFieldEnd(1, 5, 6, "coupUsedId", this));
		buf.append(visitor.onFieldBegin(1, 6, 6, "sign", this));
		buf.append(visitor.onFieldValue(1, 6, 6, this.sign, this));
		buf.append(visitor.onFieldEnd(1, 6, 6, "sign", this));
		buf.append(visitor.onObjectEnd(index, count, "PostUseWalletForBusiness", this));
		return buf.toString();
	}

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

	public String getUsedChannel() {
		return usedChannel;
	}

	public void setUsedChannel(String usedChannel) {
		this.usedChannel = usedChannel;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getCoupUsedId() {
		return coupUsedId;
	}

	public void setCoupUsedId(String coupUsedId) {
		this.coupUsedId = coupUsedId;
	}

	@Override
	public String toString() {
		// Prints the plain orderId and serviceId and leaves out sign.
		return String.format("{accessToken:%s,orderId:%s,usedChannel:%s,serviceId:%s,coupUsedId:%s}", accessToken, orderId, usedChannel, serviceId, coupUsedId);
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
