/*
 * Holds a four-field query for the member isThirdBind path and turns it into text through a
 * visitor passed in or taken from the inherited context. Every encode overload ends in the
 * four-argument form. That form emits an object-begin event, then begin, value and end events for
 * memberPhone, bindId, thirdBindType and requestType in that order, then an object-end event. The
 * VisitSource constructor reads the same four names back, so a field renamed in one place must be
 * renamed in the other.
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
 * Asks whether a third-party account is bound.
 */
public class PostIsThirdBind extends AbstractWebAPIBody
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
	/**
	 * Encodes at position 1 of 1 with the visitor and key map of the inherited context, so that
	 * context must be set first or the call fails with a NullPointerException.
	 */
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }
	public String encode(VisitObject visitEncoder) { return encode(1, 1, visitEncoder, context.getSecureKeys()); }
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a fresh one-entry map keyed by its own name, giving the
		// four-argument form the same map shape the context supplies.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys); }
	public String encode(VisitObject visitEncoder, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitEncoder, secureKeys); }
	/**
	 * In each field call the second and third numbers are the field's position and the field
	 * total, here 1 to 4 of 4, so adding a field means renumbering every call and raising each
	 * total. The result is the visitor's strings joined in call order; a null returned by the
	 * visitor appears as the text null, because StringBuffer appends it that way.
	 */
	public String encode(int prefix, int index, VisitObject visitEncoder, Map<String, SecureKey> secureKeys) {
		String memberPhone = this.memberPhone;
		String bindId = this.bindId;
		String thirdBindType = this.thirdBindType;
		String requestType = this.requestType;
		StringBuffer buf = new StringBuffer();
		buf.append(visitEncoder.onObjectBegin(prefix, index, "PostIsThirdBind", this));
		buf.append(visitEncoder.onFieldBegin(1, 1, 4, "memberPhone", this)); buf.append(visitEncoder.onFieldValue(1, 1, 4, memberPhone, this)); buf.append(visitEncoder.onFieldEnd(1, 1, 4, "memberPhone", this));
		buf.append(visitEncoder.onFieldBegin(1, 2, 4, "bindId", this)); buf.append(visitEncoder.onFieldValue(1, 2, 4, bindId, this)); buf.append(visitEncoder.onFieldEnd(1, 2, 4, "bindId", this));
		buf.append(visitEncoder.onFieldBegin(1, 3, 4, "thirdBindType", this)); buf.append(visitEncoder.onFieldValue(1, 3, 4, thirdBindType, this)); buf.append(visitEncoder.onFieldEnd(1, 3, 4, "thirdBindType", this));
		buf.append(visitEncoder.onFieldBegin(1, 4, 4, "requestType", this)); buf.append(visitEncoder.onFieldValue(1, 4, 4, requestType, this)); buf.append(visitEncoder.onFieldEnd(1, 4, 4, "requestType", this));
		buf.append(visitEncoder.onObjectEnd(prefix, index, "PostIsThirdBind", this));
		return buf.toString(); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_, mapping); }
	
	public PostIsThirdBind() { }
	@SuppressWarnings("unused")
	public PostIsThirdBind(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String sign = visitSource.getValue("sign");
		if (isEmpty(sign)) {}
		// Each key is the same name encode writes, so text made by encode carries the keys read
		// here.
		this.memberPhone = visitSource.getValue("memberPhone");
		this.bindId = visitSource.getValue("bindId");
		this.thirdBindType = visitSource.getValue("thirdBindType");
		this.requestType = visitSource.getValue("requestType");
	}
	
	public String getMemberPhone() { return memberPhone; }
	public void setMemberPhone(String memberPhone) { this.memberPhone = memberPhone; }
	public String getBindId() { return bindId; }
	public void setBindId(String bindId) { this.bindId = bindId; }
	public String getThirdBindType() { return thirdBindType; }
	public void setThirdBindType(String thirdBindType) { this.thirdBindType = thirdBindType; }
	public String getRequestType() { return requestType; }
	public void setRequestType(String requestType) { this.requestType = requestType; }
	
	private String memberPhone;
	private String bindId;
	private String thirdBindType;
	private String requestType;
	
	@Override
	public String toString() { return String.format("{memberPhone:%s,bindId:%s,thirdBindType:%s,requestType:%s}", this.memberPhone, this.bindId, this.thirdBindType, this.requestType); }
	
	private static final long serialVersionUID = 1L;
	/**
	 * appId_ and appName_ have the same values in every class here; mapping_ is the path both
	 * createResponseBody forms hand to the context.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/isThirdBind";
}
