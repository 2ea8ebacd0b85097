/*
 * Holds the reply of the bluetooth-scan call, which carries only a return code and a message. The
 * VisitSource constructor reads both under the wire names "retCode" and "retMsg". The encode
 * overloads supply a default visitor and key map from the inherited context and end in the
 * four-argument encode. That method passes the two fields to a VisitObject in a fixed order and
 * concatenates the fragments. Because isRequestBody returns false, both createResponseBody methods
 * always throw.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBluetoothScan extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    
    final static public String appName_ = "device";
    final static public String appId_ = "52";
    final static public String mapping_ = "/api/device/bike/bluetoothScan";
    
    /**
     * API return code
     */
    private String retCode;
    /**
     * API return message
     */
    private String retMsg;
    
    public RetBluetoothScan(){}
    
    /**
     * skeys is accepted to match the constructor shape of the other bodies, but there is no nested
     * object here to pass it to. The "sign" entry is checked with isEmpty before the fields are
     * read.
     */
    public RetBluetoothScan(VisitSource vs ,Map<String,SecureKey> skeys){
        String fflag;
        fflag = vs.getValue("sign");
        isEmpty(fflag);
        retCode = vs.getValue("retCode");
        retMsg = vs.getValue("retMsg");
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
        // The single key is put in a fresh map under its own name, so the four-argument encode
        // always gets a map.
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
     * Writes retCode as field 1 of 2 and retMsg as field 2 of 2, each wrapped in begin, value and
     * end callbacks inside the object callbacks. The skeys map is not consulted, because neither
     * field is a nested body.
     */
    public String encode(int nestLevel , int elementIndex ,final VisitObject vo , Map<String,SecureKey> skeys) {
        String retCode = this.retCode;
        String retMsg = this.retMsg;
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(vo.onObjectBegin(nestLevel, elementIndex, "RetBluetoothScan",this));
            sb.append(vo.onFieldBegin(1, 1, 2, "retCode",this));
            sb.append(vo.onFieldValue(1, 1, 2, retCode,this));
            sb.append(vo.onFieldEnd(1, 1, 2, "retCode",this));
            
            sb.append(vo.onFieldBegin(1, 2, 2, "retMsg",this));
            sb.append(vo.onFieldValue(1, 2, 2, retMsg,this));
            sb.append(vo.onFieldEnd(1, 2, 2, "retMsg",this));
            
        sb.append(vo.onObjectEnd(nestLevel, elementIndex, "RetBluetoothScan",this));
        
        return sb.toString();        
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Always throws here, because isRequestBody returns false for this response type.
        if( isRequestBody()==false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String apiName) {
        if( isRequestBody()==false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_,apiName);
    }
    
    /**
     * API return code
     */
    public String getRetCode() {
        // The camel-case spelling differs from getRetcode on RetBikeStatus, so these accessors are
        // not overrides.
        return retCode;
    }
    /**
     * API return code
     */
    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    /**
     * API return message
     */
    public String getRetMsg() {
        return retMsg;
    }
    /**
     * API return message
     */
    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
    
    @Override
    public String toString() {
        // The output looks like {retCode:0,retMsg:ok}, with "null" for any field that is unset.
        return String.format("{retCode:%s,"+"retMsg:%s"+"}",retCode,retMsg);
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
