/*
 * Holds an upload of trip path data: an access token, an operator id and a points string, all kept
 * as raw strings. The parsing constructor reads the sign and the three values, then passes the
 * stored token through the inherited accessTokenIsValid with the "authorizeKey" entry of the key
 * map. Each encode overload defaults the visitor or keys from the inherited context and calls the
 * four-argument encode, which sends begin, value and end events for the three fields in a fixed
 * order. As a request body it can ask the context for the response registered under its mapping.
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
 * 上传骑行轨迹
 */
public class PostTripPath extends AbstractWebAPIBody {
	public static final String appId_ = "0";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/tripPath";

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String operId;
	/**
	 * Stored as one string exactly as received; nothing here splits it into separate points.
	 */
	private String points;

	public PostTripPath() {
	}

	/**
	 * Reads the three fields by key, then checks the token only after accessToken has been
	 * assigned, so moving that check earlier would see null.
	 */
	public PostTripPath(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.operId = visitSource.getValue("operId");
		this.points = visitSource.getValue("points");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		// A single key is placed in a new map under its own name before delegating.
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
	 * Field events carry 1, then the 1-based position and the total of 3; for example points is
	 * sent as (1, 3, 3), and the visitor's outputs are concatenated in that order.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostTripPath", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "operId", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, operId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "operId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "points", this));
		sb.append(visitObject.onFieldValue(1, 3, 3, points, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "points", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostTripPath", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is always true here, so the guard passes and the response is looked up by
		// mapping_.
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

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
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
		// Request bodies in these files return 0, response bodies 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,operId:%s,points:%s}", accessToken, operId, points);
	}
}
