/*
 * Request body for the getVcode mapping, carrying the strings appId, phoneNO, type and channel.
 * The full encode visits those four fields in that fixed order through a VisitObject, wraps them
 * in object begin and end calls and joins the returned fragments. The shorter overloads take the
 * visitor and secure keys from the inherited context, or wrap a single key in a map. The
 * VisitSource constructor reads each field back by the same name, and createResponseBody asks the
 * context for the body bound to this mapping.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetVcode extends AbstractWebAPIBody
{
	/**
	 * appId() returns the fixed appId_ constant, not the appId field that getAppId and setAppId
	 * use. The two are independent.
	 */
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
	 * Relies on the inherited context for both the visitor and the key map.
	 */
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }
	public String encode(VisitObject visitEncoder) { return encode(1, 1, visitEncoder, context.getSecureKeys()); }
	/**
	 * A one-entry map keyed by the key's own name replaces the context's key map for this call.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys); }
	public String encode(VisitObject visitEncoder, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitEncoder, secureKeys); }
	/**
	 * Every field callback receives 1, the field's position from 1 to 4, and the count 4.
	 * Reordering or adding a field means updating the position and count on every field line to
	 * keep them consistent.
	 */
	public String encode(int prefix, int index, VisitObject visitEncoder, Map<String, SecureKey> secureKeys) {
		String appId = this.appId;
		String phoneNO = this.phoneNO;
		String type = this.type;
		String channel = this.channel;
		StringBuffer buf = new StringBuffer();
		buf.append(visitEncoder.onObjectBegin(prefix, index, "PostGetVcode", this));
		buf.append(visitEncoder.onFieldBegin(1, 1, 4, "appId", this)); buf.append(visitEncoder.onFieldValue(1, 1, 4, appId, this)); buf.append(visitEncoder.onFieldEnd(1, 1, 4, "appId", this));
		buf.append(visitEncoder.onFieldBegin(1, 2, 4, "phoneNO", this)); buf.append(visitEncoder.onFieldValue(1, 2, 4, phoneNO, this)); buf.append(visitEncoder.onFieldEnd(1, 2, 4, "phoneNO", this));
		buf.append(visitEncoder.onFieldBegin(1, 3, 4, "type", this)); buf.append(visitEncoder.onFieldValue(1, 3, 4, type, this)); buf.append(visitEncoder.onFieldEnd(1, 3, 4, "type", this));
		buf.append(visitEncoder.onFieldBegin(1, 4, 4, "channel", this)); buf.append(visitEncoder.onFieldValue(1, 4, 4, channel, this)); buf.append(visitEncoder.onFieldEnd(1, 4, 4, "channel", this));
		buf.append(visitEncoder.onObjectEnd(prefix, index, "PostGetVcode", this));
		return buf.toString(); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_, mapping); }
	
	public PostGetVcode() { }
	/**
	 * Fields are copied from the source by name, in declaration order.
	 */
	@SuppressWarnings("unused")
	public PostGetVcode(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String sign = visitSource.getValue("sign");
		if (isEmpty(sign)) {}
		this.appId = visitSource.getValue("appId");
		this.phoneNO = visitSource.getValue("phoneNO");
		this.type = visitSource.getValue("type");
		this.channel = visitSource.getValue("channel");
	}
	
	public String getAppId() { return appId; }
	public void setAppId(String appId) { this.appId = appId; }
	public String getPhoneNO() { return phoneNO; }
	public void setPhoneNO(String phoneNO) { this.phoneNO = phoneNO; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getChannel() { return channel; }
	public void setChannel(String channel) { this.channel = channel; }
	
	private String appId;
	private String phoneNO;
	private String type;
	private String channel;
	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		buf.append("appId").append(":").append("%s").append(",");
		buf.append("phoneNO").append(":").append("%s").append(",");
		buf.append("type").append(":").append("%s").append(",");
		buf.append("channel").append(":").append("%s");
		buf.append("}");
		return String.format(buf.toString(),
			this.appId,
			this.phoneNO,
			this.type,
			this.channel
			); }
	
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/getVcode";
}
