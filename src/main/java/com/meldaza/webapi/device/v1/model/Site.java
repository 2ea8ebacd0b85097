/*
 * Holds one site or device status record as an API body: the constructor reads each field by name
 * from a VisitSource, converting the four counts to Integer, the two timestamps to Date and the
 * return flag to Boolean. encode walks all 23 fields in a fixed order through a VisitObject
 * callback and joins the fragments it returns into one string. The short encode overloads fill in
 * the visitor and secure keys from the inherited context before delegating to the four-argument
 * form. isRequestBody returns false, so both createResponseBody variants throw here, while
 * mapping, appId and appName return the class constants.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Site extends AbstractWebAPIBody{
    /**
     * Returned by mapping() and, through it, handed to context.createResponseBody in the
     * request-body branch of createResponseBody.
     */
    public static final String mapping_ = "/api/object";
    public static final String appId_ = "52";
    public static final String appName_ = "device";

    /**
     * Fixed at 1, so serialized instances stay compatible only while this field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String cityCode;
    private String areaId;
    private String areaName;
    private String deviceId;
    private String deviceName;
    private String coordinate;
    private String coordType;
    private String address;
    private String status;
    private String siteStatus;
    /**
     * The four counts below are stored as Integer rather than int, so a count can be null, for
     * example when the source value is absent and String2Integer yields null.
     */
    private Integer total;
    private Integer canRentNum;
    private Integer canReturnNum;
    private Integer abnormalNumber;
    private String ip;
    private String temperature;
    private String upsVoltage;
    /**
     * Kept as a Date and turned back into text with object2String during encode, so the text form
     * on output depends on that helper, not on the string the constructor read.
     */
    private Date machineDate;
    private String posProgramVersion;
    private String systemVersion;
    private Date updateTime;
    /**
     * A Boolean wrapper, parsed with String2Boolean in the constructor and rendered with
     * object2String in encode.
     */
    private Boolean bikeReturnStatus;

    /**
     * Leaves every field null; callers fill it through the setters before encoding.
     */
    public Site(){
    }

    /**
     * Fills the record from a VisitSource keyed by the same field names that encode emits, so a
     * decoded record re-encodes under the same names. The secureKeyMap argument is not read in
     * this constructor.
     */
    public Site(VisitSource source, Map<String, SecureKey> secureKeyMap){
        // The sign value is read and passed to the inherited isEmpty check before any field is
        // read, and it is not stored on the object.
        String inSign = source.getValue("sign");
        this.isEmpty(inSign);
        id = source.getValue("id");
        cityCode = source.getValue("cityCode");
        areaId = source.getValue("areaId");
        areaName = source.getValue("areaName");
        deviceId = source.getValue("deviceId");
        deviceName = source.getValue("deviceName");
        coordinate = source.getValue("coordinate");
        coordType = source.getValue("coordType");
        address = source.getValue("address");
        status = source.getValue("status");
        siteStatus = source.getValue("siteStatus");
        // Counts and times go through the inherited String2Integer, String2Date and String2Boolean
        // helpers, while every other field is stored exactly as the source returns it.
        total = this.String2Integer(source.getValue("total"));
        canRentNum = this.String2Integer(source.getValue("canRentNum"));
        canReturnNum = this.String2Integer(source.getValue("canReturnNum"));
        abnormalNumber = this.String2Integer(source.getValue("abnormalNumber"));
        ip = source.getValue("ip");
        temperature = source.getValue("temperature");
        upsVoltage = source.getValue("upsVoltage");
        machineDate = this.String2Date(source.getValue("machineDate"));
        posProgramVersion = source.getValue("posProgramVersion");
        systemVersion = source.getValue("systemVersion");
        updateTime = this.String2Date(source.getValue("updateTime"));
        bikeReturnStatus = this.String2Boolean(source.getValue("bikeReturnStatus"));
    }

    /**
     * Returns false, which makes this a response-only body and sends both createResponseBody
     * overloads into their throwing branch.
     */
    @Override
    public boolean isRequestBody() {return false;}

    @Override
    public String encode(){
        // Uses both the visitor object and the secure keys held by the context, and starts at
        // depth 1 and breadth 1.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject){
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * Builds a new one-entry map keyed by the key's getName(), so only this key reaches the
     * four-argument encode and the context's own keys are not passed.
     */
    @Override
    public String encode(SecureKey secureKey){
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey){
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, keys);
    }

    /**
     * depth and breadth reach only onObjectBegin and onObjectEnd, while every field call uses the
     * literal triple (1, position, 23): level 1, the field's 1-based position, and 23 fields in
     * total. For example cityCode is the second field, so it is sent as onFieldBegin(1, 2, 23,
     * "cityCode", this). Adding or removing a field means renumbering the positions and changing
     * every 23.
     */
    public String encode(int depth, int breadth, VisitObject visitObject, Map<String, SecureKey> secureKeys){
		// Collects the fragments returned by each visitor callback, so the visitor alone decides
		// the output format.
		StringBuffer rb = new StringBuffer();
        String fId = id;
        String fCityCode = cityCode;
        String fAreaId = areaId;
        String fAreaName = areaName;
        String fDeviceId = deviceId;
        String fDeviceName = deviceName;
        String fCoordinate = coordinate;
        String fCoordType = coordType;
        String fAddress = address;
        String fStatus = status;
        String fSiteStatus = siteStatus;
        // Non-string fields are converted to text here so that onFieldValue always receives a
        // String, like the plain string fields copied above.
        String fTotal = object2String(total);
        String fCanRentNum = object2String(canRentNum);
        String fCanReturnNum = object2String(canReturnNum);
        String fAbnormalNumber = object2String(abnormalNumber);
        String fIp = ip;
        String fTemperature = temperature;
        String fUpsVoltage = upsVoltage;
        String fMachineDate = object2String(machineDate);
        String fPosProgramVersion = posProgramVersion;
        String fSystemVersion = systemVersion;
        String fUpdateTime = object2String(updateTime);
        String fBikeReturnStatus = object2String(bikeReturnStatus);

		// The order is fixed: object begin, then begin, value and end for each field in
		// declaration order, then object end. A visitor that writes nested output relies on this
		// pairing.
		rb.append(visitObject.onObjectBegin(depth, breadth, "Site", this))
            .append(visitObject.onFieldBegin(1, 1, 23, "id", this)).append(visitObject.onFieldValue(1, 1, 23, fId, this)).append(visitObject.onFieldEnd(1, 1, 23, "id", this))
            .append(visitObject.onFieldBegin(1, 2, 23, "cityCode", this)).append(visitObject.onFieldValue(1, 2, 23, fCityCode, this)).append(visitObject.onFieldEnd(1, 2, 23, "cityCode", this))
            .append(visitObject.onFieldBegin(1, 3, 23, "areaId", this)).append(visitObject.onFieldValue(1, 3, 23, fAreaId, this)).append(visitObject.onFieldEnd(1, 3, 23, "areaId", this))
            .append(visitObject.onFieldBegin(1, 4, 23, "areaName", this)).append(visitObject.onFieldValue(1, 4, 23, fAreaName, this)).append(visitObject.onFieldEnd(1, 4, 23, "areaName", this))
            .append(visitObject.onFieldBegin(1, 5, 23, "deviceId", this)).append(visitObject.onFieldValue(1, 5, 23, fDeviceId, this)).append(visitObject.onFieldEnd(1, 5, 23, "deviceId", this))
            .append(visitObject.onFieldBegin(1, 6, 23, "deviceName", this)).append(visitObject.onFieldValue(1, 6, 23, fDeviceName, this)).append(visitObject.onFieldEnd(1, 6, 23, "deviceName", this))
            .append(visitObject.onFieldBegin(1, 7, 23, "coordinate", this)).append(visitObject.onFieldValue(1, 7, 23, fCoordinate, this)).append(visitObject.onFieldEnd(1, 7, 23, "coordinate", this))
            .append(visitObject.onFieldBegin(1, 8, 23, "coordType", this)).append(visitObject.onFieldValue(1, 8, 23, fCoordType, this)).append(visitObject.onFieldEnd(1, 8, 23, "coordType", this))
            .append(visitObject.onFieldBegin(1, 9, 23, "address", this)).append(visitObject.onFieldValue(1, 9, 23, fAddress, this)).append(visitObject.onFieldEnd(1, 9, 23, "address", this))
            .append(visitObject.onFieldBegin(1, 10, 23, "status", this)).append(visitObject.onFieldValue(1, 10, 23, fStatus, this)).append(visitObject.onFieldEnd(1, 10, 23, "status", this))
            .append(visitObject.onFieldBegin(1, 11, 23, "siteStatus", this)).append(visitObject.onFieldValue(1, 11, 23, fSiteStatus, this)).append(visitObject.onFieldEnd(1, 11, 23, "siteStatus", this))
            .append(visitObject.onFieldBegin(1, 12, 23, "total", this)).append(visitObject.onFieldValue(1, 12, 23, fTotal, this)).append(visitObject.onFieldEnd(1, 12, 23, "total", this))
            .append(visitObject.onFieldBegin(1, 13, 23, "canRentNum", this)).append(visitObject.onFieldValue(1, 13, 23, fCanRentNum, this)).append(visitObject.onFieldEnd(1, 13, 23, "canRentNum", this))
            .append(visitObject.onFieldBegin(1, 14, 23, "canReturnNum", this)).append(visitObject.onFieldValue(1, 14, 23, fCanReturnNum, this)).append(visitObject.onFieldEnd(1, 14, 23, "canReturnNum", this))
            .append(visitObject.onFieldBegin(1, 15, 23, "abnormalNumber", this)).append(visitObject.onFieldValue(1, 15, 23, fAbnormalNumber, this)).append(visitObject.onFieldEnd(1, 15, 23, "abnormalNumber", this))
            .append(visitObject.onFieldBegin(1, 16, 23, "ip", this)).append(visitObject.onFieldValue(1, 16, 23, fIp, this)).append(visitObject.onFieldEnd(1, 16, 23, "ip", this))
            .append(visitObject.onFieldBegin(1, 17, 23, "temperature", this)).append(visitObject.onFieldValue(1, 17, 23, fTemperature, this)).append(visitObject.onFieldEnd(1, 17, 23, "temperature", this))
            .append(visitObject.onFieldBegin(1, 18, 23, "upsVoltage", this)).append(visitObject.onFieldValue(1, 18, 23, fUpsVoltage, this)).append(visitObject.onFieldEnd(1, 18, 23, "upsVoltage", this))
            .append(visitObject.onFieldBegin(1, 19, 23, "machineDate", this)).append(visitObject.onFieldValue(1, 19, 23, fMachineDate, this)).append(visitObject.onFieldEnd(1, 19, 23, "machineDate", this))
            .append(visitObject.onFieldBegin(1, 20, 23, "posProgramVersion", this)).append(visitObject.onFieldValue(1, 20, 23, fPosProgramVersion, this)).append(visitObject.onFieldEnd(1, 20, 23, "posProgramVersion", this))
            .append(visitObject.onFieldBegin(1, 21, 23, "systemVersion", this)).append(visitObject.onFieldValue(1, 21, 23, fSystemVersion, this)).append(visitObject.onFieldEnd(1, 21, 23, "systemVersion", this))
            .append(visitObject.onFieldBegin(1, 22, 23, "updateTime", this)).append(visitObject.onFieldValue(1, 22, 23, fUpdateTime, this)).append(visitObject.onFieldEnd(1, 22, 23, "updateTime", this))
            .append(visitObject.onFieldBegin(1, 23, 23, "bikeReturnStatus", this)).append(visitObject.onFieldValue(1, 23, 23, fBikeReturnStatus, this)).append(visitObject.onFieldEnd(1, 23, 23, "bikeReturnStatus", this))
		.append(visitObject.onObjectEnd(depth, breadth, "Site", this));

		return rb.toString();
    }
    /**
     * Since isRequestBody returns false in this class, this overload always throws
     * RuntimeException, and the context call is reached only if a subclass returns true.
     */
    @SuppressWarnings({ "unchecked", "unused" })
    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        if (isRequestBody()){
           return (T)context.createResponseBody(mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }
    @SuppressWarnings({ "unchecked", "unused" })
    @Override
    public <T extends WebAPIBody> T createResponseBody(String funName){
        if (isRequestBody()){
           return (T)context.createResponseBody(mapping(), funName);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }
	
	/**
	 * The accessors below read and write fields directly with no parsing or checks, so values set
	 * through them skip the string conversions the constructor applies.
	 */
	public String getId(){
		return id;
	}
	public void setId(String id){
		this.id = id;
	}
	public String getCityCode(){
		return cityCode;
	}
	public void setCityCode(String cityCode){
		this.cityCode = cityCode;
	}
	public String getAreaId(){
		return areaId;
	}
	public void setAreaId(String areaId){
		this.areaId = areaId;
	}
	public String getAreaName(){
		return areaName;
	}
	public void setAreaName(String areaName){
		this.areaName = areaName;
	}
	public String getDeviceId(){
		return deviceId;
	}
	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}
	public String getDeviceName(){
		return deviceName;
	}
	public void setDeviceName(String deviceName){
		this.deviceName = deviceName;
	}
	public String getCoordinate(){
		return coordinate;
	}
	public void setCoordinate(String coordinate){
		this.coordinate = coordinate;
	}
	public String getCoordType(){
		return coordType;
	}
	public void setCoordType(String coordType){
		this.coordType = coordType;
	}
	public String getAddress(){
		return address;
	}
	public void setAddress(String address){
		this.address = address;
	}
	public String getStatus(){
		return status;
	}
	public void setStatus(String status){
		this.status = status;
	}
	public String getSiteStatus(){
		return siteStatus;
	}
	public void setSiteStatus(String siteStatus){
		this.siteStatus = siteStatus;
	}
	public Integer getTotal(){
		return total;
	}
	public void setTotal(Integer total){
		this.total = total;
	}
	public Integer getCanRentNum(){
		return canRentNum;
	}
	public void setCanRentNum(Integer canRentNum){
		this.canRentNum = canRentNum;
	}
	public Integer getCanReturnNum(){
		return canReturnNum;
	}
	public void setCanReturnNum(Integer canReturnNum){
		this.canReturnNum = canReturnNum;
	}
	public Integer getAbnormalNumber(){
		return abnormalNumber;
	}
	public void setAbnormalNumber(Integer abnormalNumber){
		this.abnormalNumber = abnormalNumber;
	}
	public String getIp(){
		return ip;
	}
	public void setIp(String ip){
		this.ip = ip;
	}
	public String getTemperature(){
		return temperature;
	}
	public void setTemperature(String temperature){
		this.temperature = temperature;
	}
	public String getUpsVoltage(){
		return upsVoltage;
	}
	public void setUpsVoltage(String upsVoltage){
		this.upsVoltage = upsVoltage;
	}
	public Date getMachineDate(){
		return machineDate;
	}
	public void setMachineDate(Date machineDate){
		this.machineDate = machineDate;
	}
	public String getPosProgramVersion(){
		return posProgramVersion;
	}
	public void setPosProgramVersion(String posProgramVersion){
		this.posProgramVersion = posProgramVersion;
	}
	public String getSystemVersion(){
		return systemVersion;
	}
	public void setSystemVersion(String systemVersion){
		this.systemVersion = systemVersion;
	}
	public Date getUpdateTime(){
		return updateTime;
	}
	public void setUpdateTime(Date updateTime){
		this.updateTime = updateTime;
	}
	public Boolean getBikeReturnStatus(){
		return bikeReturnStatus;
	}
	public void setBikeReturnStatus(Boolean bikeReturnStatus){
		this.bikeReturnStatus = bikeReturnStatus;
	}

    @Override
    public String toString(){
        // Lists the same 23 fields in the same order as encode. Null fields print as "null" under
        // %s, and the Date fields print through Date.toString rather than object2String.
        return String.format("{id:%s,cityCode:%s,areaId:%s,areaName:%s,deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,siteStatus:%s,total:%s,canRentNum:%s,canReturnNum:%s,abnormalNumber:%s,ip:%s,temperature:%s,upsVoltage:%s,machineDate:%s,posProgramVersion:%s,systemVersion:%s,updateTime:%s,bikeReturnStatus:%s}", id, cityCode, areaId, areaName, deviceId, deviceName, coordinate, coordType, address, status, siteStatus, total, canRentNum, canReturnNum, abnormalNumber, ip, temperature, upsVoltage, machineDate, posProgramVersion, systemVersion, updateTime, bikeReturnStatus);
    }

    /**
     * Returns mapping_, which the request-body branch of createResponseBody passes on to the
     * context.
     */
    @Override
    public String mapping(){return mapping_;}

    /**
     * Returns a constant 0 for every instance, with no dependence on the field values.
     */
    @Override
    public int getServerMode(){return 0;}

    /**
     * appId and appName return the constants declared at the top of the class.
     */
    @Override
    public String appId(){return appId_;}

    @Override
    public String appName(){return appName_;}

}
