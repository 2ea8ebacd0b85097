/*
 * Carries a mopedca query for moped stations as seven strings, including a keyword, a type,
 * coordinates and a range, and converts it to and from the wire through the visitor framework. The
 * decoding constructor copies each field from a VisitSource by name. Unlike PostMopedRequest, it
 * does no access-token check. The encode overloads fill in the visitor or key map from the
 * inherited context and call the four-argument encode, which emits the seven fields in a fixed
 * order. As a request body, it can ask the context for its reply, which createBody builds as
 * RetQueryMopedDevices for this path.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询助力车站点
 */
public class PostQueryMopedDevices extends AbstractWebAPIBody {
	/**
	 * appId(), appName() and mapping() return these constants. mapping_ matches the
	 * "/mopedca/business/querydevices" case in MopedcaWebAPIContext.createBody.
	 */
	public static final String appId_ = "0";
	public static final String appName_ = "mopedca";
	public static final String mapping_ = "/mopedca/business/querydevices";

	private static final long serialVersionUID = 1L;

	private String serviceId;
	private String appId;
	private String keyword;
	private String type;
	private String coordType;
	private String coordinate;
	private String range;

	public PostQueryMopedDevices() {
	}

	/**
	 * Each field takes the source's value for its name, and the key map is not consulted for any
	 * token check here.
	 */
	public PostQueryMopedDevices(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.serviceId = visitSource.getValue("serviceId");
		this.appId = visitSource.getValue("appId");
		this.keyword = visitSource.getValue("keyword");
		this.type = visitSource.getValue("type");
		this.coordType = visitSource.getValue("coordType");
		this.coordinate = visitSource.getValue("coordinate");
		this.range = visitSource.getValue("range");
	}

	@Override
	public String encode() {
		// This reads the visitor and keys from the inherited context, which must already be
		// attached along with a visit pair.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The map built here holds only the given key, under its name, in place of the context's
		// keys.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * index and count describe this object's place among its siblings, and the simpler overloads
	 * pass 1 and 1.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostQueryMopedDevices", this));
		// Field calls pass 1, the position and the total 7, so range is 7 of 7. A new field needs
		// every total raised and its position set in order.
		sb.append(visitObject.onFieldBegin(1, 1, 7, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 1, 7, serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 1, 7, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 2, 7, "appId", this));
		sb.append(visitObject.onFieldValue(1, 2, 7, appId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 7, "appId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 7, "keyword", this));
		sb.append(visitObject.onFieldValue(1, 3, 7, keyword, this));
		sb.append(visitObject.onFieldEnd(1, 3, 7, "keyword", this));
		sb.append(visitObject.onFieldBegin(1, 4, 7, "type", this));
		sb.append(visitObject.onFieldValue(1, 4, 7, type, this));
		sb.append(visitObject.onFieldEnd(1, 4, 7, "type", this));
		sb.append(visitObject.onFieldBegin(1, 5, 7, "coordType", this));
		sb.append(visitObject.onFieldValue(1, 5, 7, coordType, this));
		sb.append(visitObject.onFieldEnd(1, 5, 7, "coordType", this));
		sb.append(visitObject.onFieldBegin(1, 6, 7, "coordinate", this));
		sb.append(visitObject.onFieldValue(1, 6, 7, coordinate, this));
		sb.append(visitObject.onFieldEnd(1, 6, 7, "coordinate", this));
		sb.append(visitObject.onFieldBegin(1, 7, 7, "range", this));
		sb.append(visitObject.onFieldValue(1, 7, 7, range, this));
		sb.append(visitObject.onFieldEnd(1, 7, 7, "range", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostQueryMopedDevices", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody is true, so the context is asked for the body registered under mapping_,
		// which on the response side is RetQueryMopedDevices.
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// visitKey goes to the context along with mapping_, which decides whether the reply is
		// empty or decoded.
		return context.createResponseBody(mapping_, visitKey);
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCoordType() {
		return coordType;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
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
	public int getServerMode() {
		// Returns the fixed mode 3, matching RetQueryMopedDevices and differing from the 0 used by
		// the rental request.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		// Returning true lets createResponseBody get past its guard.
		return true;
	}

	@Override
	public String toString() {
		// Unset fields print as "null", listed in encode order.
		return String.format("{serviceId:%s,appId:%s,keyword:%s,type:%s,coordType:%s,coordinate:%s,range:%s}", serviceId, appId, keyword, type, coordType, coordinate, range);
	}
}
