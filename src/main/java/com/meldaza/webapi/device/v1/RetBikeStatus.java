/*
 * Carries the reply of the bike device-status call: a return code, a message, a bike id and a
 * nested Device. The VisitSource constructor fills the fields from a decoded message and reads the
 * device through its own nested source. Every encode overload ends in the four-argument encode,
 * which walks the fields through a VisitObject in a fixed order and joins the text fragments it
 * returns. When no visitor or key map is given, they come from the inherited context. Because
 * isRequestBody returns false, both createResponseBody methods always throw.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.Device;

import java.util.HashMap;
import java.util.Map;

public class RetBikeStatus extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Identity constants returned by appName, appId and mapping; mapping_ is also the key handed
     * to the context when a response body is requested.
     */
    final static public String appName_ = "device";
    final static public String appId_ = "52";
    final static public String mapping_ = "/api/device/bike/getDeviceStatus";
    
    /**
     * return code
     */
    private String retcode;
    /**
     * return message
     */
    private String retmsg;
    /**
     *bike code
     */
    private String bikeId;
    /**
     * 设备数据
     */
    private Device device=null;
    
    public RetBikeStatus(){}
    
    /**
     * Each field is read by its wire name from vs. The device is always built from the nested
     * "device" source, so after this constructor device is not null. The key map is passed only to
     * that nested Device.
     */
    public RetBikeStatus(VisitSource vs ,Map<String,SecureKey> skeys){
        String fflag;
        // The "sign" entry is fetched and passed to isEmpty before any field is read.
        fflag = vs.getValue("sign");
        isEmpty(fflag);
        retcode = vs.getValue("retcode");
        retmsg = vs.getValue("retmsg");
        bikeId = vs.getValue("bikeId");
        device = new Device(vs.getNestVisitSource("device"),skeys);
    }
    
    @Override
    public String encode() {
        // With no arguments, the context's visitor and its full key map are used, starting at nest
        // level 1, element 1.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    @Override
    public String encode(VisitObject vo) {
        return encode(1,1,vo,context.getSecureKeys());
    }
    @Override
    public String encode(SecureKey sk) {
        // A single key is wrapped in a new map under its own name, so the nested Device receives a
        // map just as it does with the context's keys.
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
     * Fields are emitted as index 1 to 4 of a total of 4, in this order: retcode, retmsg, bikeId,
     * device. Each field is wrapped in begin, value and end callbacks. nestLevel and elementIndex
     * reach only the outer object callbacks; the field callbacks always pass level 1. Adding a
     * field means raising the total of 4 in every call.
     */
    public String encode(int nestLevel , int elementIndex ,final VisitObject vo , Map<String,SecureKey> skeys) {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String bikeId = this.bikeId;
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(vo.onObjectBegin(nestLevel, elementIndex, "RetBikeStatus",this));
            sb.append(vo.onFieldBegin(1, 1, 4, "retcode",this));
            sb.append(vo.onFieldValue(1, 1, 4, retcode,this));
            sb.append(vo.onFieldEnd(1, 1, 4, "retcode",this));
            
            sb.append(vo.onFieldBegin(1, 2, 4, "retmsg",this));
            sb.append(vo.onFieldValue(1, 2, 4, retmsg,this));
            sb.append(vo.onFieldEnd(1, 2, 4, "retmsg",this));
            
            sb.append(vo.onFieldBegin(1, 3, 4, "bikeId",this));
            sb.append(vo.onFieldValue(1, 3, 4, bikeId,this));
            sb.append(vo.onFieldEnd(1, 3, 4, "bikeId",this));
            
            sb.append(vo.onFieldBegin(1, 4, 4, "device",this));
            // A null device, as after the no-argument constructor or setDevice(null), is written
            // as an empty body. The device field still gets its begin and end markers.
            if(device!=null) {
                sb.append(device.encode(1,1,vo,skeys));
            }else {
                WebAPIEmptyBody body = new WebAPIEmptyBody();
                sb.append(body.encode(1,1,vo,skeys));
            }
            sb.append(vo.onFieldEnd(1, 4, 4, "device",this));
            
        sb.append(vo.onObjectEnd(nestLevel, elementIndex, "RetBikeStatus",this));
        
        return sb.toString();        
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Always throws for this class, since isRequestBody is false.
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
     * bike code
     */
    public String getBikeId() {
        return bikeId;
    }
    /**
     * bike code
     */
    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public Device getDevice() {
        return device;
    }
    public void setDevice(Device device) {
        this.device = device;
    }
    
    @Override
    public String toString() {
        // The device is rendered through its own toString, or as "null" when unset.
        return String.format("{retcode:%s,"+"retmsg:%s,"+"bikeId:%s,"+"device:%s"+"}",retcode,retmsg,bikeId,device);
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
