/*
 * Contract that every body type meets: validation state, context binding, encoding through a
 * VisitObject and SecureKeys, return code and message, server-mode checks, access-token handling,
 * an attribute map, and routing data (appId, appName, mapping).
 */
package com.meldaza.webapi;

public interface WebAPIBody {
	boolean isValid();
	void setContext(WebAPIContext context);
	WebAPIContext getContext();
	<T extends WebAPIBody> T createResponseBody();
	<T extends WebAPIBody> T createResponseBody(String mapping);
	
	String encode(VisitObject visitObject);
	String encode(SecureKey secureKey);
	String encode(VisitObject visitObject,SecureKey secureKey);
	String encode();
	
	int getServerMode();
	/**
	 * Copies the message's text and code onto this body and returns it cast to the caller's type,
	 * so choosing the wrong target type fails with ClassCastException at the call site.
	 */
	default <T extends WebAPIBody> T setMessage(WebAPIMessage message){
		this.setRetmsg(message.getRetMsg());
		this.setRetcode(message.getRetCode());
		@SuppressWarnings("unchecked")
		T obj = (T)this;
		return obj;
	}
	void setRetcode(String retcode);
	void setRetmsg(String retmsg);
	String getRetcode();
	String getRetmsg();
	
	boolean checkSession();
	boolean checkLogin();
	boolean checkAccessToken();
	String getAccessToken();
	void accessTokenIsValid(SecureKey key);
	AccessToken getToken();
	void setAccessToken(String accessToken);
	void setClientid(String clientid);
	void setAttribute(String name, Object value);	
	Object getAttribute(String name);
	boolean hasAttribute(String name);
	
	String appId();
	String appName();
	String mapping();
	boolean isRequestBody();
	String getSign();
	
}
