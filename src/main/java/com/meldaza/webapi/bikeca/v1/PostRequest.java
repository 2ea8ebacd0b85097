/*
 * Request body for the bikeca business request call, carrying nine fields: accessToken, appId,
 * serviceId, terminalType, cityCode, deviceId, parkNum, bizType and requestType. When a sign is
 * present, the constructor verifies an MD5 signature over accessToken, appId, serviceId and
 * bizType exactly as received. It then decrypts appId, serviceId and bizType with the "AES" key if
 * one is given. encode performs the reverse: it encrypts those three, signs the same four values
 * in the same order, and emits nine fields plus sign through the visitor. The other five fields
 * are neither encrypted nor covered by the signature.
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

public class PostRequest extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/request";

	private static final long serialVersionUID = 1L;

	/**
	 * Sent in clear but included in the signature, so changing it after encode requires another
	 * encode to refresh sign.
	 */
	private String accessToken;
	private String appId;
	private String serviceId;
	private String terminalType;
	private String cityCode;
	private String deviceId;
	private String parkNum;
	/**
	 * One of three fields that are encrypted on the wire and stored decrypted here.
	 */
	private String bizType;
	private String requestType;

	public PostRequest() {
	}

	/**
	 * When isEmpty reports sign as empty, the signature block is skipped and every field is read
	 * unchecked.
	 */
	public PostRequest(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&appId=").append(source.getValue("appId"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			sb.append("&bizType=").append(source.getValue("bizType"));
			// Example: accessToken "t", appId "a", serviceId "s", bizType "b" give
			// "accessToken=t&appId=a&serviceId=s&bizType=b"; its MD5 digest, as 32 lowercase hex
			// characters, must equal sign exactly. The order of the four parts must match encode.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(sign);
			if (!this.isValid) {
				// A failed check leaves all nine fields null and skips the access-token check.
				return;
			}
		}
		this.accessToken = source.getValue("accessToken");
		// Verification above used the still-encrypted text, so decryption has to come after it;
		// without an "AES" key the value is stored as received.
		this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.terminalType = source.getValue("terminalType");
		this.cityCode = source.getValue("cityCode");
		this.deviceId = source.getValue("deviceId");
		this.parkNum = source.getValue("parkNum");
		// bizType is decrypted like appId and serviceId, while the neighbouring fields are copied
		// straight from the source.
		this.bizType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("bizType")) : source.getValue("bizType");
		this.requestType = source.getValue("requestType");
		// Runs last, after accessToken has been stored, for both the verified and the unsigned
		// path.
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
		// The map holds only this key under its own name, so AES encryption happens in encode only
		// if that name is "AES".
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

	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		// With an "AES" key the encrypted forms are both emitted and signed, matching what the
		// constructor verifies before decrypting.
		String _appId = secureKeys.get("AES") == null ? appId : secureKeys.get("AES").encrypt(appId);
		String _serviceId = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String _terminalType = terminalType;
		String _cityCode = cityCode;
		String _deviceId = deviceId;
		String _parkNum = parkNum;
		String _bizType = secureKeys.get("AES") == null ? bizType : secureKeys.get("AES").encrypt(bizType);
		String _requestType = requestType;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(_accessToken);
		sb.append("&appId=").append(_appId);
		sb.append("&serviceId=").append(_serviceId);
		sb.append("&bizType=").append(_bizType);
		// Overwrites the inherited sign as a side effect of encoding, so each encode call also
		// refreshes sign.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostRequest", this));
		// Each field uses (1, position, 10): positions 1 to 9 are the data fields in declaration
		// order and 10 is sign, so inserting a field shifts every later position and changes every
		// total.
		buf.append(visitor.onFieldBegin(1, 1, 10, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 10, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 10, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 10, "appId", this));
		buf.append(visitor.onFieldValue(1, 2, 10, _appId, this));
		buf.append(visitor.onFieldEnd(1, 2, 10, "appId", this));
		buf.append(visitor.onFieldBegin(1, 3, 10, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 3, 10, _serviceId, this));
		buf.append(visitor.onFieldEnd(1, 3, 10, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 4, 10, "terminalType", this));
		buf.append(visitor.onFieldValue(1, 4, 10, _terminalType, this));
		buf.append(visitor.onFieldEnd(1, 4, 10, "terminalType", this));
		buf.append(visitor.onFieldBegin(1, 5, 10, "cityCode", this));
		buf.append(visitor.onFieldValue(1, 5, 10, _cityCode, this));
		buf.append(visitor.onFieldEnd(1, 5, 10, "cityCode", this));
		buf.append(visitor.onFieldBegin(1, 6, 10, "deviceId", this));
		buf.append(visitor.onFieldValue(1, 6, 10, _deviceId, this));
		buf.append(visitor.onFieldEnd(1, 6, 10, "deviceId", this));
		buf.append(visitor.onFieldBegin(1, 7, 10, "parkNum", this));
		buf.append(visitor.onFieldValue(1, 7, 10, _parkNum, this));
		buf.append(visitor.onFieldEnd(1, 7, 10, "parkNum", this));
		buf.append(visitor.onFieldBegin(1, 8, 10, "bizType", this));
		buf.append(visitor.onFieldValue(1, 8, 10, _bizType, this));
		buf.append(visitor.onFieldEnd(1, 8, 10, "bizType", this));
		buf.append(visitor.onFieldBegin(1, 9, 10, "requestType", this));
		buf.append(visitor.onFieldValue(1, 9, 10, _requestType, this));
		buf.append(visitor.onFieldEnd(1, 9, 10, "requestType", this));
		// sign goes last so it is already computed when written.
		buf.append(visitor.onFieldBegin(1, 10, 10, "sign", this));
		buf.append(visitor.onFieldValue(1, 10, 10, this.sign, this));
		buf.append(visitor.onFieldEnd(1, 10, 10, "sign", this));
		buf.append(visitor.onObjectEnd(index, count, "PostRequest", this));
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

	/**
	 * Overrides the inherited accessor so it reads and writes this class's own accessToken field.
	 */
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

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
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

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	@Override
	public String toString() {
		// Lists the nine plain values and omits sign.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,terminalType:%s,cityCode:%s,deviceId:%s,parkNum:%s,bizType:%s,requestType:%s}", accessToken, appId, serviceId, terminalType, cityCode, deviceId, parkNum, bizType, requestType);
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
