/*
 * Body with no fields: encoding emits only the object begin and end events, under the name
 * "WebAPIEmptyBody". Each public encode overload calls encode(level, index, ...) with level 1 and
 * index 1. Overloads that are not given a visitor object take it from the context, and those not
 * given a key take the key map from it, so setContext must run before encode() or
 * encode(SecureKey). getServerMode returns SERMODE_NO_TOKEN, so the inherited token check is
 * skipped.
 */
package com.meldaza.webapi;

import java.util.HashMap;
import java.util.Map;

public class WebAPIEmptyBody extends AbstractWebAPIBody {
	private static final long serialVersionUID = -4884267778444482206L;

	public WebAPIEmptyBody(String appId, String appName, String mapping){
		appId_ = appId;
		appName_ = appName;
		mapping_ = mapping;
	}
	public WebAPIEmptyBody(){}
	public WebAPIEmptyBody(VisitSource visitor,Map<String, SecureKey> secureKeys){
		isEmpty(visitor.getValue("sign"));
	}
	public String appId_ ;
	public String appName_ ;
	/**
	 * This default route stays in place unless the three-argument constructor is used; the other
	 * constructors also leave appId_ and appName_ null.
	 */
	public String mapping_ = "/object" ;
	@Override
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey secureKey) {
		// A single key is wrapped in a map keyed by its own name, the shape that the four-argument
		// encode takes.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, secureKeys);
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
	public boolean isRequestBody() {
		return false;
	}
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, index, "WebAPIEmptyBody", this));
		sb.append(visitObject.onObjectEnd(level, index, "WebAPIEmptyBody", this));
		return sb.toString();
	}
	@Override
	public int getServerMode() {
		return WebAPIConstant.SERMODE_NO_TOKEN;
	}
}
