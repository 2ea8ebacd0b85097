/*
 * Carries the single id string of a request body for /api/coupon/business/updateCoupStatus under
 * the bizcoup app. It reports server mode 3, unlike the sibling bodies, which report 0. Encoding
 * and response creation follow the same pattern: the short encode overloads supply level 1 and
 * index 1, and the request path goes to the shared context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateCoupStatus extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	// Empty Constructor
	public PostUpdateCoupStatus()
	{
	}
	// VisitSource Constructor
	public PostUpdateCoupStatus(VisitSource data, Map<String, SecureKey> secks)
	{
		// The sign entry goes to isEmpty before id is read; the constructor reads no other key.
		isEmpty(data.getValue("sign"));
		this.id = data.getValue("id");
	}
	// AppId
	public static final String appId_ = "40";
	public String appId() { return appId_; }
	// AppName
	public static final String appName_ = "bizcoup";
	public String appName() { return appName_; }
	// Mapping
	public static final String mapping_ = "/api/coupon/business/updateCoupStatus";
	public String mapping() { return mapping_; }
	// ServerMode
	public int getServerMode() { return 3; }
	// RequestBody
	public boolean isRequestBody() { return true; };
	// Encode
	public String encode()
	{
		return encode(1, 1,
			this.context.getVisitPair().getVisitorObject(),
			this.context.getSecureKeys());
	}
	public String encode(VisitObject vo)
	{
		// Keeps the context's key map but uses the caller's visitor, e.g. to render the same body
		// in another format.
		return encode(1, 1,
			vo,
			this.context.getSecureKeys());
	}
	public String encode(SecureKey secKey)
	{
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		// Builds a fresh map per call, so the caller's key is never added to the context's key
		// map.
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
		String id_ = this.id;
		// With one field, the field calls pass 1, 1, 1 (group, position, count), and the visitor
		// receives three field calls between the object callbacks.
		return new StringBuffer()
			.append(vo.onObjectBegin(level, index, "PostUpdateCoupStatus", this))
			.append(vo.onFieldBegin(1, 1, 1, "id", this))
			.append(vo.onFieldValue(1, 1, 1, id_, this))
			.append(vo.onFieldEnd(1, 1, 1, "id", this))
			.append(vo.onObjectEnd(level, index, "PostUpdateCoupStatus", this))
			.toString();
	}
	// ResponseBody
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/business/updateCoupStatus");
	}
	public <T extends WebAPIBody> T createResponseBody(String method)
	{
		if (!isRequestBody()) {
			// isRequestBody is fixed at true here, so this branch only throws if a subclass
			// overrides that method.
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/api/coupon/business/updateCoupStatus", method);
	}
	// id
	private String id;
	public String getId() { return this.id; }
	public void setId(String id) { this.id = id; }

	// ToString
	public String toString()
	{
		// Gives {id:null} when id has not been set.
		return String.format("{id:%s}", this.id);
	}
}
