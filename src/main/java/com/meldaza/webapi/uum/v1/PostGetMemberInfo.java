/*
 * Request body for the getMemberInfo mapping, carrying one access token. encode walks the fields
 * through a VisitObject and appends the fragments in order: object begin, then begin, value and
 * end for each field, then object end. The shorter encode overloads take the visitor and key map
 * from the inherited context. The VisitSource constructor reads the field back by name, and
 * createResponseBody asks the context for the body registered under this mapping.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetMemberInfo extends AbstractWebAPIBody
{
	@Override
	public String appId() { return appId_; }
	@Override
	public String appName() { return appName_; }
	@Override
	public boolean isRequestBody() { return true; }
	@Override
	public int getServerMode() { return 0; }
	@Override
	public String mapping() { return mapping_; }
	/**
	 * These forms need the inherited context to supply both the visitor and the secure key map.
	 */
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }
	public String encode(VisitObject visitEncoder) { return encode(1, 1, visitEncoder, context.getSecureKeys()); }
	/**
	 * Wraps the one key in a fresh map under its own name, giving the full encode the same map
	 * shape the context provides.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys); }
	public String encode(VisitObject visitEncoder, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitEncoder, secureKeys); }
	/**
	 * Each field call receives 1, the field's 1-based position and the field count, so the lone
	 * accessToken field gets 1, 1, 1. prefix and index reach only the object begin and end calls.
	 */
	public String encode(int prefix, int index, VisitObject visitEncoder, Map<String, SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		StringBuffer buf = new StringBuffer();
		buf.append(visitEncoder.onObjectBegin(prefix, index, "PostGetMemberInfo", this));
		buf.append(visitEncoder.onFieldBegin(1, 1, 1, "accessToken", this)); buf.append(visitEncoder.onFieldValue(1, 1, 1, accessToken, this)); buf.append(visitEncoder.onFieldEnd(1, 1, 1, "accessToken", this));
		buf.append(visitEncoder.onObjectEnd(prefix, index, "PostGetMemberInfo", this));
		return buf.toString(); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_, mapping); }
	
	public PostGetMemberInfo() { }
	@SuppressWarnings("unused")
	public PostGetMemberInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String sign = visitSource.getValue("sign");
		if (isEmpty(sign)) {}
		this.accessToken = visitSource.getValue("accessToken");
	}
	
	@Override
	public String getAccessToken() { return accessToken; }
	@Override
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	
	private String accessToken;
	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		buf.append("accessToken").append(":").append("%s");
		buf.append("}");
		return String.format(buf.toString(),
			this.accessToken
			); }
	
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/getMemberInfo";
}
