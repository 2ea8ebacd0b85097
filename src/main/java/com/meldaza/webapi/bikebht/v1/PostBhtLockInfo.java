/*
 * Carries a lock-info request with six string fields plus a sign. The second constructor decodes
 * it from a VisitSource, and the four-argument encode writes it back out through a VisitObject;
 * the other encode overloads delegate to that one. Both directions share one rule: the sign is the
 * lowercase hex MD5 of the text accessToken=...&serviceId=..., computed over the values as they
 * travel on the wire. An AES-encrypted serviceId is therefore signed in its encrypted form. The
 * constructor checks the sign before decrypting, and encode encrypts before signing, so both sides
 * hash the same wire values.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.util.HashMap;
import java.util.Map;

public class PostBhtLockInfo extends AbstractWebAPIBody {

	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/getbhtlockinfo";

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String qrCode;
	private String deviceId;
	private String cityCode;
	private String version;
	private String serviceId;

	public PostBhtLockInfo() {
	}

	/**
	 * When a non-empty sign arrives, it must equal the MD5 hex of the raw accessToken and
	 * serviceId values. A mismatch sets isValid to false and returns before any field is filled,
	 * leaving all six null. With an empty sign the check is skipped and isValid keeps its
	 * inherited value.
	 */
	public PostBhtLockInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			// Example: accessToken t1 and serviceId s1 give the signed text
			// accessToken=t1&serviceId=s1. Hex.encodeHex yields lowercase digits and equals is
			// case-sensitive, so a sign sent in uppercase fails.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(sign);
			if (!this.isValid) {
				return;
			}
		}
		this.accessToken = source.getValue("accessToken");
		this.qrCode = source.getValue("qrCode");
		this.deviceId = source.getValue("deviceId");
		this.cityCode = source.getValue("cityCode");
		this.version = source.getValue("version");
		// serviceId is decrypted only when a key named AES is present; otherwise the wire value is
		// stored as it came.
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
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
	 * Builds the wire form in three steps. First, serviceId is encrypted if the map holds an AES
	 * key. Next, the sign is recomputed from the outgoing values and stored in the inherited sign
	 * field. Then each field is emitted as begin, value and end, with its position out of seven.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		String _qrCode = qrCode;
		String _deviceId = deviceId;
		String _cityCode = cityCode;
		String _version = version;
		// Encrypting before the sign is built matches the decoding constructor, which checks the
		// sign against the still-encrypted value.
		String _serviceId = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(_accessToken);
		sb.append("&serviceId=").append(_serviceId);
		// This must come before the field output, because field seven emits this.sign. A null
		// token or serviceId is appended as the text null and so becomes part of the signed
		// string.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostBhtLockInfo", this));
		// The second argument is the field's position and the third is the total of seven, sign
		// included, so adding a field means renumbering every call.
		buf.append(visitor.onFieldBegin(1, 1, 7, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 7, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 7, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 7, "qrCode", this));
		buf.append(visitor.onFieldValue(1, 2, 7, _qrCode, this));
		buf.append(visitor.onFieldEnd(1, 2, 7, "qrCode", this));
		buf.append(visitor.onFieldBegin(1, 3, 7, "deviceId", this));
		buf.append(visitor.onFieldValue(1, 3, 7, _deviceId, this));
		buf.append(visitor.onFieldEnd(1, 3, 7, "deviceId", this));
		buf.append(visitor.onFieldBegin(1, 4, 7, "cityCode", this));
		buf.append(visitor.onFieldValue(1, 4, 7, _cityCode, this));
		buf.append(visitor.onFieldEnd(1, 4, 7, "cityCode", this));
		buf.append(visitor.onFieldBegin(1, 5, 7, "version", this));
		buf.append(visitor.onFieldValue(1, 5, 7, _version, this));
		buf.append(visitor.onFieldEnd(1, 5, 7, "version", this));
		buf.append(visitor.onFieldBegin(1, 6, 7, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 6, 7, _serviceId, this));
		buf.append(visitor.onFieldEnd(1, 6, 7, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 7, 7, "sign", this));
		buf.append(visitor.onFieldValue(1, 7, 7, this.sign, this));
		buf.append(visitor.onFieldEnd(1, 7, 7, "sign", this));
		buf.append(visitor.onObjectEnd(index, count, "PostBhtLockInfo", this));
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

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		// Prints the decoded serviceId and leaves out the sign.
		return String.format("{accessToken:%s,qrCode:%s,deviceId:%s,cityCode:%s,version:%s,serviceId:%s}", accessToken, qrCode, deviceId, cityCode, version, serviceId);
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
