/*
 * Holds the reply of the device-id conversion call: a return code, a message, a device id and a
 * bike id, all kept as strings. The VisitSource constructor reads each value under its wire name.
 * The encode overloads add a default visitor and key map from the inherited context and end in the
 * four-argument encode, which passes the four fields to a VisitObject in a fixed order and joins
 * the fragments. Because isRequestBody returns false, both createResponseBody methods always
 * throw.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetConvertDeviceId extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    
    final static public String appName_ = "device";
    final static public String appId_ = "52";
    final static public String mapping_ = "/api/device/bike/convertDeviceId";
    
    /**
     * return code
     */
    private String retcode;
    /**
     * return message
     */
    private String retmsg;
    /**
     * deviceId
     */
    private String deviceId;
    /**
     * bikeId
     */
    private String bikeId;
    
    public RetConvertDeviceId(){}
    
    /**
     * The wire names are the lower-case "retcode" and "retmsg", unlike the camel-case "retCode"
     * used by the scan and config replies. The "sign" entry is checked with isEmpty before the
     * fields are read.
     */
    public RetConvertDeviceId(VisitSource vs ,Map<String,SecureKey> skeys){
        String fflag;
        fflag = vs.getValue("sign");
        isEmpty(fflag);
        retcode = vs.getValue("retcode");
        retmsg = vs.getValue("retmsg");
        deviceId = vs.getValue("deviceId");
        bikeId = vs.getValue("bikeId");
    }
    
    @Override
    public String encode() {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    @Override
    public String encode(VisitObject vo) {
        return encode(1,1,vo,context.getSecureKeys());
    }
    @Override
    public String encode(SecureKey sk) {
        // Wraps the one key in a new map keyed by its name, so the four-argument encode always
        // gets a map.
        Map<String,SecureKey> s = new HashMap<>();
        s.put(sk.getName(), sk);
        return encode(1,1,context.getVisitPair().getVisitorObject(),s);       
    }
    @Override
    public String encode(VisitObject vo,SecureKey sk) {
        Map<String,SecureKey> s = new HashMap<>();
        s.put(sk.getName(), sk);
        return encode(1,1,vo,s);
    }
    
    /**
     * Emits retcode, retmsg, deviceId and bikeId as fields 1 to 4 of 4, each between begin, value
     * and end callbacks. The outer callbacks use the caller's nestLevel and elementIndex, while
     * the field callbacks always use level 1. skeys is not used, because there is no nested body.
     */
    public String encode(int nestLevel , int elementIndex ,final VisitObject vo , Map<String,SecureKey> skeys) {
        // Plain local copies of the four string fields.
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String deviceId = this.deviceId;
        String bikeId = this.bikeId;
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(vo.onObjectBegin(nestLevel, elementIndex, "RetConvertDeviceId",this));
            sb.append(vo.onFieldBegin(1, 1, 4, "retcode",this));
            sb.append(vo.onFieldValue(1, 1, 4, retcode,this));
            sb.append(vo.onFieldEnd(1, 1, 4, "retcode",this));
            
            sb.append(vo.onFieldBegin(1, 2, 4, "retmsg",this));
            sb.append(vo.onFieldValue(1, 2, 4, retmsg,this));
            sb.append(vo.onFieldEnd(1, 2, 4, "retmsg",this));
            
            sb.append(vo.onFieldBegin(1, 3, 4, "deviceId",this));
            sb.append(vo.onFieldValue(1, 3, 4, deviceId,this));
            sb.append(vo.onFieldEnd(1, 3, 4, "deviceId",this));
            
            sb.append(vo.onFieldBegin(1, 4, 4, "bikeId",this));
            sb.append(vo.onFieldValue(1, 4, 4, bikeId,this));
            sb.append(vo.onFieldEnd(1, 4, 4, "bikeId",this));
            
        sb.append(vo.onObjectEnd(nestLevel, elementIndex, "RetConvertDeviceId",this));
        
        return sb.toString();        
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Always throws, since isRequestBody is false for this response type.
        if( isRequestBody()==false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String apiName) {
        if( isRequestBody()==false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_,apiName);
    }
    
    /**
     * return code
     */
    @Override
    public String getRetcode() {
        return retcode;
    }
    /**
     * return code
     */
    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * return message
     */
    @Override
    public String getRetmsg() {
        return retmsg;
    }
    /**
     * return message
     */
    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }
    
    /**
     * deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }
    /**
     * deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * bikeId
     */
    public String getBikeId() {
        return bikeId;
    }
    /**
     * bikeId
     */
    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }
    
    @Override
    public String toString() {
        // With both ids set, this prints as {retcode:…,retmsg:…,deviceId:…,bikeId:…}, and unset
        // values appear as "null".
        return String.format("{retcode:%s,"+"retmsg:%s,"+"deviceId:%s,"+"bikeId:%s"+"}",retcode,retmsg,deviceId,bikeId);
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
    public boolean isRequestBody() {
        return false;
    }
    @Override
    public int getServerMode() {
        return 3;
    }
}
