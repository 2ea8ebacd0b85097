/*
 * Carries a mopedca moped rental request as eleven strings and converts it to and from the wire
 * through the visitor framework. The decoding constructor copies each field from a VisitSource by
 * name. It then checks the access token against the "authorizeKey" entry of the key map, so
 * decoding depends on that key being supplied. The encode overloads fall back to the inherited
 * context for the visitor or keys and end in the four-argument encode, which emits the fields in a
 * fixed order. Because this is a request body, createResponseBody asks the context for the
 * matching reply body, which the context's switch builds as RetMopedRequest for this path.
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
 * 助力车租车请求
 */
public class PostMopedRequest extends AbstractWebAPIBody {
	/**
	 * These constants back appId(), appName() and mapping(). mapping_ matches the
	 * "/mopedca/business/request" case in MopedcaWebAPIContext.createBody, which is how the reply
	 * body is found.
	 */
	public static final String appId_ = "0";
	public static final String appName_ = "mopedca";
	public static final String mapping_ = "/mopedca/business/request";

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String serviceId;
	private String appId;
	private String terminalType;
	private String requestType;
	private String parkNum;
	private String siteNum;
	private String deviceId;
	private String cityCode;
	private String dateTime;
	private String bizType;

	public PostMopedRequest() {
	}

	/**
	 * The fields are read first and the token check runs last, so the check sees the accessToken
	 * that was just decoded.
	 */
	public PostMopedRequest(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = visitSource.getValue("serviceId");
		this.appId = visitSource.getValue("appId");
		this.terminalType = visitSource.getValue("terminalType");
		this.requestType = visitSource.getValue("requestType");
		this.parkNum = visitSource.getValue("parkNum");
		this.siteNum = visitSource.getValue("siteNum");
		this.deviceId = visitSource.getValue("deviceId");
		this.cityCode = visitSource.getValue("cityCode");
		this.dateTime = visitSource.getValue("dateTime");
		this.bizType = visitSource.getValue("bizType");
		// Looks up the key named "authorizeKey"; if the map has no such entry, Map.get passes null
		// to the check.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// This needs the inherited context and its visit pair to be set, as
		// MopedcaWebAPIContext.createBody does before returning a body.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A one-entry map keyed by the key's name stands in for the context's keys for this call.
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
	 * index and count place this object among siblings, and the simpler overloads pass 1 and 1.
	 * Each field call passes 1, the field's position and the total 11, so bizType is 11 of 11.
	 * Adding a field means raising every total to 12 and keeping the positions in declaration
	 * order.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostMopedRequest", this));
		sb.append(visitObject.onFieldBegin(1, 1, 11, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 11, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 11, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 11, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 2, 11, serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 11, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 11, "appId", this));
		sb.append(visitObject.onFieldValue(1, 3, 11, appId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 11, "appId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 11, "terminalType", this));
		sb.append(visitObject.onFieldValue(1, 4, 11, terminalType, this));
		sb.append(visitObject.onFieldEnd(1, 4, 11, "terminalType", this));
		sb.append(visitObject.onFieldBegin(1, 5, 11, "requestType", this));
		sb.append(visitObject.onFieldValue(1, 5, 11, requestType, this));
		sb.append(visitObject.onFieldEnd(1, 5, 11, "requestType", this));
		sb.append(visitObject.onFieldBegin(1, 6, 11, "parkNum", this));
		sb.append(visitObject.onFieldValue(1, 6, 11, parkNum, this));
		sb.append(visitObject.onFieldEnd(1, 6, 11, "parkNum", this));
		sb.append(visitObject.onFieldBegin(1, 7, 11, "siteNum", this));
		sb.append(visitObject.onFieldValue(1, 7, 11, siteNum, this));
		sb.append(visitObject.onFieldEnd(1, 7, 11, "siteNum", this));
		sb.append(visitObject.onFieldBegin(1, 8, 11, "deviceId", this));
		sb.append(visitObject.onFieldValue(1, 8, 11, deviceId, this));
		sb.append(visitObject.onFieldEnd(1, 8, 11, "deviceId", this));
		sb.append(visitObject.onFieldBegin(1, 9, 11, "cityCode", this));
		sb.append(visitObject.onFieldValue(1, 9, 11, cityCode, this));
		sb.append(visitObject.onFieldEnd(1, 9, 11, "cityCode", this));
		sb.append(visitObject.onFieldBegin(1, 10, 11, "dateTime", this));
		sb.append(visitObject.onFieldValue(1, 10, 11, dateTime, this));
		sb.append(visitObject.onFieldEnd(1, 10, 11, "dateTime", this));
		sb.append(visitObject.onFieldBegin(1, 11, 11, "bizType", this));
		sb.append(visitObject.onFieldValue(1, 11, 11, bizType, this));
		sb.append(visitObject.onFieldEnd(1, 11, 11, "bizType", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostMopedRequest", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody is true, so the guard passes and the context builds the reply registered
		// under mapping_.
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// visitKey is passed on to the context together with mapping_. Where it reaches createBody
		// as vKey, a null value gives an empty reply and any other value gives a decoded one.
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

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getParkNum() {
		return parkNum;
	}

	public void setParkNum(String parkNum) {
		this.parkNum = parkNum;
	}

	public String getSiteNum() {
		return siteNum;
	}

	public void setSiteNum(String siteNum) {
		this.siteNum = siteNum;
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

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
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
		// Returns the fixed mode 0, the same as RetMopedRequest for this path.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Returning true is what lets both createResponseBody overloads get past their guard.
		return true;
	}

	@Override
	public String toString() {
		// Unset fields print as "null"; the order matches the encode order.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,requestType:%s,parkNum:%s,siteNum:%s,deviceId:%s,cityCode:%s,dateTime:%s,bizType:%s}", accessToken, serviceId, appId, terminalType, requestType, parkNum, siteNum, deviceId, cityCode, dateTime, bizType);
	}
}
