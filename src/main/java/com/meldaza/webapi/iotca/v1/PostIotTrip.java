/*
 * Holds one request body for the iotca trip mapping as nine string fields and turns it into text
 * through a visitor. A body is either built from a VisitSource, which copies each field from the
 * entry whose key matches the field name, or created empty and filled through the setters. Every
 * encode overload ends in the four-argument encode, taking the visitor and the key map from the
 * inherited context when the caller leaves them out. Because isRequestBody returns true,
 * createResponseBody can ask the context for the matching response body under this class's
 * mapping.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIotTrip extends AbstractWebAPIBody {

    /**
     * Stays at 1 when fields are added or removed, so Java serialization treats streams written
     * before and after such a change as the same class version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returned by appId, appName and mapping; mapping_ is also the key handed to the context in
     * createResponseBody, so changing it changes which response body the context is asked for.
     */
    public static final String appId_ = "0";
    public static final String appName_ = "iotca";
    public static final String mapping_ = "/api/iotca/business/iottrip";

    /**
     * All nine values are kept as raw strings; nothing in this class parses or validates them, so
     * a coordinate or battery level can hold any text or null.
     */
    private String dataType;
    private String deviceId;
    private String cityCode;
    private String deviceType;
    private String lockStatus;
    private String coordinate;
    private String coordType;
    private String dataTime;
    private String batteryLevel;

    /**
     * Leaves every field null, for building a body by hand through the setters.
     */
    public PostIotTrip() {
    }

    /**
     * Copies each field from the source entry with the same key, for example the value under
     * "deviceId" goes into deviceId.
     */
    public PostIotTrip(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        dataType = source.getValue("dataType");
        deviceId = source.getValue("deviceId");
        cityCode = source.getValue("cityCode");
        deviceType = source.getValue("deviceType");
        lockStatus = source.getValue("lockStatus");
        coordinate = source.getValue("coordinate");
        coordType = source.getValue("coordType");
        dataTime = source.getValue("dataTime");
        batteryLevel = source.getValue("batteryLevel");
    }

    @Override
    public String encode() {
        // Both the visitor and the keys come from the inherited context, so context must be
        // non-null before this is called; index 1 of count 1 is passed to the object callbacks.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Wraps the single key in a new map under its own name to fit the map-based overload; on
        // this path the context's keys are not used.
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

    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        // Appends the visitor's strings in a fixed order: object begin, then begin, value and end
        // for each field, then object end. Each field call passes 1, the field's position and the
        // total of 9; deviceId is second, so its three calls get (1, 2, 9). Adding or removing a
        // field means renumbering the position and total on every line, while the caller's index
        // and count reach only the object begin and end calls.
        sb.append(visitor.onObjectBegin(index, count, "PostIotTrip", this));
        sb.append(visitor.onFieldBegin(1, 1, 9, "dataType", this)).append(visitor.onFieldValue(1, 1, 9, dataType, this)).append(visitor.onFieldEnd(1, 1, 9, "dataType", this));
        sb.append(visitor.onFieldBegin(1, 2, 9, "deviceId", this)).append(visitor.onFieldValue(1, 2, 9, deviceId, this)).append(visitor.onFieldEnd(1, 2, 9, "deviceId", this));
        sb.append(visitor.onFieldBegin(1, 3, 9, "cityCode", this)).append(visitor.onFieldValue(1, 3, 9, cityCode, this)).append(visitor.onFieldEnd(1, 3, 9, "cityCode", this));
        sb.append(visitor.onFieldBegin(1, 4, 9, "deviceType", this)).append(visitor.onFieldValue(1, 4, 9, deviceType, this)).append(visitor.onFieldEnd(1, 4, 9, "deviceType", this));
        sb.append(visitor.onFieldBegin(1, 5, 9, "lockStatus", this)).append(visitor.onFieldValue(1, 5, 9, lockStatus, this)).append(visitor.onFieldEnd(1, 5, 9, "lockStatus", this));
        sb.append(visitor.onFieldBegin(1, 6, 9, "coordinate", this)).append(visitor.onFieldValue(1, 6, 9, coordinate, this)).append(visitor.onFieldEnd(1, 6, 9, "coordinate", this));
        sb.append(visitor.onFieldBegin(1, 7, 9, "coordType", this)).append(visitor.onFieldValue(1, 7, 9, coordType, this)).append(visitor.onFieldEnd(1, 7, 9, "coordType", this));
        sb.append(visitor.onFieldBegin(1, 8, 9, "dataTime", this)).append(visitor.onFieldValue(1, 8, 9, dataTime, this)).append(visitor.onFieldEnd(1, 8, 9, "dataTime", this));
        sb.append(visitor.onFieldBegin(1, 9, 9, "batteryLevel", this)).append(visitor.onFieldValue(1, 9, 9, batteryLevel, this)).append(visitor.onFieldEnd(1, 9, 9, "batteryLevel", this));
        sb.append(visitor.onObjectEnd(index, count, "PostIotTrip", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody always returns true here, so this check never throws in this class.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        // Same as the overload above, also passing sourceName on to the context.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_, sourceName);
    }

    /**
     * Plain accessors; the setters take null or any text, and encode hands whatever is stored to
     * the visitor as is.
     */
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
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

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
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
        // Fixed at 3 for this class; PostRentBikeFault in the same app returns 0.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        // Always true, which lets both createResponseBody overloads get past their check.
        return true;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order; a null field prints as the text null through
        // String.format.
        return String.format("{dataType:%s,deviceId:%s,cityCode:%s,deviceType:%s,lockStatus:%s,coordinate:%s,coordType:%s,dataTime:%s,batteryLevel:%s}", dataType, deviceId, cityCode, deviceType, lockStatus, coordinate, coordType, dataTime, batteryLevel);
    }
}
