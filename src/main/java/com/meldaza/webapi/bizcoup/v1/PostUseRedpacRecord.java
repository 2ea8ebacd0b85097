/*
 * Carries accessToken, beginindex and retcount for the bizcoup path
 * /api/coupon/redpac/useRedpacRecord. All three are strings and are passed on as read, with no
 * numeric parsing. Values come from a VisitSource or the setters. The encode overloads feed a
 * VisitObject that renders the fields in declaration order. The response body is created through
 * the shared context for the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUseRedpacRecord extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	// Empty Constructor
	public PostUseRedpacRecord()
	{
	}
	// VisitSource Constructor
	public PostUseRedpacRecord(VisitSource data, Map<String, SecureKey> secks)
	{
		// isEmpty receives the sign entry first; the three fields are read afterwards, each as a
		// raw string that may be null.
		isEmpty(data.getValue("sign"));
		this.accessToken = data.getValue("accessToken");
		this.beginindex = data.getValue("beginindex");
		this.retcount = data.getValue("retcount");
	}
	// AppId
	public static final String appId_ = "40";
	public String appId() { return appId_; }
	// AppName
	public static final String appName_ = "bizcoup";
	public String appName() { return appName_; }
	// Mapping
	public static final String mapping_ = "/api/coupon/redpac/useRedpacRecord";
	public String mapping() { return mapping_; }
	// ServerMode
	public int getServerMode() { return 0; }
	// RequestBody
	public boolean isRequestBody() { return true; };
	// Encode
	public String encode()
	{
		// Uses the visitor held in the context's visit pair and the context's own key map.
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
		// The map holds only the passed key, under the name the key reports.
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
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
	/**
	 * level and index position this object within an enclosing one; the short overloads always
	 * pass 1, 1.
	 */
	public String encode(int level, int index,
		VisitObject vo, Map<String, SecureKey> secKeys)
	{
		String accessToken_ = this.accessToken;
		String beginindex_ = this.beginindex;
		String retcount_ = this.retcount;
		// Field positions run 1 to 3 with count 3: accessToken is 1, beginindex is 2 and retcount
		// is 3. Reordering these lines changes the output order and must keep the positions in
		// step.
		return new StringBuffer()
			.append(vo.onObjectBegin(level, index, "PostUseRedpacRecord", this))
			.append(vo.onFieldBegin(1, 1, 3, "accessToken", this))
			.append(vo.onFieldValue(1, 1, 3, accessToken_, this))
			.append(vo.onFieldEnd(1, 1, 3, "accessToken", this))
			.append(vo.onFieldBegin(1, 2, 3, "beginindex", this))
			.append(vo.onFieldValue(1, 2, 3, beginindex_, this))
			.append(vo.onFieldEnd(1, 2, 3, "beginindex", this))
			.append(vo.onFieldBegin(1, 3, 3, "retcount", this))
			.append(vo.onFieldValue(1, 3, 3, retcount_, this))
			.append(vo.onFieldEnd(1, 3, 3, "retcount", this))
			.append(vo.onObjectEnd(level, index, "PostUseRedpacRecord", this))
			.toString();
	}
	// ResponseBody
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Same path as mapping_, written as a literal.
		return this.context.createResponseBody("/api/coupon/redpac/useRedpacRecord");
	}
	public <T extends WebAPIBody> T createResponseBody(String method)
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Forwards the caller's method string to the context together with the path.
		return this.context.createResponseBody("/api/coupon/redpac/useRedpacRecord", method);
	}
	// accessToken
	private String accessToken;
	public String getAccessToken() { return this.accessToken; }
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	// beginindex
	private String beginindex;
	public String getBeginindex() { return this.beginindex; }
	public void setBeginindex(String beginindex) { this.beginindex = beginindex; }
	// retcount
	private String retcount;
	public String getRetcount() { return this.retcount; }
	public void setRetcount(String retcount) { this.retcount = retcount; }

	// ToString
	public String toString()
	{
		// Formats the fields in encode order; nulls print as null.
		return String.format("{accessToken:%s,beginindex:%s,retcount:%s}", this.accessToken, this.beginindex, this.retcount);
	}
}
