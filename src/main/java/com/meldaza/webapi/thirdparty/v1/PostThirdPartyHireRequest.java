/*
 * Request body for the hirerequest endpoint. It carries thirteen string fields: accessToken,
 * appId, serviceId, bizType, cityCode, coordinate, coordType, deviceId, hireStationName, hireType,
 * electricity, QR and terminalType. The VisitSource constructor reads each field by its exact
 * name, then calls the inherited accessTokenIsValid with the authorizeKey entry of the given key
 * map. Every encode overload ends in the four-argument encode, which sends the fields through
 * VisitObject callbacks in declaration order and joins the returned fragments. createResponseBody
 * asks the inherited context for the response body registered under the same mapping path.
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
 * 租车请求
 */
public class PostThirdPartyHireRequest extends AbstractWebAPIBody {
	/**
	 * appId_ is what appId() returns. It is separate from the appId request field that getAppId
	 * returns.
	 */
	public static final String appId_ = "0";
	public static final String appName_ = "thirdparty";
	/**
	 * mapping() returns this value, and both createResponseBody overloads use it as the lookup
	 * key.
	 */
	public static final String mapping_ = "/api/thirdparty/business/hirerequest";

	private static final long serialVersionUID = 1L;

	/**
	 * Backs the overridden getAccessToken and setAccessToken, so inherited code using the getter
	 * sees this field.
	 */
	private String accessToken;
	private String appId;
	private String serviceId;
	private String bizType;
	private String cityCode;
	private String coordinate;
	private String coordType;
	private String deviceId;
	private String hireStationName;
	private String hireType;
	private String electricity;
	/**
	 * The uppercase name is matched exactly: the constructor reads the value named QR, and encode
	 * and toString emit it under QR.
	 */
	private String QR;
	private String terminalType;

	public PostThirdPartyHireRequest() {
	}

	/**
	 * All thirteen values are copied unchanged before accessTokenIsValid runs, so accessToken is
	 * already set when the check executes. Placing the check earlier would run it against a null
	 * token. A map without an authorizeKey entry gives the check null through Map.get, and a null
	 * map throws a NullPointerException at get. sign is only given to isEmpty and is not stored.
	 */
	public PostThirdPartyHireRequest(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.appId = visitSource.getValue("appId");
		this.serviceId = visitSource.getValue("serviceId");
		this.bizType = visitSource.getValue("bizType");
		this.cityCode = visitSource.getValue("cityCode");
		this.coordinate = visitSource.getValue("coordinate");
		this.coordType = visitSource.getValue("coordType");
		this.deviceId = visitSource.getValue("deviceId");
		this.hireStationName = visitSource.getValue("hireStationName");
		this.hireType = visitSource.getValue("hireType");
		this.electricity = visitSource.getValue("electricity");
		this.QR = visitSource.getValue("QR");
		this.terminalType = visitSource.getValue("terminalType");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Reads the visitor and keys from the inherited context, so context must be set
		// beforehand.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A new one-entry map keyed by the key's name is built per call; a null key fails at
		// getName.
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
	 * Thirteen begin, value and end triples follow. The second number is the field's position and
	 * the third is the total of 13; for example, QR is (1, 12, 13) and terminalType is (1, 13,
	 * 13). index and count are passed only to onObjectBegin and onObjectEnd. Adding a field means
	 * changing the total in all thirty-nine field calls, giving the new field position 14, and
	 * extending toString.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostThirdPartyHireRequest", this));
		sb.append(visitObject.onFieldBegin(1, 1, 13, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 13, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 13, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 13, "appId", this));
		sb.append(visitObject.onFieldValue(1, 2, 13, appId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 13, "appId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 13, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 3, 13, serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 13, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 13, "bizType", this));
		sb.append(visitObject.onFieldValue(1, 4, 13, bizType, this));
		sb.append(visitObject.onFieldEnd(1, 4, 13, "bizType", this));
		sb.append(visitObject.onFieldBegin(1, 5, 13, "cityCode", this));
		sb.append(visitObject.onFieldValue(1, 5, 13, cityCode, this));
		sb.append(visitObject.onFieldEnd(1, 5, 13, "cityCode", this));
		sb.append(visitObject.onFieldBegin(1, 6, 13, "coordinate", this));
		sb.append(visitObject.onFieldValue(1, 6, 13, coordinate, this));
		sb.append(visitObject.onFieldEnd(1, 6, 13, "coordinate", this));
		sb.append(visitObject.onFieldBegin(1, 7, 13, "coordType", this));
		sb.append(visitObject.onFieldValue(1, 7, 13, coordType, this));
		sb.append(visitObject.onFieldEnd(1, 7, 13, "coordType", this));
		sb.append(visitObject.onFieldBegin(1, 8, 13, "deviceId", this));
		sb.append(visitObject.onFieldValue(1, 8, 13, deviceId, this));
		sb.append(visitObject.onFieldEnd(1, 8, 13, "deviceId", this));
		sb.append(visitObject.onFieldBegin(1, 9, 13, "hireStationName", this));
		sb.append(visitObject.onFieldValue(1, 9, 13, hireStationName, this));
		sb.append(visitObject.onFieldEnd(1, 9, 13, "hireStationName", this));
		sb.append(visitObject.onFieldBegin(1, 10, 13, "hireType", this));
		sb.append(visitObject.onFieldValue(1, 10, 13, hireType, this));
		sb.append(visitObject.onFieldEnd(1, 10, 13, "hireType", this));
		sb.append(visitObject.onFieldBegin(1, 11, 13, "electricity", this));
		sb.append(visitObject.onFieldValue(1, 11, 13, electricity, this));
		sb.append(visitObject.onFieldEnd(1, 11, 13, "electricity", this));
		sb.append(visitObject.onFieldBegin(1, 12, 13, "QR", this));
		sb.append(visitObject.onFieldValue(1, 12, 13, QR, this));
		sb.append(visitObject.onFieldEnd(1, 12, 13, "QR", this));
		sb.append(visitObject.onFieldBegin(1, 13, 13, "terminalType", this));
		sb.append(visitObject.onFieldValue(1, 13, 13, terminalType, this));
		sb.append(visitObject.onFieldEnd(1, 13, 13, "terminalType", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostThirdPartyHireRequest", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody returns true, this guard never throws for this class.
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
	 * Overrides the inherited accessor, so base-class calls to getAccessToken return this field.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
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

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getHireStationName() {
		return hireStationName;
	}

	public void setHireStationName(String hireStationName) {
		this.hireStationName = hireStationName;
	}

	public String getHireType() {
		return hireType;
	}

	public void setHireType(String hireType) {
		this.hireType = hireType;
	}

	public String getElectricity() {
		return electricity;
	}

	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	/**
	 * Accessor pair for the QR field; the getter and setter names keep the uppercase spelling.
	 */
	public String getQR() {
		return QR;
	}

	public void setQR(String QR) {
		this.QR = QR;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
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
		// Returns 0, the same value as PostThirdPartyHireError; the bodies in this package without
		// an access-token check return 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		// Lists all thirteen fields, accessToken among them, in declaration order; a field that
		// was never set prints as null.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,bizType:%s,cityCode:%s,coordinate:%s,coordType:%s,deviceId:%s,hireStationName:%s,hireType:%s,electricity:%s,QR:%s,terminalType:%s}", accessToken, appId, serviceId, bizType, cityCode, coordinate, coordType, deviceId, hireStationName, hireType, electricity, QR, terminalType);
	}
}
