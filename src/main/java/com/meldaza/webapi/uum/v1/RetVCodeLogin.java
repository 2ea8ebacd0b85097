/*
 * Holds the reply to the verification-code login: a return code, a message, an access token, the
 * phone number, a user token, the user id and an avatar URL. It converts these to and from a wire
 * form. The constructor reads all seven by name from a VisitSource. The encode overloads all reach
 * the four-argument form, which emits the seven fields in a fixed order through a VisitObject's
 * callbacks. retcode, retmsg and accessToken have overridden accessors, so AbstractWebAPIBody
 * declares them. The other four have accessors declared only here, so they can be reached only
 * through this type. appId_, appName_ and mapping_ back the identity accessors.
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
 * Reply to the code login, carrying the tokens and user data the login screen stores.
 */
public class RetVCodeLogin extends AbstractWebAPIBody
{
	@Override
	public String appId() { return appId_; }
	@Override
	public String appName() { return appName_; }
	@Override
	public boolean isRequestBody() { return false; }
	@Override
	public int getServerMode() { return 3; }
	@Override
	public String mapping() { return mapping_; }
	/**
	 * Both the visitor and the key map come from the inherited context, so it must be set before
	 * calling.
	 */
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }
	public String encode(VisitObject visitEncoder) { return encode(1, 1, visitEncoder, context.getSecureKeys()); }
	/**
	 * A single key is turned into a one-entry map named after the key, and the context's visitor
	 * does the encoding.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys); }
	public String encode(VisitObject visitEncoder, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitEncoder, secureKeys); }
	/**
	 * Each field's value is first read into a local, then sent out. The order is retcode, retmsg,
	 * accessToken, phoneNO, userToken, userId, avatarURL, each with (1, position, 7), so userToken
	 * is (1, 5, 7). Inserting a field in the middle shifts every later position and raises all
	 * totals to 8. The caller's prefix and index go only to the object-begin and object-end calls.
	 */
	public String encode(int prefix, int index, VisitObject visitEncoder, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String accessToken = this.accessToken;
		String phoneNO = this.phoneNO;
		String userToken = this.userToken;
		String userId = this.userId;
		String avatarURL = this.avatarURL;
		StringBuffer buf = new StringBuffer();
		buf.append(visitEncoder.onObjectBegin(prefix, index, "RetVCodeLogin", this));
		buf.append(visitEncoder.onFieldBegin(1, 1, 7, "retcode", this)); buf.append(visitEncoder.onFieldValue(1, 1, 7, retcode, this)); buf.append(visitEncoder.onFieldEnd(1, 1, 7, "retcode", this));
		buf.append(visitEncoder.onFieldBegin(1, 2, 7, "retmsg", this)); buf.append(visitEncoder.onFieldValue(1, 2, 7, retmsg, this)); buf.append(visitEncoder.onFieldEnd(1, 2, 7, "retmsg", this));
		buf.append(visitEncoder.onFieldBegin(1, 3, 7, "accessToken", this)); buf.append(visitEncoder.onFieldValue(1, 3, 7, accessToken, this)); buf.append(visitEncoder.onFieldEnd(1, 3, 7, "accessToken", this));
		buf.append(visitEncoder.onFieldBegin(1, 4, 7, "phoneNO", this)); buf.append(visitEncoder.onFieldValue(1, 4, 7, phoneNO, this)); buf.append(visitEncoder.onFieldEnd(1, 4, 7, "phoneNO", this));
		buf.append(visitEncoder.onFieldBegin(1, 5, 7, "userToken", this)); buf.append(visitEncoder.onFieldValue(1, 5, 7, userToken, this)); buf.append(visitEncoder.onFieldEnd(1, 5, 7, "userToken", this));
		buf.append(visitEncoder.onFieldBegin(1, 6, 7, "userId", this)); buf.append(visitEncoder.onFieldValue(1, 6, 7, userId, this)); buf.append(visitEncoder.onFieldEnd(1, 6, 7, "userId", this));
		buf.append(visitEncoder.onFieldBegin(1, 7, 7, "avatarURL", this)); buf.append(visitEncoder.onFieldValue(1, 7, 7, avatarURL, this)); buf.append(visitEncoder.onFieldEnd(1, 7, 7, "avatarURL", this));
		buf.append(visitEncoder.onObjectEnd(prefix, index, "RetVCodeLogin", this));
		return buf.toString(); }
	/**
	 * isRequestBody is false for this reply, so both overloads throw on every call.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_, mapping); }
	
	public RetVCodeLogin() { }
	@SuppressWarnings("unused")
	public RetVCodeLogin(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String sign = visitSource.getValue("sign");
		if (isEmpty(sign)) {}
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.accessToken = visitSource.getValue("accessToken");
		this.phoneNO = visitSource.getValue("phoneNO");
		this.userToken = visitSource.getValue("userToken");
		this.userId = visitSource.getValue("userId");
		this.avatarURL = visitSource.getValue("avatarURL");
	}
	
	@Override
	public String getRetcode() { return retcode; }
	@Override
	public void setRetcode(String retcode) { this.retcode = retcode; }
	@Override
	public String getRetmsg() { return retmsg; }
	@Override
	public void setRetmsg(String retmsg) { this.retmsg = retmsg; }
	/**
	 * Overrides, like retcode and retmsg, so the token can be read through the base type. The
	 * accessors below exist only on this class.
	 */
	@Override
	public String getAccessToken() { return accessToken; }
	@Override
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	public String getPhoneNO() { return phoneNO; }
	public void setPhoneNO(String phoneNO) { this.phoneNO = phoneNO; }
	public String getUserToken() { return userToken; }
	public void setUserToken(String userToken) { this.userToken = userToken; }
	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }
	public String getAvatarURL() { return avatarURL; }
	public void setAvatarURL(String avatarURL) { this.avatarURL = avatarURL; }
	
	private String retcode;
	private String retmsg;
	private String accessToken;
	private String phoneNO;
	private String userToken;
	private String userId;
	private String avatarURL;
	
	/**
	 * Prints the fields in encode order, with null for any unset one, the tokens included.
	 */
	@Override
	public String toString() { return String.format("{retcode:%s,retmsg:%s,accessToken:%s,phoneNO:%s,userToken:%s,userId:%s,avatarURL:%s}", this.retcode, this.retmsg, this.accessToken, this.phoneNO, this.userToken, this.userId, this.avatarURL); }
	
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/vcodeLogin";
}
