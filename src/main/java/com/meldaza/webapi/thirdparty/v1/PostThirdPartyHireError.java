/*
 * Request body for the hireerror endpoint. It carries ten string fields: accessToken, operId,
 * deviceId, coordinate, coordType, electricity, restoreStationName, failBody, failType and kindId.
 * The VisitSource constructor copies each named value, then runs the inherited accessTokenIsValid
 * with the authorizeKey entry from the supplied key map. For output, all encode overloads end in
 * the four-argument encode, which emits the ten fields through VisitObject callbacks in
 * declaration order and joins the fragments. createResponseBody asks the inherited context for the
 * response body registered under the same mapping path.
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
 * 租车故障上报
 */
public class PostThirdPartyHireError extends AbstractWebAPIBody {
	public static final String appId_ = "0";
	public static final String appName_ = "thirdparty";
	/**
	 * mapping_ is returned by mapping() and is also the lookup key used by both createResponseBody
	 * overloads.
	 */
	public static final String mapping_ = "/api/thirdparty/business/hireerror";

	private static final long serialVersionUID = 1L;

	/**
	 * Backs the overridden getAccessToken and setAccessToken, so inherited code that reads the
	 * token through the getter gets this field.
	 */
	private String accessToken;
	private String operId;
	private String deviceId;
	private String coordinate;
	private String coordType;
	private String electricity;
	private String restoreStationName;
	private String failBody;
	private String failType;
	private String kindId;

	public PostThirdPartyHireError() {
	}

	/**
	 * Every value is read before accessTokenIsValid is called, so accessToken is already assigned
	 * when that check runs. Moving the check above these assignments would run it while the field
	 * is still null. If the map has no authorizeKey entry, Map.get returns null and the check
	 * receives null. A null secureKeys map fails at get with a NullPointerException. sign is only
	 * passed to isEmpty and is not stored.
	 */
	public PostThirdPartyHireError(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.operId = visitSource.getValue("operId");
		this.deviceId = visitSource.getValue("deviceId");
		this.coordinate = visitSource.getValue("coordinate");
		this.coordType = visitSource.getValue("coordType");
		this.electricity = visitSource.getValue("electricity");
		this.restoreStationName = visitSource.getValue("restoreStationName");
		this.failBody = visitSource.getValue("failBody");
		this.failType = visitSource.getValue("failType");
		this.kindId = visitSource.getValue("kindId");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Takes the visitor and the key map from the inherited context, which must be set before
		// this is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new map under its own name; a null key fails with a
		// NullPointerException on getName.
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
	 * Ten begin, value and end triples follow. In each, the second number is the field's position
	 * and the third is the total of 10, so accessToken is (1, 1, 10) and kindId is (1, 10, 10).
	 * The access token is emitted like any other field. Adding a field means changing the total in
	 * all thirty field calls and updating toString.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostThirdPartyHireError", this));
		sb.append(visitObject.onFieldBegin(1, 1, 10, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 10, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 10, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 10, "operId", this));
		sb.append(visitObject.onFieldValue(1, 2, 10, operId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 10, "operId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 10, "deviceId", this));
		sb.append(visitObject.onFieldValue(1, 3, 10, deviceId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 10, "deviceId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 10, "coordinate", this));
		sb.append(visitObject.onFieldValue(1, 4, 10, coordinate, this));
		sb.append(visitObject.onFieldEnd(1, 4, 10, "coordinate", this));
		sb.append(visitObject.onFieldBegin(1, 5, 10, "coordType", this));
		sb.append(visitObject.onFieldValue(1, 5, 10, coordType, this));
		sb.append(visitObject.onFieldEnd(1, 5, 10, "coordType", this));
		sb.append(visitObject.onFieldBegin(1, 6, 10, "electricity", this));
		sb.append(visitObject.onFieldValue(1, 6, 10, electricity, this));
		sb.append(visitObject.onFieldEnd(1, 6, 10, "electricity", this));
		sb.append(visitObject.onFieldBegin(1, 7, 10, "restoreStationName", this));
		sb.append(visitObject.onFieldValue(1, 7, 10, restoreStationName, this));
		sb.append(visitObject.onFieldEnd(1, 7, 10, "restoreStationName", this));
		sb.append(visitObject.onFieldBegin(1, 8, 10, "failBody", this));
		sb.append(visitObject.onFieldValue(1, 8, 10, failBody, this));
		sb.append(visitObject.onFieldEnd(1, 8, 10, "failBody", this));
		sb.append(visitObject.onFieldBegin(1, 9, 10, "failType", this));
		sb.append(visitObject.onFieldValue(1, 9, 10, failType, this));
		sb.append(visitObject.onFieldEnd(1, 9, 10, "failType", this));
		sb.append(visitObject.onFieldBegin(1, 10, 10, "kindId", this));
		sb.append(visitObject.onFieldValue(1, 10, 10, kindId, this));
		sb.append(visitObject.onFieldEnd(1, 10, 10, "kindId", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostThirdPartyHireError", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true here, so this exception is never thrown by this class.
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

	/**
	 * Overrides the inherited accessor, so base-class code that calls getAccessToken reads this
	 * class's field.
	 */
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

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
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

	public String getElectricity() {
		return electricity;
	}

	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	public String getRestoreStationName() {
		return restoreStationName;
	}

	public void setRestoreStationName(String restoreStationName) {
		this.restoreStationName = restoreStationName;
	}

	public String getFailBody() {
		return failBody;
	}

	public void setFailBody(String failBody) {
		this.failBody = failBody;
	}

	public String getFailType() {
		return failType;
	}

	public void setFailType(String failType) {
		this.failType = failType;
	}

	public String getKindId() {
		return kindId;
	}

	public void setKindId(String kindId) {
		this.kindId = kindId;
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

	/**
	 * Returns 0, whereas the bodies in this package that do not check an access token return 3.
	 * PostThirdPartyHireRequest returns 0 as well.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		// Formats all ten fields, accessToken included, in declaration order; unset fields print
		// as null.
		return String.format("{accessToken:%s,operId:%s,deviceId:%s,coordinate:%s,coordType:%s,electricity:%s,restoreStationName:%s,failBody:%s,failType:%s,kindId:%s}", accessToken, operId, deviceId, coordinate, coordType, electricity, restoreStationName, failBody, failType, kindId);
	}
}
