/*
 * Holds the eight values of a login-log request for the security memLoginLog path and renders them
 * through a visitor in a fixed order. The overloads differ only in where the visitor and key map
 * come from: the caller, a single wrapped key, or the inherited context. The four-argument encode
 * surrounds the eight field events with object-begin and object-end events named after the class.
 * The VisitSource constructor fills the same eight fields by the same names. The accessToken
 * accessors override a base type's, so code holding only the base type reads and writes this
 * class's field.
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
 * Login log entry sent after a login.
 */
public class PostMemLoginLog extends AbstractWebAPIBody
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
	 * Starts at position 1 of 1 and relies on the inherited context for both the visitor and the
	 * keys.
	 */
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }
	public String encode(VisitObject visitEncoder) { return encode(1, 1, visitEncoder, context.getSecureKeys()); }
	public String encode(SecureKey secureKey) {
		// A new map per call holds just this key under its name, so the context's own key map is
		// left unchanged.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys); }
	public String encode(VisitObject visitEncoder, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitEncoder, secureKeys); }
	/**
	 * Field calls carry position and total as 1 to 8 of 8, in the same order as the fields are
	 * read in the constructor. Inserting a field means shifting every later position and raising
	 * all eight totals to 9. Null field values go to the visitor unchanged.
	 */
	public String encode(int prefix, int index, VisitObject visitEncoder, Map<String, SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String terminaltype = this.terminaltype;
		String phonemodel = this.phonemodel;
		String serviceId = this.serviceId;
		String phoneVersion = this.phoneVersion;
		String appVersion = this.appVersion;
		String ipAdd = this.ipAdd;
		String phoneFirm = this.phoneFirm;
		StringBuffer buf = new StringBuffer();
		buf.append(visitEncoder.onObjectBegin(prefix, index, "PostMemLoginLog", this));
		buf.append(visitEncoder.onFieldBegin(1, 1, 8, "accessToken", this)); buf.append(visitEncoder.onFieldValue(1, 1, 8, accessToken, this)); buf.append(visitEncoder.onFieldEnd(1, 1, 8, "accessToken", this));
		buf.append(visitEncoder.onFieldBegin(1, 2, 8, "terminaltype", this)); buf.append(visitEncoder.onFieldValue(1, 2, 8, terminaltype, this)); buf.append(visitEncoder.onFieldEnd(1, 2, 8, "terminaltype", this));
		buf.append(visitEncoder.onFieldBegin(1, 3, 8, "phonemodel", this)); buf.append(visitEncoder.onFieldValue(1, 3, 8, phonemodel, this)); buf.append(visitEncoder.onFieldEnd(1, 3, 8, "phonemodel", this));
		buf.append(visitEncoder.onFieldBegin(1, 4, 8, "serviceId", this)); buf.append(visitEncoder.onFieldValue(1, 4, 8, serviceId, this)); buf.append(visitEncoder.onFieldEnd(1, 4, 8, "serviceId", this));
		buf.append(visitEncoder.onFieldBegin(1, 5, 8, "phoneVersion", this)); buf.append(visitEncoder.onFieldValue(1, 5, 8, phoneVersion, this)); buf.append(visitEncoder.onFieldEnd(1, 5, 8, "phoneVersion", this));
		buf.append(visitEncoder.onFieldBegin(1, 6, 8, "appVersion", this)); buf.append(visitEncoder.onFieldValue(1, 6, 8, appVersion, this)); buf.append(visitEncoder.onFieldEnd(1, 6, 8, "appVersion", this));
		buf.append(visitEncoder.onFieldBegin(1, 7, 8, "ipAdd", this)); buf.append(visitEncoder.onFieldValue(1, 7, 8, ipAdd, this)); buf.append(visitEncoder.onFieldEnd(1, 7, 8, "ipAdd", this));
		buf.append(visitEncoder.onFieldBegin(1, 8, 8, "phoneFirm", this)); buf.append(visitEncoder.onFieldValue(1, 8, 8, phoneFirm, this)); buf.append(visitEncoder.onFieldEnd(1, 8, 8, "phoneFirm", this));
		buf.append(visitEncoder.onObjectEnd(prefix, index, "PostMemLoginLog", this));
		return buf.toString(); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_, mapping); }
	
	public PostMemLoginLog() { }
	@SuppressWarnings("unused")
	public PostMemLoginLog(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String sign = visitSource.getValue("sign");
		if (isEmpty(sign)) {}
		// Reads each value by the same key name encode uses; the key for terminaltype and
		// phonemodel is all lower case, so the match is exact only with that spelling.
		this.accessToken = visitSource.getValue("accessToken");
		this.terminaltype = visitSource.getValue("terminaltype");
		this.phonemodel = visitSource.getValue("phonemodel");
		this.serviceId = visitSource.getValue("serviceId");
		this.phoneVersion = visitSource.getValue("phoneVersion");
		this.appVersion = visitSource.getValue("appVersion");
		this.ipAdd = visitSource.getValue("ipAdd");
		this.phoneFirm = visitSource.getValue("phoneFirm");
	}
	
	@Override
	public String getAccessToken() { return accessToken; }
	@Override
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	public String getTerminaltype() { return terminaltype; }
	public void setTerminaltype(String terminaltype) { this.terminaltype = terminaltype; }
	public String getPhonemodel() { return phonemodel; }
	public void setPhonemodel(String phonemodel) { this.phonemodel = phonemodel; }
	public String getServiceId() { return serviceId; }
	public void setServiceId(String serviceId) { this.serviceId = serviceId; }
	public String getPhoneVersion() { return phoneVersion; }
	public void setPhoneVersion(String phoneVersion) { this.phoneVersion = phoneVersion; }
	public String getAppVersion() { return appVersion; }
	public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
	public String getIpAdd() { return ipAdd; }
	public void setIpAdd(String ipAdd) { this.ipAdd = ipAdd; }
	public String getPhoneFirm() { return phoneFirm; }
	public void setPhoneFirm(String phoneFirm) { this.phoneFirm = phoneFirm; }
	
	private String accessToken;
	private String terminaltype;
	private String phonemodel;
	private String serviceId;
	private String phoneVersion;
	private String appVersion;
	private String ipAdd;
	private String phoneFirm;
	
	/**
	 * Unset fields print as null, because String.format renders a null argument that way.
	 */
	@Override
	public String toString() { return String.format("{accessToken:%s,terminaltype:%s,phonemodel:%s,serviceId:%s,phoneVersion:%s,appVersion:%s,ipAdd:%s,phoneFirm:%s}", this.accessToken, this.terminaltype, this.phonemodel, this.serviceId, this.phoneVersion, this.appVersion, this.ipAdd, this.phoneFirm); }
	
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * Both createResponseBody forms pass this path to the context, so changing it changes which
	 * reply body is built.
	 */
	public static final String mapping_ = "/api/uum/security/memLoginLog";
}
