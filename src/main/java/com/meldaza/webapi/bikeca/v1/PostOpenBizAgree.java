/*
 * Request body whose bizType travels AES-encrypted when a key named AES is registered, with an MD5
 * sign covering accessToken and the wire form of bizType. On reading, the constructor rebuilds
 * "accessToken=...&bizType=..." from the raw source values, hex-encodes its MD5 and returns early
 * if that differs from the given sign. Only after that check passes are the fields filled, with
 * bizType decrypted. On writing, encode encrypts bizType first, signs the same string shape built
 * from the outgoing values, stores the result in the inherited sign field and emits it as the
 * fifth field. Both sides sign the encrypted bizType, so encryption must stay ahead of signing.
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

public class PostOpenBizAgree extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/openBizAgree";

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String bizType;
	private String version;
	private String terminalType;

	public PostOpenBizAgree() {
	}

	/**
	 * When isEmpty reports the sign as empty, the comparison is skipped and isValid is not set
	 * here. On a mismatch, isValid becomes false and the early return leaves all four fields unset
	 * and skips the token check.
	 */
	public PostOpenBizAgree(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			StringBuffer sb = new StringBuffer();
			// The digest runs over values as received, before decryption, to match what encode
			// signs. With token "t1" and wire bizType "x", the input is
			// "accessToken=t1&bizType=x", and the sign must equal the 32-character lowercase hex
			// of its MD5. A null source value is appended as the text "null".
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&bizType=").append(source.getValue("bizType"));
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(sign);
			if (!this.isValid) {
				return;
			}
		}
		this.accessToken = source.getValue("accessToken");
		// Decrypts only when an AES key is present; otherwise the received text is stored
		// unchanged. version and terminalType are never decrypted.
		this.bizType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("bizType")) : source.getValue("bizType");
		this.version = source.getValue("version");
		this.terminalType = source.getValue("terminalType");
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
	 * version and terminalType are neither encrypted nor signed, so changing them does not change
	 * the sign.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		String _bizType = secureKeys.get("AES") == null ? bizType : secureKeys.get("AES").encrypt(bizType);
		String _version = version;
		String _terminalType = terminalType;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(_accessToken);
		sb.append("&bizType=").append(_bizType);
		// Overwrites the inherited sign on every call, so the object keeps the sign from its last
		// encode. Encoding with and without an AES key yields different signs for the same
		// bizType.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostOpenBizAgree", this));
		buf.append(visitor.onFieldBegin(1, 1, 5, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 5, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 5, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 5, "bizType", this));
		buf.append(visitor.onFieldValue(1, 2, 5, _bizType, this));
		buf.append(visitor.onFieldEnd(1, 2, 5, "bizType", this));
		buf.append(visitor.onFieldBegin(1, 3, 5, "version", this));
		buf.append(visitor.onFieldValue(1, 3, 5, _version, this));
		buf.append(visitor.onFieldEnd(1, 3, 5, "version", this));
		buf.append(visitor.onFieldBegin(1, 4, 5, "terminalType", this));
		buf.append(visitor.onFieldValue(1, 4, 5, _terminalType, this));
		buf.append(visitor.onFieldEnd(1, 4, 5, "terminalType", this));
		// sign is emitted last as field 5 of 5, after the four data fields.
		buf.append(visitor.onFieldBegin(1, 5, 5, "sign", this));
		buf.append(visitor.onFieldValue(1, 5, 5, this.sign, this));
		buf.append(visitor.onFieldEnd(1, 5, 5, "sign", this));
		buf.append(visitor.onObjectEnd(index, count, "PostOpenBizAgree", this));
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

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,bizType:%s,version:%s,terminalType:%s}", accessToken, bizType, version, terminalType);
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
