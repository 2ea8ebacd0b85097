/*
 * Holds the reply of the conditional bike-return call: a helmet detection state plus a return code
 * and a message. The VisitSource constructor turns the helmet state from text into an Integer, and
 * the four-argument encode turns it back into text so that all three values reach the visitor as
 * strings. The other encode overloads take a default visitor and key map from the inherited
 * context. Because isRequestBody returns false, the createResponseBody methods always throw.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetConditionBikeBack extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    
    final static public String appName_ = "device";
    final static public String appId_ = "52";
    final static public String mapping_ = "/api/device/bike/conditionBikeBack";
    
    /**
     * 安全帽检测的状态
     */
    private Integer helmetState;
    /**
     * API return code
     */
    private String retCode;
    /**
     * API return message
     */
    private String retMsg;
    
    public RetConditionBikeBack(){}
    
    /**
     * The "sign" entry is checked with isEmpty first. helmetState is the only field that is not a
     * string, so it alone goes through String2Integer. skeys is unused because there is no nested
     * body.
     */
    public RetConditionBikeBack(VisitSource vs ,Map<String,SecureKey> skeys){
        String fflag;
        fflag = vs.getValue("sign");
        isEmpty(fflag);
        helmetState = String2Integer(vs.getValue("helmetState"));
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
        // The given key is wrapped in a new single-entry map keyed by its name before delegating.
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
     * Encoding order is helmetState, retCode, retMsg, as indices 1, 2 and 3 out of 3. Reordering
     * or adding a field means updating both the index and the total in every callback call.
     */
    public String encode(int nestLevel , int elementIndex ,final VisitObject vo , Map<String,SecureKey> skeys) {
        // object2String gives the Integer its text form for onFieldValue; the other two fields are
        // copied as they are.
        String helmetState = object2String(this.helmetState);
        String retCode = this.retCode;
        String retMsg = this.retMsg;
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(vo.onObjectBegin(nestLevel, elementIndex, "RetConditionBikeBack",this));
            sb.append(vo.onFieldBegin(1, 1, 3, "helmetState",this));
            sb.append(vo.onFieldValue(1, 1, 3, helmetState,this));
            sb.append(vo.onFieldEnd(1, 1, 3, "helmetState",this));
            
            sb.append(vo.onFieldBegin(1, 2, 3, "retCode",this));
            sb.append(vo.onFieldValue(1, 2, 3, retCode,this));
            sb.append(vo.onFieldEnd(1, 2, 3, "retCode",this));
            
            sb.append(vo.onFieldBegin(1, 3, 3, "retMsg",this));
            sb.append(vo.onFieldValue(1, 3, 3, retMsg,this));
            sb.append(vo.onFieldEnd(1, 3, 3, "retMsg",this));
            
        sb.append(vo.onObjectEnd(nestLevel, elementIndex, "RetConditionBikeBack",this));
        
        return sb.toString();        
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Always throws, because this class reports itself as a response, not a request.
        if( isRequestBody()==false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String apiName) {
        if( isRequestBody()==false ) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_,apiName);
    }
    
    /**
     * 安全帽检测的状态
     */
    public Integer getHelmetState() {
        return helmetState;
    }
    /**
     * 安全帽检测的状态
     */
    public void setHelmetState(Integer helmetState) {
        // A null Integer is accepted, and encode converts whatever value is set here at call time.
        this.helmetState = helmetState;
    }

    /**
     * API return code
     */
    public String getRetCode() {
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
        // The Integer is formatted with %s, so a state of 2 prints as helmetState:2.
        return String.format("{helmetState:%s,"+"retCode:%s,"+"retMsg:%s"+"}",helmetState,retCode,retMsg);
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
