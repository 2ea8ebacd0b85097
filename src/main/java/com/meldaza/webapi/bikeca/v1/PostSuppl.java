/*
 * Request body for the bikeca supplementary call, holding accessToken, appId, serviceId and
 * terminalType. When a sign is present, the constructor verifies an MD5 signature over
 * accessToken, appId and serviceId as received. It then decrypts appId and serviceId with the
 * "AES" key if supplied. encode mirrors this: it encrypts those two, signs the same three values
 * in the same order, and emits four fields plus sign through the visitor. terminalType travels in
 * clear and is not signed.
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

public class PostSuppl extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/suppl";

	private static final long serialVersionUID = 1L;

	/**
	 * Part of the signature but never encrypted.
	 */
	private String accessToken;
	/**
	 * Stored decrypted; encode re-encrypts it when an "AES" key is present.
	 */
	private String appId;
	private String serviceId;
	private String terminalType;

	public PostSuppl() {
	}

	/**
	 * If isEmpty reports sign as empty, the signature block is skipped and the fields are read
	 * unchecked.
	 */
	public PostSuppl(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&appId=").append(source.getValue("appId"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			// Example: accessToken "t", appId "a", serviceId "s" give
			// "accessToken=t&appId=a&serviceId=s"; its MD5 digest as 32 lowercase hex characters
			// must equal sign exactly. A null value would append as the text "null".
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(sign);
			if (!this.isValid) {
				// On a mismatch the constructor returns with all four fields null and skips the
				// access-token check.
				return;
			}
		}
		this.accessToken = source.getValue("accessToken");
		// Decryption comes after verification because the signature covers the encrypted text as
		// sent; with no "AES" key the raw value is kept.
		this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.terminalType = source.getValue("terminalType");
		// Runs on both the verified path and the unsigned path.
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
		// The key lands in the map under its own name; encryption in encode needs that name to be
		// "AES".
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
		// When an "AES" key is present, the encrypted forms are both emitted and signed, matching
		// what the constructor checks before decrypting.
		String _appId = secureKeys.get("AES") == null ? appId : secureKeys.get("AES").encrypt(appId);
		String _serviceId = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String _terminalType = terminalType;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(_accessToken);
		sb.append("&appId=").append(_appId);
		sb.append("&serviceId=").append(_serviceId);
		// Sets the inherited sign as a side effect, replacing any earlier value, and must be done
		// before sign is written as the fifth field.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostSuppl", this));
		// Each field call takes (1, position, 5), where position runs 1 to 5 and 5 is the field
		// count including sign; adding a field shifts positions and changes every total.
		buf.append(visitor.onFieldBegin(1, 1, 5, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 5, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 5, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 5, "appId", this));
		buf.append(visitor.onFieldValue(1, 2, 5, _appId, this));
		buf.append(visitor.onFieldEnd(1, 2, 5, "appId", this));
		buf.append(visitor.onFieldBegin(1, 3, 5, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 3, 5, _serviceId, this));
		buf.append(visitor.onFieldEnd(1, 3, 5, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 4, 5, "terminalType", this));
		buf.append(visitor.onFieldValue(1, 4, 5, _terminalType, this));
		buf.append(visitor.onFieldEnd(1, 4, 5, "terminalType", this));
		buf.append(visitor.onFieldBegin(1, 5, 5, "sign", this));
		buf.append(visitor.onFieldValue(1, 5, 5, this.sign, this));
		buf.append(visitor.onFieldEnd(1, 5, 5, "sign", this));
		buf.append(visitor.onObjectEnd(index, count, "PostSuppl", this));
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
	 * Overrides the inherited accessor so it uses this class's own accessToken.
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

	@Override
	public String toString() {
		// Shows the four plain values without sign.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,terminalType:%s}", accessToken, appId, serviceId, terminalType);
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
