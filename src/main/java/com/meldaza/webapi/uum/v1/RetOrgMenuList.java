/*
 * Holds the two-field retcode and retmsg reply of the getOrgMenuList call and turns it into text
 * and back. The VisitSource constructor fills the fields by key, and the setters can change them.
 * encode walks both fields in a fixed order through a VisitObject, which builds the text. The
 * short encode overloads take the visitor and keys from the inherited context.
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
 * Reply to getOrgMenuList.
 */
public class RetOrgMenuList extends AbstractWebAPIBody
{
	@Override
	public String appId() { return appId_; }
	@Override
	public String appName() { return appName_; }
	/**
	 * False marks a reply, so both createResponseBody overloads below always throw on this class.
	 */
	@Override
	public boolean isRequestBody() { return false; }
	@Override
	public int getServerMode() { return 3; }
	@Override
	public String mapping() { return mapping_; }
	/**
	 * Every short overload starts at prefix 1, index 1. The ones taking one SecureKey wrap it in a
	 * new one-entry map keyed by getName(), so a null key throws NullPointerException.
	 */
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }
	public String encode(VisitObject visitEncoder) { return encode(1, 1, visitEncoder, context.getSecureKeys()); }
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys); }
	public String encode(VisitObject visitEncoder, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitEncoder, secureKeys); }
	/**
	 * Output is object-begin, a begin/value/end triple per field, then object-end, concatenated in
	 * call order. In each field call the second number is the field's position (retmsg is 2) and
	 * the third is the count, 2.
	 */
	public String encode(int prefix, int index, VisitObject visitEncoder, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer buf = new StringBuffer();
		buf.append(visitEncoder.onObjectBegin(prefix, index, "RetOrgMenuList", this));
		buf.append(visitEncoder.onFieldBegin(1, 1, 2, "retcode", this)); buf.append(visitEncoder.onFieldValue(1, 1, 2, retcode, this)); buf.append(visitEncoder.onFieldEnd(1, 1, 2, "retcode", this));
		buf.append(visitEncoder.onFieldBegin(1, 2, 2, "retmsg", this)); buf.append(visitEncoder.onFieldValue(1, 2, 2, retmsg, this)); buf.append(visitEncoder.onFieldEnd(1, 2, 2, "retmsg", this));
		buf.append(visitEncoder.onObjectEnd(prefix, index, "RetOrgMenuList", this));
		return buf.toString(); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_, mapping); }
	
	public RetOrgMenuList() { }
	@SuppressWarnings("unused")
	public RetOrgMenuList(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		// Each field is read under the same key name that encode passes to the visitor.
		String sign = visitSource.getValue("sign");
		if (isEmpty(sign)) {}
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}
	
	@Override
	public String getRetcode() { return retcode; }
	@Override
	public void setRetcode(String retcode) { this.retcode = retcode; }
	@Override
	public String getRetmsg() { return retmsg; }
	@Override
	public void setRetmsg(String retmsg) { this.retmsg = retmsg; }
	
	private String retcode;
	private String retmsg;
	
	/**
	 * A null field prints as null, so retcode "0" alone gives {retcode:0,retmsg:null}.
	 */
	@Override
	public String toString() { return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg); }
	
	private static final long serialVersionUID = 1L;
	/**
	 * These are returned by appId(), appName() and mapping(), and mapping_ also goes to the
	 * context in createResponseBody.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/getOrgMenuList";
}
