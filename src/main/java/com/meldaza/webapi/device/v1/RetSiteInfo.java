/*
 * Carries the reply for the getSiteInfo device path. It holds a return code and message plus
 * twelve site attributes: city code, device id and name, coordinate and its type, address, two
 * status strings, a Boolean bike-return flag, an update Date, and an area id and name. The
 * constructor pulls each value from a VisitSource by key, converting the flag and the date with
 * inherited helpers. encode turns them back into text and streams all fourteen fields, in
 * declaration order, through a VisitObject. isRequestBody returns false, which marks this as the
 * reply side.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RetSiteInfo extends AbstractWebAPIBody {
  
    private static final long serialVersionUID = 1L;

    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/device/bike/getSiteInfo";
    
    private String retcode;
    private String retmsg;
    private String cityCode;
    private String deviceId;
    private String deviceName;
    private String coordinate;
    private String coordType;
    private String address;
    private String status;
    private String siteStatus;
    /**
     * bikeReturnStatus and updateTime are the only fields not kept as String. They alone need
     * converting in the constructor and in encode.
     */
    private Boolean bikeReturnStatus;
    private Date updateTime;
    private String areaId;
    private String areaName;
   
    
    public RetSiteInfo() {
        super();
    }
        
    /**
     * Each field is read by its exact, case-sensitive key; here the keys are the lower-case
     * retcode and retmsg. The sign entry is handed to the inherited isEmpty and is not kept.
     */
    public RetSiteInfo(VisitSource src, Map<String, SecureKey> secureKey) {
        super();
        isEmpty(src.getValue("sign"));
        retcode = src.getValue("retcode");
        retmsg = src.getValue("retmsg");
        cityCode = src.getValue("cityCode");
        deviceId = src.getValue("deviceId");
        deviceName = src.getValue("deviceName");
        coordinate = src.getValue("coordinate");
        coordType = src.getValue("coordType");
        address = src.getValue("address");
        status = src.getValue("status");
        siteStatus = src.getValue("siteStatus");
        // The source's text becomes a Boolean and a Date through the inherited String2Boolean and
        // String2Date. How absent or malformed text is handled is decided in those helpers, not
        // here.
        bikeReturnStatus = String2Boolean(src.getValue("bikeReturnStatus")); 
        updateTime = String2Date(src.getValue("updateTime"));
        areaId = src.getValue("areaId");
        areaName = src.getValue("areaName");
    }
    
    @Override
    public String encode() {
        // Every encode overload lands in the four-argument form with deep and self set to 1. This
        // one takes both the visitor and the key map from the inherited context.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys()); 
    }
    
    @Override
    public String encode(VisitObject visitor) {
        return encode(1,1,visitor,context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey secKey) {
        // The single key goes into a new map under its own getName(). The main encode then gets a
        // one-entry map instead of the context's keys.
        Map<String,SecureKey> secKeyMap = new HashMap<>();
        secKeyMap.put(secKey.getName(),secKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),secKeyMap);
    }
    
    @Override
    public String encode(VisitObject visitor,SecureKey secKey) {
        Map<String,SecureKey> secKeyMap = new HashMap<>();
        secKeyMap.put(secKey.getName(),secKey);
        return encode(1,1,visitor,secKeyMap); 
    }
    
    /**
     * First copies each field into a local, turning the Boolean and the Date back into text with
     * object2String. It then appends visitor output in a fixed order: object begin, then begin,
     * value and end for each field, then object end.
     */
    public String encode(int deep,int self,VisitObject visitor,Map<String,SecureKey> secKeys) {
         String retcode_ = retcode;
         String retmsg_ = retmsg;
         String cityCode_ = cityCode;
         String deviceId_ = deviceId;
         String deviceName_ = deviceName;
         String coordinate_ = coordinate;
         String coordType_ = coordType;
         String address_ = address;
         String status_ = status;
         String siteStatus_ = siteStatus;
         String bikeReturnStatus_ = object2String(bikeReturnStatus);
         String updateTime_ = object2String(updateTime);
         String areaId_ = areaId;
         String areaName_ = areaName;
        
        StringBuffer str = new StringBuffer();
        str.append(visitor.onObjectBegin(deep,self,"RetSiteInfo",this));
        // Each field callback gets its 1-based position and the total of 14. For example,
        // updateTime goes out as 12 of 14 and areaName as 14 of 14. Inserting a field means
        // renumbering every later position and raising each total.
        str.append(visitor.onFieldBegin(1,1,14,"retcode",this));
        str.append(visitor.onFieldValue(1,1,14,retcode_,this));
        str.append(visitor.onFieldEnd(1,1,14,"retcode",this));
        str.append(visitor.onFieldBegin(1,2,14,"retmsg",this));
        str.append(visitor.onFieldValue(1,2,14,retmsg_,this));
        str.append(visitor.onFieldEnd(1,2,14,"retmsg",this));
        str.append(visitor.onFieldBegin(1,3,14,"cityCode",this));
        str.append(visitor.onFieldValue(1,3,14,cityCode_,this));
        str.append(visitor.onFieldEnd(1,3,14,"cityCode",this));
        str.append(visitor.onFieldBegin(1,4,14,"deviceId",this));
        str.append(visitor.onFieldValue(1,4,14,deviceId_,this));
        str.append(visitor.onFieldEnd(1,4,14,"deviceId",this));
        str.append(visitor.onFieldBegin(1,5,14,"deviceName",this));
        str.append(visitor.onFieldValue(1,5,14,deviceName_,this));
        str.append(visitor.onFieldEnd(1,5,14,"deviceName",this));
        str.append(visitor.onFieldBegin(1,6,14,"coordinate",this));
        str.append(visitor.onFieldValue(1,6,14,coordinate_,this));
        str.append(visitor.onFieldEnd(1,6,14,"coordinate",this));
        str.append(visitor.onFieldBegin(1,7,14,"coordType",this));
        str.append(visitor.onFieldValue(1,7,14,coordType_,this));
        str.append(visitor.onFieldEnd(1,7,14,"coordType",this));
        str.append(visitor.onFieldBegin(1,8,14,"address",this));
        str.append(visitor.onFieldValue(1,8,14,address_,this));
        str.append(visitor.onFieldEnd(1,8,14,"address",this));
        str.append(visitor.onFieldBegin(1,9,14,"status",this));
        str.append(visitor.onFieldValue(1,9,14,status_,this));
        str.append(visitor.onFieldEnd(1,9,14,"status",this));
        str.append(visitor.onFieldBegin(1,10,14,"siteStatus",this));
        str.append(visitor.onFieldValue(1,10,14,siteStatus_,this));
        str.append(visitor.onFieldEnd(1,10,14,"siteStatus",this));
        str.append(visitor.onFieldBegin(1,11,14,"bikeReturnStatus",this));
        str.append(visitor.onFieldValue(1,11,14,bikeReturnStatus_,this));
        str.append(visitor.onFieldEnd(1,11,14,"bikeReturnStatus",this));
        str.append(visitor.onFieldBegin(1,12,14,"updateTime",this));
        str.append(visitor.onFieldValue(1,12,14,updateTime_,this));
        str.append(visitor.onFieldEnd(1,12,14,"updateTime",this));
        str.append(visitor.onFieldBegin(1,13,14,"areaId",this));
        str.append(visitor.onFieldValue(1,13,14,areaId_,this));
        str.append(visitor.onFieldEnd(1,13,14,"areaId",this));
        str.append(visitor.onFieldBegin(1,14,14,"areaName",this));
        str.append(visitor.onFieldValue(1,14,14,areaName_,this));
        str.append(visitor.onFieldEnd(1,14,14,"areaName",this));
        str.append(visitor.onObjectEnd(deep,self,"RetSiteInfo",this));
        return str.toString();
    }
    
    
    
    @SuppressWarnings("unchecked") 
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody in this class returns false, so this throws instead of asking the context
        // for a reply body. The path literal mirrors mapping_ and has to be kept in step with it.
        if (isRequestBody()) {
            return context.createResponseBody("/api/device/bike/getSiteInfo");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }       
    }
        
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String version) {
        if (isRequestBody()) {
            return context.createResponseBody("/api/device/bike/getSiteInfo",version);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }       
    }
    
              
    @Override
    public String getRetcode() { return retcode; }
    @Override
    public void setRetcode(String val) { retcode = val; } 
	
    @Override
    public String getRetmsg() { return retmsg; }
    @Override
    public void setRetmsg(String val) { retmsg = val; } 
	
    public String getCityCode() { return cityCode; }
    public void setCityCode(String val) { cityCode = val; } 
	
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String val) { deviceId = val; } 
	
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String val) { deviceName = val; } 
	
    public String getCoordinate() { return coordinate; }
    public void setCoordinate(String val) { coordinate = val; } 
	
    public String getCoordType() { return coordType; }
    public void setCoordType(String val) { coordType = val; } 
	
    public String getAddress() { return address; }
    public void setAddress(String val) { address = val; } 
	
    public String getStatus() { return status; }
    public void setStatus(String val) { status = val; } 
	
    public String getSiteStatus() { return siteStatus; }
    public void setSiteStatus(String val) { siteStatus = val; } 
	
    /**
     * The typed setters take a Boolean and a Date directly. encode turns them into text only when
     * it runs.
     */
    public Boolean getBikeReturnStatus() { return bikeReturnStatus; }
    public void setBikeReturnStatus(Boolean val) { bikeReturnStatus = val; } 
	
    public Date getUpdateTime() { return updateTime; }
    public void setUpdateTime(Date val) { updateTime = val; } 
	
    public String getAreaId() { return areaId; }
    public void setAreaId(String val) { areaId = val; } 
	
    public String getAreaName() { return areaName; }
    public void setAreaName(String val) { areaName = val; } 
      
    @Override
    public String toString(){
         // Here the Boolean and the Date use String.format's own %s rendering, not object2String,
         // so this text can differ from what encode emits for them. Null fields print as null.
         return String.format("{retcode:%s,retmsg:%s,cityCode:%s,deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,siteStatus:%s,bikeReturnStatus:%s,updateTime:%s,areaId:%s,areaName:%s}",
                retcode,retmsg,cityCode,deviceId,deviceName,coordinate,coordType,address,status,siteStatus,bikeReturnStatus,updateTime,areaId,areaName
         );
    }   
    
    @Override
    public String appId(){
        return appId_;
    }
    
    @Override
    public String appName(){
        return appName_;
    }
    
    @Override
    public String mapping(){
        // The same path appears as a literal in both createResponseBody methods.
        return mapping_;
    }
    
    @Override
    public boolean isRequestBody() {
        return false;
    }
    
    @Override
    public int getServerMode() {
        // A fixed mode value of 3, the same across the reply bodies here.
        return 3;
    }
    
}
