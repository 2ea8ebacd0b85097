/*
 * Holds the four values of one verification-code login request (login name, code, user token and
 * password) and writes them out through a VisitObject. UumWebAPIContext.createBody makes these
 * bodies either empty, for setters to fill, or filled from a visitor's VisitSource. The context
 * set there supplies the default output, the keys and the reply body. Unlike the other two request
 * bodies here, it reports server mode 3.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostVCodeLogin extends AbstractWebAPIBody
{
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * UumWebAPIContext.createBody matches this path to PostVCodeLogin for requests and to
	 * RetVCodeLogin for replies.
	 */
	public static final String mapping_ = "/api/uum/security/vcodeLogin";
	private static final long serialVersionUID = 1L;
	
	private String loginName;
	private String vcode;
	private String userToken;
	private String password;
	
	/**
	 * Leaves all four fields null until they are set.
	 */
	public PostVCodeLogin() { }
	
	/**
	 * Each field comes from the source entry spelled exactly like it, for example vcode from the
	 * key "vcode".
	 */
	public PostVCodeLogin(VisitSource src, Map<String, SecureKey> keys) {
		isEmpty(src.getValue("sign"));
		
		loginName = src.getValue("loginName");
		vcode = src.getValue("vcode");
		userToken = src.getValue("userToken");
		password = src.getValue("password");
	}
	
	@Override
	public String encode() {
		// With no arguments, the output is the visitor object of the context's visit pair and the
		// keys are the context's map, so this needs an attached context.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject output) {
		return encode(1, 1, output, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		
		keys.put(key.getName(), key);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject output, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		
		keys.put(key.getName(), key);
		return encode(1, 1, output, keys);
	}

	/**
	 * Writes the object begin, then loginName, vcode, userToken and password as fields 1 to 4 of
	 * 4, then the object end; each field gets a begin, a value and an end call.
	 */
	public String encode(int level, int count, VisitObject output, Map<String, SecureKey> keys) {
		String __loginName = loginName;
		String __vcode = vcode;
		String __userToken = userToken;
		String __password = password;
		
		StringBuffer buf = new StringBuffer();
		
		buf.append(output.onObjectBegin(level, count, "PostVCodeLogin", this));
		buf.append(output.onFieldBegin(1, 1, 4, "loginName", this)).append(output.onFieldValue(1, 1, 4, __loginName, this)).append(output.onFieldEnd(1, 1, 4, "loginName", this));
		buf.append(output.onFieldBegin(1, 2, 4, "vcode", this)).append(output.onFieldValue(1, 2, 4, __vcode, this)).append(output.onFieldEnd(1, 2, 4, "vcode", this));
		buf.append(output.onFieldBegin(1, 3, 4, "userToken", this)).append(output.onFieldValue(1, 3, 4, __userToken, this)).append(output.onFieldEnd(1, 3, 4, "userToken", this));
		buf.append(output.onFieldBegin(1, 4, 4, "password", this)).append(output.onFieldValue(1, 4, 4, __password, this)).append(output.onFieldEnd(1, 4, 4, "password", this));
		buf.append(output.onObjectEnd(level, count, "PostVCodeLogin", this));
		
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so for this class itself the exception is not reached.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody("/api/uum/security/vcodeLogin");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitorId) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody("/api/uum/security/vcodeLogin", visitorId);
	}

	public String getLoginName() {
		return this.loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getVcode() {
		return this.vcode;
	}

	public void setVcode(String vcode) {
		this.vcode = vcode;
	}

	public String getUserToken() {
		return this.userToken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String toString() {
		return String.format("{loginName:%s,vcode:%s,userToken:%s,password:%s}", loginName, vcode, userToken, password);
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
	public int getServerMode() {
		// Differs from the 0 that PostUpdateMemberInfo and PostUpdatePwd return.
		return 3;
	}
	
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
}
