/*
 * Carries a business request with ten string fields plus a sign. The second constructor decodes it
 * from a VisitSource, and the four-argument encode re-encodes it through a VisitObject; every
 * other encode overload reaches that method with index and count 1. The sign is the lowercase hex
 * MD5 of accessToken=...&appId=...&serviceId=..., taken over wire values. appId and serviceId are
 * the two fields that pass through the AES key when one is supplied. Decoding verifies the sign
 * before decrypting and encoding encrypts before signing, so the same wire values yield the same
 * sign on both sides.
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

public class PostBhtRequest extends AbstractWebAPIBody {

	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/business/bhtrequest";

	private static final long serialVersionUID = 1L;

	private String accessToken;
	/**
	 * Holds the decoded appId from the request; this is distinct from appId(), which returns the
	 * class constant appId_.
	 */
	private String appId;
	private String serviceId;
	private String terminalType;
	private String requestType;
	private String version;
	private String deviceId;
	private String parkNum;
	private String cityCode;
	private String bizType;

	public PostBhtRequest() {
	}

	/**
	 * A non-empty sign that does not match the raw three-field string sets isValid to false and
	 * returns with every field still null. An empty sign skips verification entirely.
	 */
	public PostBhtRequest(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&appId=").append(source.getValue("appId"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			// Example: accessToken t, appId a and serviceId s produce
			// accessToken=t&appId=a&serviceId=s, whose lowercase hex MD5 must equal sign exactly.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(sign);
			if (!this.isValid) {
				return;
			}
		}
		this.accessToken = source.getValue("accessToken");
		// appId and serviceId are decrypted only when a key named AES is in the map; the other
		// eight fields are taken as sent.
		this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.terminalType = source.getValue("terminalType");
		this.requestType = source.getValue("requestType");
		this.version = source.getValue("version");
		this.deviceId = source.getValue("deviceId");
		this.parkNum = source.getValue("parkNum");
		this.cityCode = source.getValue("cityCode");
		this.bizType = source.getValue("bizType");
		// This runs after all fields are set, even when no sign was sent. It receives null if the
		// map has no authorizeKey entry.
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
		// A lone key is stored under its own name, so AES encryption applies only when that name
		// is exactly AES.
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
	 * Encrypts appId and serviceId when an AES key is present. It then computes the sign over the
	 * outgoing accessToken, appId and serviceId, stores it in the inherited sign field, and emits
	 * eleven fields in a fixed order.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		String _appId = secureKeys.get("AES") == null ? appId : secureKeys.get("AES").encrypt(appId);
		String _serviceId = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String _terminalType = terminalType;
		String _requestType = requestType;
		String _version = version;
		String _deviceId = deviceId;
		String _parkNum = parkNum;
		String _cityCode = cityCode;
		String _bizType = bizType;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(_accessToken);
		sb.append("&appId=").append(_appId);
		sb.append("&serviceId=").append(_serviceId);
		// This must run before field eleven is emitted, since that field reads this.sign. Calling
		// encode again after changing a field recomputes the sign, and null values enter the
		// signed string as the text null.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostBhtRequest", this));
		// The second argument is the field's position and the third is the total of eleven, sign
		// included. Inserting a field means renumbering every later call and the total.
		buf.append(visitor.onFieldBegin(1, 1, 11, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 11, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 11, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 11, "appId", this));
		buf.append(visitor.onFieldValue(1, 2, 11, _appId, this));
		buf.append(visitor.onFieldEnd(1, 2, 11, "appId", this));
		buf.append(visitor.onFieldBegin(1, 3, 11, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 3, 11, _serviceId, this));
		buf.append(visitor.onFieldEnd(1, 3, 11, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 4, 11, "terminalType", this));
		buf.append(visitor.onFieldValue(1, 4, 11, _terminalType, this));
		buf.append(visitor.onFieldEnd(1, 4, 11, "terminalType", this));
		buf.append(visitor.onFieldBegin(1, 5, 11, "requestType", this));
		buf.append(visitor.onFieldValue(1, 5, 11, _requestType, this));
		buf.append(visitor.onFieldEnd(1, 5, 11, "requestType", this));
		buf.append(visitor.onFieldBegin(1, 6, 11, "version", this));
		buf.append(visitor.onFieldValue(1, 6, 11, _version, this));
		buf.append(visitor.onFieldEnd(1, 6, 11, "version", this));
		buf.append(visitor.onFieldBegin(1, 7, 11, "deviceId", this));
		buf.append(visitor.onFieldValue(1, 7, 11, _deviceId, this));
		buf.append(visitor.onFieldEnd(1, 7, 11, "deviceId", this));
		buf.append(visitor.onFieldBegin(1, 8, 11, "parkNum", this));
		buf.append(visitor.onFieldValue(1, 8, 11, _parkNum, this));
		buf.append(visitor.onFieldEnd(1, 8, 11, "parkNum", this));
		buf.append(visitor.onFieldBegin(1, 9, 11, "cityCode", this));
		buf.append(visitor.onFieldValue(1, 9, 11, _cityCode, this));
		buf.append(visitor.onFieldEnd(1, 9, 11, "cityCode", this));
		buf.append(visitor.onFieldBegin(1, 10, 11, "bizType", this));
		buf.append(visitor.onFieldValue(1, 10, 11, _bizType, this));
		buf.append(visitor.onFieldEnd(1, 10, 11, "bizType", this));
		buf.append(visitor.onFieldBegin(1, 11, 11, "sign", this));
		buf.append(visitor.onFieldValue(1, 11, 11, this.sign, this));
		buf.append(visitor.onFieldEnd(1, 11, 11, "sign", this));
		buf.append(visitor.onObjectEnd(index, count, "PostBhtRequest", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so the guard only throws if a subclass overrides it.
		// The response type is looked up in the context by mapping_.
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

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getParkNum() {
		return parkNum;
	}

	public void setParkNum(String parkNum) {
		this.parkNum = parkNum;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	@Override
	public String toString() {
		// Shows the decrypted appId and serviceId and omits the sign.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,terminalType:%s,requestType:%s,version:%s,deviceId:%s,parkNum:%s,cityCode:%s,bizType:%s}", accessToken, appId, serviceId, terminalType, requestType, version, deviceId, parkNum, cityCode, bizType);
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
