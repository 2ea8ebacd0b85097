/*
 * Models the request body for checking certification status: four string fields plus an MD5 sign.
 * When it is built from a VisitSource with a non-empty sign, the constructor recomputes the digest
 * over all four fields as received and returns early on a mismatch. Otherwise it reads the fields,
 * decrypting three of them when an "AES" key is present, and then runs the inherited access-token
 * check. encode encrypts the same three fields, signs the encrypted values, and streams the fields
 * and the sign through a VisitObject, so the signed-string layout must match between the two
 * paths.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

@SuppressWarnings("all")
public class PostCheckCertifyStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String serviceId;
	private String appId;
	private String channelType;

	/**
	 * Leaves every field null, to be filled through setters before encode.
	 */
	public PostCheckCertifyStatus() {}

	public PostCheckCertifyStatus(VisitSource source, Map<String, SecureKey> keys) {
		// s holds the locally computed digest and stays null when no sign was supplied.
		String s = null;
		if (!isEmpty(source.getValue("sign"))) {
			// All four data fields are signed, joined in a fixed order, for example
			// accessToken=t&serviceId=s&appId=a&channelType=c. StringBuffer appends a missing
			// value as the text "null".
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			sb.append("&appId=").append(source.getValue("appId"));
			sb.append("&channelType=").append(source.getValue("channelType"));
			// Hex.encodeHex yields a 32-character lowercase digest, and equals compares it
			// case-sensitively with the received sign.
			s = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
			isValid = s.equals(source.getValue("sign"));
			// Returning here leaves all fields null and skips the token check, so isValid must be
			// consulted before the object is used.
			if (!isValid)
				return;
		}

		this.accessToken = source.getValue("accessToken");
		// serviceId, appId and channelType are decrypted only when an "AES" key exists;
		// accessToken is always taken as received.
		this.serviceId = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.appId = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.channelType = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("channelType")) : source.getValue("channelType");
		// 检测令牌是否有效
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The single key is stored under its own name, so encryption applies only when that name is
	 * "AES".
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	/**
	 * Encrypting before signing makes the sign cover the values as they travel, which mirrors the
	 * constructor hashing received values before it decrypts them.
	 */
	public String encode(int staff, int position, VisitObject encoder, Map<String, SecureKey> keys) {
		String asAccessToken = this.accessToken;
		String asServiceId = (keys.get("AES") == null) ? this.serviceId : keys.get("AES").encrypt(this.serviceId);
		String asAppId = (keys.get("AES") == null) ? this.appId : keys.get("AES").encrypt(this.appId);
		String asChannelType = (keys.get("AES") == null) ? this.channelType : keys.get("AES").encrypt(this.channelType);

		StringBuffer x = new StringBuffer();
		x.append("accessToken=").append(asAccessToken);
		x.append("&serviceId=").append(asServiceId);
		x.append("&appId=").append(asAppId);
		x.append("&channelType=").append(asChannelType);
		// The digest is written to the inherited sign field, so every encode call overwrites the
		// previous sign.
		sign = new String(Hex.encodeHex(DigestUtils.md5(x.toString())));

		StringBuffer sb = new StringBuffer();
		sb.append(encoder.onObjectBegin(staff, position, "PostCheckCertifyStatus", this));

		// Each field passes (1, n, 5), its ordinal n out of five entries, the fifth being the
		// sign; for example, channelType is (1, 4, 5).
		sb.append(encoder.onFieldBegin(1, 1, 5, "accessToken", this));
		sb.append(encoder.onFieldValue(1, 1, 5, asAccessToken, this));
		sb.append(encoder.onFieldEnd(1, 1, 5, "accessToken", this));

		sb.append(encoder.onFieldBegin(1, 2, 5, "serviceId", this));
		sb.append(encoder.onFieldValue(1, 2, 5, asServiceId, this));
		sb.append(encoder.onFieldEnd(1, 2, 5, "serviceId", this));

		sb.append(encoder.onFieldBegin(1, 3, 5, "appId", this));
		sb.append(encoder.onFieldValue(1, 3, 5, asAppId, this));
		sb.append(encoder.onFieldEnd(1, 3, 5, "appId", this));

		sb.append(encoder.onFieldBegin(1, 4, 5, "channelType", this));
		sb.append(encoder.onFieldValue(1, 4, 5, asChannelType, this));
		sb.append(encoder.onFieldEnd(1, 4, 5, "channelType", this));

		// The sign is emitted last, using the value computed in this same call.
		sb.append(encoder.onFieldBegin(1, 5, 5, "sign", this));
		sb.append(encoder.onFieldValue(1, 5, 5, sign, this));
		sb.append(encoder.onFieldEnd(1, 5, 5, "sign", this));

		sb.append(encoder.onObjectEnd(staff, position, "PostCheckCertifyStatus", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns true here, so the guard passes unless a subclass overrides it. The
	 * response body is resolved from this endpoint's mapping path.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String response) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, response);
	}

	/** 访问令牌 **/
	public String getAccessToken() {
		return accessToken;
	}

	/** 访问令牌 **/
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/** 服务ID **/
	public String getServiceId() {
		return serviceId;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/** 应用ID **/
	public String getAppId() {
		return appId;
	}
	
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/** 渠道信息 **/
	public String getChannelType() {
		return channelType;
	}
	
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,channelType:%s}", accessToken, serviceId, appId, channelType);
	}

	/**
	 * Returns the static application constant, not the appId request field that getAppId returns.
	 */
	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

	/** WebAPI基础信息 **/
	public final static String appId_ = "37";
	/**
	 * Static identifiers shared by every instance: the application code and name, plus the mapping
	 * path used to resolve the response body.
	 */
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/checkCertifyStatus";

}
