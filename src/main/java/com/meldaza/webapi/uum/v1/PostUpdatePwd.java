/*
 * Carries an access token and a new password for one password-update request and writes them out
 * through a VisitObject. It is filled by setters or by the VisitSource constructor, and it gets
 * its context from UumWebAPIContext.createBody. That context supplies the default output, the keys
 * and the reply body.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdatePwd extends AbstractWebAPIBody
{
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * UumWebAPIContext.createBody matches this path to PostUpdatePwd for requests and to
	 * RetUpdatePwd for replies.
	 */
	public static final String mapping_ = "/api/uum/security/updatePassword";
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	private String newPwd;
	
	public PostUpdatePwd() { }
	
	/**
	 * Reads accessToken and newPwd from source entries that have the same names.
	 */
	public PostUpdatePwd(VisitSource src, Map<String, SecureKey> keys) {
		isEmpty(src.getValue("sign"));
		
		accessToken = src.getValue("accessToken");
		newPwd = src.getValue("newPwd");
	}
	
	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject output) {
		return encode(1, 1, output, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// A one-entry map keyed by the key's name, built fresh on each call.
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
	 * Output is the object begin, then accessToken as field 1 of 2, then newPwd as field 2 of 2,
	 * then the object end, joined in that order.
	 */
	public String encode(int level, int count, VisitObject output, Map<String, SecureKey> keys) {
		String __accessToken = accessToken;
		String __newPwd = newPwd;
		
		StringBuffer buf = new StringBuffer();
		
		buf.append(output.onObjectBegin(level, count, "PostUpdatePwd", this));
		buf.append(output.onFieldBegin(1, 1, 2, "accessToken", this)).append(output.onFieldValue(1, 1, 2, __accessToken, this)).append(output.onFieldEnd(1, 1, 2, "accessToken", this));
		buf.append(output.onFieldBegin(1, 2, 2, "newPwd", this)).append(output.onFieldValue(1, 2, 2, __newPwd, this)).append(output.onFieldEnd(1, 2, 2, "newPwd", this));
		buf.append(output.onObjectEnd(level, count, "PostUpdatePwd", this));
		
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody("/api/uum/security/updatePassword");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitorId) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		// With a visitorId, the context builds a RetUpdatePwd from that visitor's source instead
		// of an empty one.
		return this.context.createResponseBody("/api/uum/security/updatePassword", visitorId);
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String token) {
		this.accessToken = token;
	}
	
	public String getNewPwd() {
		return this.newPwd;
	}

	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}

	@Override
	public String toString() {
		// Both values appear in encode order, and a null value prints as null.
		return String.format("{accessToken:%s,newPwd:%s}", accessToken, newPwd);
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
		return 0;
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
