/*
 * Carries a request for the security pwdLogin path that holds just the supertype's sign field.
 * encode runs the object-begin event, the sign triple and the object-end event through the chosen
 * visitor and joins their output. The VisitSource constructor takes sign from the key of the same
 * name, so encode and the constructor agree on one name. Response bodies come from the inherited
 * context keyed by this class's path.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for pwdLogin. No caller fills it, so it carries only the inherited sign.
 */
public class PostPwdLogin extends AbstractWebAPIBody
{
	@Override
	public String appId() { return appId_; }
	@Override
	public String appName() { return appName_; }
	@Override
	public boolean isRequestBody() { return true; }
	@Override
	public int getServerMode() { return 3; }
	@Override
	public String mapping() { return mapping_; }
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }
	public String encode(VisitObject visitEncoder) { return encode(1, 1, visitEncoder, context.getSecureKeys()); }
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys); }
	public String encode(VisitObject visitEncoder, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitEncoder, secureKeys); }
	/**
	 * sign is copied into a local and sent as field 1 of 1. The key map is passed in for the
	 * shared signature.
	 */
	public String encode(int prefix, int index, VisitObject visitEncoder, Map<String, SecureKey> secureKeys) {
		String sign = this.sign;
		StringBuffer buf = new StringBuffer();
		buf.append(visitEncoder.onObjectBegin(prefix, index, "PostPwdLogin", this));
		buf.append(visitEncoder.onFieldBegin(1, 1, 1, "sign", this)); buf.append(visitEncoder.onFieldValue(1, 1, 1, sign, this)); buf.append(visitEncoder.onFieldEnd(1, 1, 1, "sign", this));
		buf.append(visitEncoder.onObjectEnd(prefix, index, "PostPwdLogin", this));
		return buf.toString(); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_, mapping); }
	
	public PostPwdLogin() { }
	/**
	 * Only sign is read, so this object holds no value that encode would not write back.
	 */
	public PostPwdLogin(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		this.sign = visitSource.getValue("sign");
	}
	
	@Override
	public String toString() { return String.format("{sign:%s}", this.sign); }
	
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * The path given to the context whenever a reply body is requested for this request.
	 */
	public static final String mapping_ = "/api/uum/security/pwdLogin";
}
