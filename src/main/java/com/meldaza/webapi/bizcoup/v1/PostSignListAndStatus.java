/*
 * Carries the accessToken and signId strings of a request body for the bizcoup path
 * /api/coupon/sign/getSignListAndStatus. The fields are filled either from a VisitSource by key
 * name or through the setters. Every encode overload ends in the four-argument form, which walks
 * the fields in a fixed order through a VisitObject. createResponseBody hands the same path to the
 * shared context, so the context must be set before encoding or asking for a response.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostSignListAndStatus extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	// Empty Constructor
	public PostSignListAndStatus()
	{
	}
	// VisitSource Constructor
	public PostSignListAndStatus(VisitSource data, Map<String, SecureKey> secks)
	{
		// Passes the sign entry to the inherited isEmpty before the fields are read; the return
		// value is not kept.
		isEmpty(data.getValue("sign"));
		this.accessToken = data.getValue("accessToken");
		this.signId = data.getValue("signId");
	}
	// AppId
	public static final String appId_ = "40";
	public String appId() { return appId_; }
	// AppName
	public static final String appName_ = "bizcoup";
	public String appName() { return appName_; }
	// Mapping
	public static final String mapping_ = "/api/coupon/sign/getSignListAndStatus";
	public String mapping() { return mapping_; }
	// ServerMode
	public int getServerMode() { return 0; }
	// RequestBody
	public boolean isRequestBody() { return true; };
	// Encode
	public String encode()
	{
		// Encodes as a top-level object (level 1, index 1) with the context's visitor and key map;
		// a null context throws NullPointerException here.
		return encode(1, 1,
			this.context.getVisitPair().getVisitorObject(),
			this.context.getSecureKeys());
	}
	public String encode(VisitObject vo)
	{
		return encode(1, 1,
			vo,
			this.context.getSecureKeys());
	}
	public String encode(SecureKey secKey)
	{
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		// Wraps the single key in a new one-entry map keyed by its own name, so that key stands in
		// for the context's keys.
		secKeys.put(secKey.getName(), secKey);
		return encode(1, 1,
			this.context.getVisitPair().getVisitorObject(),
			secKeys);
	}
	public String encode(VisitObject vo, SecureKey secKey)
	{
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKey.getName(), secKey);
		return encode(1, 1,
			vo,
			secKeys);
	}
	public String encode(int level, int index,
		VisitObject vo, Map<String, SecureKey> secKeys)
	{
		String accessToken_ = this.accessToken;
		String signId_ = this.signId;
		// Emits onObjectBegin, then Begin, Value and End for each field, then onObjectEnd. Field
		// calls pass 1, the field's position and the field count, so signId gets 1, 2, 2; adding a
		// field means raising every count to 3.
		return new StringBuffer()
			.append(vo.onObjectBegin(level, index, "PostSignListAndStatus", this))
			.append(vo.onFieldBegin(1, 1, 2, "accessToken", this))
			.append(vo.onFieldValue(1, 1, 2, accessToken_, this))
			.append(vo.onFieldEnd(1, 1, 2, "accessToken", this))
			.append(vo.onFieldBegin(1, 2, 2, "signId", this))
			.append(vo.onFieldValue(1, 2, 2, signId_, this))
			.append(vo.onFieldEnd(1, 2, 2, "signId", this))
			.append(vo.onObjectEnd(level, index, "PostSignListAndStatus", this))
			.toString();
	}
	// ResponseBody
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The path is a literal equal to mapping_, so a change to one must be copied to the other.
		return this.context.createResponseBody("/api/coupon/sign/getSignListAndStatus");
	}
	public <T extends WebAPIBody> T createResponseBody(String method)
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/sign/getSignListAndStatus", method);
	}
	// accessToken
	private String accessToken;
	public String getAccessToken() { return this.accessToken; }
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	// signId
	private String signId;
	public String getSignId() { return this.signId; }
	public void setSignId(String signId) { this.signId = signId; }

	// ToString
	public String toString()
	{
		// A null field prints as the text null, e.g. {accessToken:null,signId:s1}.
		return String.format("{accessToken:%s,signId:%s}", this.accessToken, this.signId);
	}
}
