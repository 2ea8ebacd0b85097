/*
 * Request body for hirerequest with fourteen string fields, from accessToken through deviceType.
 * The parsing constructor reads each field from the source under its own name. encode emits the
 * fields to a VisitObject in that same order, numbered 1 to 14 of 14, between one object-begin and
 * one object-end. The overloads without a visitor or key map take them through the bound context,
 * and createResponseBody asks that context for the matching response body.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIotHireRequest extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    /**
     * Class-wide constant returned by appId(); it is separate from the appId field below, which
     * carries per-request data.
     */
    public static final String appId_ = "0";
    public static final String appName_ = "iotca";
    public static final String mapping_ = "/api/iotca/business/hirerequest";

    private String accessToken;
    /**
     * Per-request value stored under the key appId; getAppId returns this field, while appId()
     * returns the constant.
     */
    private String appId;
    private String serviceId;
    private String terminalType;
    private String requestType;
    private String deviceId;
    private String parkNum;
    private String cityCode;
    private String bizType;
    private String deviceStakeId;
    private String coordType;
    private String coordinate;
    private String version;
    private String deviceType;

    public PostIotHireRequest() {
    }

    /**
     * Each key maps one-to-one to the field of the same name, and missing keys leave the field
     * null. The sign value goes to isEmpty, and its result is not used.
     */
    public PostIotHireRequest(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        appId = source.getValue("appId");
        serviceId = source.getValue("serviceId");
        terminalType = source.getValue("terminalType");
        requestType = source.getValue("requestType");
        deviceId = source.getValue("deviceId");
        parkNum = source.getValue("parkNum");
        cityCode = source.getValue("cityCode");
        bizType = source.getValue("bizType");
        deviceStakeId = source.getValue("deviceStakeId");
        coordType = source.getValue("coordType");
        coordinate = source.getValue("coordinate");
        version = source.getValue("version");
        deviceType = source.getValue("deviceType");
    }

    @Override
    public String encode() {
        // Needs a context with a visit pair, since both the visitor and the keys come from it.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Only the given key is offered to encode; the context's own keys are left alone.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Field order is accessToken 1, appId 2 and so on up to deviceType 14. Adding a field means
     * raising the total from 14 in every call below, and adding the field to the constructor and
     * toString too.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "PostIotHireRequest", this));
        sb.append(visitor.onFieldBegin(1, 1, 14, "accessToken", this)).append(visitor.onFieldValue(1, 1, 14, accessToken, this)).append(visitor.onFieldEnd(1, 1, 14, "accessToken", this));
        sb.append(visitor.onFieldBegin(1, 2, 14, "appId", this)).append(visitor.onFieldValue(1, 2, 14, appId, this)).append(visitor.onFieldEnd(1, 2, 14, "appId", this));
        sb.append(visitor.onFieldBegin(1, 3, 14, "serviceId", this)).append(visitor.onFieldValue(1, 3, 14, serviceId, this)).append(visitor.onFieldEnd(1, 3, 14, "serviceId", this));
        sb.append(visitor.onFieldBegin(1, 4, 14, "terminalType", this)).append(visitor.onFieldValue(1, 4, 14, terminalType, this)).append(visitor.onFieldEnd(1, 4, 14, "terminalType", this));
        sb.append(visitor.onFieldBegin(1, 5, 14, "requestType", this)).append(visitor.onFieldValue(1, 5, 14, requestType, this)).append(visitor.onFieldEnd(1, 5, 14, "requestType", this));
        sb.append(visitor.onFieldBegin(1, 6, 14, "deviceId", this)).append(visitor.onFieldValue(1, 6, 14, deviceId, this)).append(visitor.onFieldEnd(1, 6, 14, "deviceId", this));
        sb.append(visitor.onFieldBegin(1, 7, 14, "parkNum", this)).append(visitor.onFieldValue(1, 7, 14, parkNum, this)).append(visitor.onFieldEnd(1, 7, 14, "parkNum", this));
        sb.append(visitor.onFieldBegin(1, 8, 14, "cityCode", this)).append(visitor.onFieldValue(1, 8, 14, cityCode, this)).append(visitor.onFieldEnd(1, 8, 14, "cityCode", this));
        sb.append(visitor.onFieldBegin(1, 9, 14, "bizType", this)).append(visitor.onFieldValue(1, 9, 14, bizType, this)).append(visitor.onFieldEnd(1, 9, 14, "bizType", this));
        sb.append(visitor.onFieldBegin(1, 10, 14, "deviceStakeId", this)).append(visitor.onFieldValue(1, 10, 14, deviceStakeId, this)).append(visitor.onFieldEnd(1, 10, 14, "deviceStakeId", this));
        sb.append(visitor.onFieldBegin(1, 11, 14, "coordType", this)).append(visitor.onFieldValue(1, 11, 14, coordType, this)).append(visitor.onFieldEnd(1, 11, 14, "coordType", this));
        sb.append(visitor.onFieldBegin(1, 12, 14, "coordinate", this)).append(visitor.onFieldValue(1, 12, 14, coordinate, this)).append(visitor.onFieldEnd(1, 12, 14, "coordinate", this));
        sb.append(visitor.onFieldBegin(1, 13, 14, "version", this)).append(visitor.onFieldValue(1, 13, 14, version, this)).append(visitor.onFieldEnd(1, 13, 14, "version", this));
        // This is the only call where the position equals the total, 14 of 14.
        sb.append(visitor.onFieldBegin(1, 14, 14, "deviceType", this)).append(visitor.onFieldValue(1, 14, 14, deviceType, this)).append(visitor.onFieldEnd(1, 14, 14, "deviceType", this));
        // index and count pass through as given, 1 and 1 for a top-level encode.
        sb.append(visitor.onObjectEnd(index, count, "PostIotHireRequest", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // isRequestBody is true, so the path goes straight to the context.
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_, sourceName);
    }

    /**
     * These override base accessors, so generic code reading a body's token gets this field.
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getParkNum() {
        return parkNum;
    }

    public void setParkNum(String parkNum) {
        this.parkNum = parkNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getDeviceStakeId() {
        return deviceStakeId;
    }

    public void setDeviceStakeId(String deviceStakeId) {
        this.deviceStakeId = deviceStakeId;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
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
        // Returns 0, like PostFaultReturnBike.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String toString() {
        // Fields print in the same order as encode, with null for unset ones, e.g.
        // {accessToken:null,appId:null, and so on.
        return String.format("{accessToken:%s,appId:%s,serviceId:%s,terminalType:%s,requestType:%s,deviceId:%s,parkNum:%s,cityCode:%s,bizType:%s,deviceStakeId:%s,coordType:%s,coordinate:%s,version:%s,deviceType:%s}", accessToken, appId, serviceId, terminalType, requestType, deviceId, parkNum, cityCode, bizType, deviceStakeId, coordType, coordinate, version, deviceType);
    }
}
