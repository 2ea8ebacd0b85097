/*
 * Carries the thirteen string values of a restore request (the file's own comment calls it a
 * return-bike request) between a VisitSource and a VisitObject. The parsing constructor reads the
 * sign and each field by its key, then passes the stored access token through the inherited
 * accessTokenIsValid using the "authorizeKey" entry of the key map. Every encode overload ends in
 * the four-argument encode, which sends a fixed order of begin, value and end events to the
 * visitor and joins what the visitor returns. Because isRequestBody is true, createResponseBody
 * asks the inherited context for the response registered under mapping_.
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
 * 还车请求
 */
public class PostThirdPartyTrip extends AbstractWebAPIBody {
	/**
	 * appId() and appName() return these constants, and mapping_ is both the value of mapping()
	 * and the key handed to context when a response body is created.
	 */
	public static final String appId_ = "0";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/restorerequest";

	private static final long serialVersionUID = 1L;

	/**
	 * All thirteen values are kept as raw strings with no parsing or range checks; encode emits
	 * them in this same declaration order.
	 */
	private String accessToken;
	private String deviceId;
	private String cityCode;
	private String deviceType;
	private String lockStatus;
	private String coordType;
	private String coordinate;
	private String electricity;
	private String restoreStationName;
	private String flag;
	private String operId;
	private String rentflag;
	private String deviceStakeId;

	/**
	 * Leaves every field null, so a caller building a request fills it through the setters before
	 * calling encode.
	 */
	public PostThirdPartyTrip() {
	}

	/**
	 * Fills the fields from the source by their exact key names; a key the source lacks simply
	 * leaves the field as whatever getValue returns for it.
	 */
	public PostThirdPartyTrip(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// The "sign" value is read before any field and handed to the inherited isEmpty; it is not
		// stored on this object.
		isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.deviceId = visitSource.getValue("deviceId");
		this.cityCode = visitSource.getValue("cityCode");
		this.deviceType = visitSource.getValue("deviceType");
		this.lockStatus = visitSource.getValue("lockStatus");
		this.coordType = visitSource.getValue("coordType");
		this.coordinate = visitSource.getValue("coordinate");
		this.electricity = visitSource.getValue("electricity");
		this.restoreStationName = visitSource.getValue("restoreStationName");
		this.flag = visitSource.getValue("flag");
		this.operId = visitSource.getValue("operId");
		this.rentflag = visitSource.getValue("rentflag");
		this.deviceStakeId = visitSource.getValue("deviceStakeId");
		// Runs only after every field, including accessToken, has been read, and uses the key
		// stored under "authorizeKey"; if the map has no such entry, Map.get passes null.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Encodes as a top-level object, index 1 of count 1, with the visitor taken from the
		// context's visit pair and the context's own key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a fresh map under its own name, so the four-argument encode
		// receives the same map shape as the context supplies.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// Same wrapping as the single-key overload, but with the caller's visitor instead of the
		// context's.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * index and count place this object within an enclosing list and go only to the object begin
	 * and end events; each field event carries 1 as its first argument, its 1-based position and
	 * the total of 13, and the visitor's returned strings are concatenated in call order.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostThirdPartyTrip", this));
		// Each field gets a begin, value and end event; for example deviceId is sent as (1, 2,
		// 13), meaning position 2 of 13, between accessToken at 1 and cityCode at 3.
		sb.append(visitObject.onFieldBegin(1, 1, 13, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 13, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 13, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 13, "deviceId", this));
		sb.append(visitObject.onFieldValue(1, 2, 13, deviceId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 13, "deviceId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 13, "cityCode", this));
		sb.append(visitObject.onFieldValue(1, 3, 13, cityCode, this));
		sb.append(visitObject.onFieldEnd(1, 3, 13, "cityCode", this));
		sb.append(visitObject.onFieldBegin(1, 4, 13, "deviceType", this));
		sb.append(visitObject.onFieldValue(1, 4, 13, deviceType, this));
		sb.append(visitObject.onFieldEnd(1, 4, 13, "deviceType", this));
		sb.append(visitObject.onFieldBegin(1, 5, 13, "lockStatus", this));
		sb.append(visitObject.onFieldValue(1, 5, 13, lockStatus, this));
		sb.append(visitObject.onFieldEnd(1, 5, 13, "lockStatus", this));
		sb.append(visitObject.onFieldBegin(1, 6, 13, "coordType", this));
		sb.append(visitObject.onFieldValue(1, 6, 13, coordType, this));
		sb.append(visitObject.onFieldEnd(1, 6, 13, "coordType", this));
		sb.append(visitObject.onFieldBegin(1, 7, 13, "coordinate", this));
		sb.append(visitObject.onFieldValue(1, 7, 13, coordinate, this));
		sb.append(visitObject.onFieldEnd(1, 7, 13, "coordinate", this));
		sb.append(visitObject.onFieldBegin(1, 8, 13, "electricity", this));
		sb.append(visitObject.onFieldValue(1, 8, 13, electricity, this));
		sb.append(visitObject.onFieldEnd(1, 8, 13, "electricity", this));
		sb.append(visitObject.onFieldBegin(1, 9, 13, "restoreStationName", this));
		sb.append(visitObject.onFieldValue(1, 9, 13, restoreStationName, this));
		sb.append(visitObject.onFieldEnd(1, 9, 13, "restoreStationName", this));
		sb.append(visitObject.onFieldBegin(1, 10, 13, "flag", this));
		sb.append(visitObject.onFieldValue(1, 10, 13, flag, this));
		sb.append(visitObject.onFieldEnd(1, 10, 13, "flag", this));
		sb.append(visitObject.onFieldBegin(1, 11, 13, "operId", this));
		sb.append(visitObject.onFieldValue(1, 11, 13, operId, this));
		sb.append(visitObject.onFieldEnd(1, 11, 13, "operId", this));
		sb.append(visitObject.onFieldBegin(1, 12, 13, "rentflag", this));
		sb.append(visitObject.onFieldValue(1, 12, 13, rentflag, this));
		sb.append(visitObject.onFieldEnd(1, 12, 13, "rentflag", this));
		// deviceStakeId is the last field, so its position equals the total of 13; a new field
		// would need every total here raised to 14.
		sb.append(visitObject.onFieldBegin(1, 13, 13, "deviceStakeId", this));
		sb.append(visitObject.onFieldValue(1, 13, 13, deviceStakeId, this));
		sb.append(visitObject.onFieldEnd(1, 13, 13, "deviceStakeId", this));
		// The end event repeats the index and count given to the begin event so the visitor can
		// pair them.
		sb.append(visitObject.onObjectEnd(index, count, "PostThirdPartyTrip", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true here, so this guard passes and the response is looked
		// up by mapping_.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same as the overload above, but also passes visitKey on to the context.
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

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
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

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getRentflag() {
		return rentflag;
	}

	public void setRentflag(String rentflag) {
		this.rentflag = rentflag;
	}

	public String getDeviceStakeId() {
		return deviceStakeId;
	}

	public void setDeviceStakeId(String deviceStakeId) {
		this.deviceStakeId = deviceStakeId;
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
		// Request bodies in these files return 0 here, while the response bodies return 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		// String.format prints any unset field as the text null.
		return String.format("{accessToken:%s,deviceId:%s,cityCode:%s,deviceType:%s,lockStatus:%s,coordType:%s,coordinate:%s,electricity:%s,restoreStationName:%s,flag:%s,operId:%s,rentflag:%s,deviceStakeId:%s}", accessToken, deviceId, cityCode, deviceType, lockStatus, coordType, coordinate, electricity, restoreStationName, flag, operId, rentflag, deviceStakeId);
	}
}
