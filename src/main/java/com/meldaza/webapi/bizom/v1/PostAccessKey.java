/*
 * Carries the bizom OSS access-key request, made of accessToken, appId and serId, and converts it
 * to and from a signed wire form. The VisitSource constructor checks an MD5 signature over the
 * three fields exactly as received, and only then decrypts appId and serId if an "AES" key is
 * present. encode works in the reverse order: it encrypts first and then signs the encrypted text.
 * The signature therefore covers the wire values, so both directions must build the signed string
 * with the same field order and separators.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostAccessKey extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public PostAccessKey(){}
	
	public PostAccessKey(VisitSource src,Map<String,SecureKey> secureKeys){
		String sign;
		sign = src.getValue("sign");
		// When sign is present the message must verify: a mismatch sets isValid to false and
		// returns before any field is set, which leaves all three fields null. When isEmpty(sign)
		// is true, no check runs and isValid keeps whatever value it already had.
		if(!isEmpty(sign)){
			// For accessToken t, appId a and serId s as received, the hashed text is
			// "accessToken=t&appId=a&serId=s". If src.getValue returns null, StringBuffer appends
			// the text null in its place.
			StringBuffer signSb = new StringBuffer();
			signSb.append("accessToken=").append(src.getValue("accessToken"));
			signSb.append("&appId=").append(src.getValue("appId"));
			signSb.append("&serId=").append(src.getValue("serId"));
			// Hex.encodeHex produces lowercase hex and equals is case-sensitive, so a signature
			// sent in uppercase hex does not match.
			isValid = (new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())))).equals(src.getValue("sign"));
			if(!isValid){
				return;
			}
		}
		accessToken = src.getValue("accessToken");
		// Decryption comes after the signature check because the signature was computed over the
		// encrypted form. accessToken is passed through as received.
		appId = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(src.getValue("appId")):src.getValue("appId");
		serId = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(src.getValue("serId")):src.getValue("serId");

	}
	
	@Override
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	/*
	 * encode with the given {@code VisitObject}
	 */
	@Override
	public String encode(VisitObject visitObject){
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/*
	 * encode with the given {@code SecureKey}
	 */
	@Override
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	/*
	 * encode with the given {@code VisitObject} and {@code SecureKey}
	 */
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,secureKeys);
	}

	/**
	 * signMode and filter reach only onObjectBegin and onObjectEnd. The field calls use fixed
	 * positions 1 to 4 out of 4, with sign written last.
	 */
	public String encode(int signMode, int filter, VisitObject visitObject,
			Map<String,SecureKey> secureKeys) {
		String _accessToken,_appId,_serId;
		_accessToken = this.accessToken;
		// Encrypts only when the map holds a key named "AES". Through encode(SecureKey), that
		// means the passed key's getName must return "AES" for any encryption to happen.
		_appId = secureKeys.get("AES")==null?this.appId:secureKeys.get("AES").encrypt(this.appId);
		_serId = secureKeys.get("AES")==null?this.serId:secureKeys.get("AES").encrypt(this.serId);
		StringBuffer signSb = new StringBuffer();
		signSb.append("accessToken=").append(_accessToken);
		signSb.append("&appId=").append(_appId);
		signSb.append("&serId=").append(_serId);
		// Written to the inherited sign field, so every encode recomputes it and overwrites any
		// sign value the body held before.
		sign = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(signMode, filter,"PostAccessKey",this));
		sb.append(visitObject.onFieldBegin(1, 1, 4, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, _accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 4, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 4, "appId", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, _appId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 4, "appId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 4, "serId", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, _serId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 4, "serId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 4, "sign", this));
		sb.append(visitObject.onFieldValue(1, 4, 4, sign, this));
		sb.append(visitObject.onFieldEnd(1, 4, 4, "sign", this));
		sb.append(visitObject.onObjectEnd(signMode, filter,"PostAccessKey",this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This is a request body, so the context is asked for the reply under the same mapping.
		// BizomWebAPIContext.createBody maps that reply to RetAccessKey.
		if(isRequestBody()){
			return (T) context.createResponseBody(mapping_);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if(isRequestBody()){
			return (T) context.createResponseBody(mapping_,key);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	private String accessToken;
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	private String appId;
	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
	private String serId;
	public String getSerId() {
		return serId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}
	@Override
	public String toString(){
		// Shows appId and serId as they are held in the fields, which is plain text after
		// decoding, not the encrypted wire form.
		return String.format("{accessToken:%s,appId:%s,serId:%s}", accessToken,appId,serId);
	}

	public static final String appId_ = "23";
	@Override
	public String appId() {
		return appId_;
	}

	public static final String appName_ = "bizom";
	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
	
	private static final boolean isRequestBody = true;
	@Override
	public boolean isRequestBody(){
		return isRequestBody;
	}

	/**
	 * Must equal the case label in BizomWebAPIContext.createBody for this class to be built from a
	 * path.
	 */
	public static final String mapping_ = "/api/bizom/oss/getOssAccessKey";
	@Override
	public String mapping() {
		return mapping_;
	}
}
