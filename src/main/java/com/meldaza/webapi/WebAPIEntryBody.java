/*
 * Key and value pair body that encodes as an object named "WebAPIMapBody" with two string fields,
 * "key" and "value". It can be filled from a VisitSource, set directly from a key and value, or
 * given routing data only. Its public encode overloads go through encode(level, index, ...) as in
 * WebAPIEmptyBody, so they need a context for the forms that take no visitor object or key.
 * getServerMode returns SERMODE_NO_TOKEN, so no access token is checked.
 */
package com.meldaza.webapi;

import java.util.HashMap;
import java.util.Map;

public class WebAPIEntryBody extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1892745999769950398L;

	private String key;
	private String value;
	public WebAPIEntryBody(){}

	public WebAPIEntryBody(VisitSource visitor,Map<String, SecureKey> secureKeys){
		isEmpty(visitor.getValue("sign"));
		// Values are taken as getValue returns them, with no trimming or null check.
		this.key = visitor.getValue("key");
		this.value = visitor.getValue("value");
	}
	
	public WebAPIEntryBody(String appId, String appName, String mapping){
		appId_ = appId;
		appName_ = appName;
		mapping_ = mapping;
	}
	
	public WebAPIEntryBody(String key,String value){
		this.key = key;
		this.value = value;
	}

	public String appId_ ;
	public String appName_ ;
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
		// Wrapped the same way as in WebAPIEmptyBody: one map entry under the key's own name.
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
		// Fields are reported at level 1 whatever level the object has, with a total count of 2.
		// The post-increment on the key's end event gives the key index 1 and the value index 2.
		int fieldIdx = 1;
		String key=this.key;
		String value=this.value;
		sb.append(visitObject.onObjectBegin(level, index, "WebAPIMapBody", this));
		sb.append(visitObject.onFieldBegin(1, fieldIdx, 2,"key" , this));
		// A null key or value is handed to onFieldValue unchanged.
		sb.append(visitObject.onFieldValue(1, fieldIdx, 2,key , this));
		sb.append(visitObject.onFieldEnd(1, fieldIdx++, 2,"key" , this));
		sb.append(visitObject.onFieldBegin(1, fieldIdx, 2,"value" , this));
		sb.append(visitObject.onFieldValue(1, fieldIdx, 2,value , this));
		sb.append(visitObject.onFieldEnd(1, fieldIdx, 2,"value" , this));
		sb.append(visitObject.onObjectEnd(level, index, "WebAPIMapBody", this));
		return sb.toString();
	}
	@Override
	public int getServerMode() {
		return WebAPIConstant.SERMODE_NO_TOKEN;

	}
}
