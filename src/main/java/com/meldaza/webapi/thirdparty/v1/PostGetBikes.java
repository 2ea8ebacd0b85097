/*
 * Request body for the getBikes endpoint, carrying four strings: appId, serviceId, coordinate and
 * coordType. The VisitSource constructor fills them from values of the same names. Every encode
 * overload funnels into the four-argument encode, which feeds the fields through the VisitObject
 * callbacks in a fixed order and concatenates the fragments returned. createResponseBody looks up
 * the matching response body for the same mapping path through the inherited context.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询车辆列表
 */
public class PostGetBikes extends AbstractWebAPIBody {
	/**
	 * appId_ is the constant returned by appId(). It is separate from the appId field read from
	 * the request, which getAppId returns, and the two are easy to confuse.
	 */
	public static final String appId_ = "0";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/getBikes";

	private static final long serialVersionUID = 1L;

	private String appId;
	private String serviceId;
	private String coordinate;
	private String coordType;

	public PostGetBikes() {
	}

	/**
	 * Each value is copied as a raw string under the same name; coordinate and coordType are not
	 * parsed or checked against each other. sign is only handed to the inherited isEmpty check and
	 * is not stored.
	 */
	public PostGetBikes(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.appId = visitSource.getValue("appId");
		this.serviceId = visitSource.getValue("serviceId");
		this.coordinate = visitSource.getValue("coordinate");
		this.coordType = visitSource.getValue("coordType");
	}

	@Override
	public String encode() {
		// Reads the visitor and the key map from the inherited context, which therefore must be
		// set first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the key in a fresh one-entry map under secureKey.getName(). Passing null fails there
	 * with a NullPointerException.
	 */
	@Override
	public String encode(SecureKey secureKey) {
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
	 * Each field gets begin, value and end calls that share the same three numbers. The second
	 * number counts 1 to 4 in the order below, and the third is the field count; for example,
	 * coordType is (1, 4, 4). Adding a field means raising the third number in every call and
	 * giving the new field the next position. toString must be updated to match.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostGetBikes", this));
		sb.append(visitObject.onFieldBegin(1, 1, 4, "appId", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, appId, this));
		sb.append(visitObject.onFieldEnd(1, 1, 4, "appId", this));
		sb.append(visitObject.onFieldBegin(1, 2, 4, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 4, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 4, "coordinate", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, coordinate, this));
		sb.append(visitObject.onFieldEnd(1, 3, 4, "coordinate", this));
		sb.append(visitObject.onFieldBegin(1, 4, 4, "coordType", this));
		sb.append(visitObject.onFieldValue(1, 4, 4, coordType, this));
		sb.append(visitObject.onFieldEnd(1, 4, 4, "coordType", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostGetBikes", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Never throws for this class, because isRequestBody always returns true.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, visitKey);
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public String getCoordType() {
		return coordType;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		// Prints every field through %s, so a field that was never set shows as null.
		return String.format("{appId:%s,serviceId:%s,coordinate:%s,coordType:%s}", appId, serviceId, coordinate, coordType);
	}
}
