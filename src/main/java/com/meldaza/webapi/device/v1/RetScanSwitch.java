/*
 * Holds the two-field reply, retCode and retMsg, for the scanSwitch device path, and moves it
 * between text and fields through the framework's visitor types. The constructor reads each field
 * from a VisitSource. encode writes the same fields back out in a fixed order, joining whatever
 * strings the visitor returns. isRequestBody reports false, so this body is the reply side of its
 * endpoint.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetScanSwitch extends AbstractWebAPIBody {
  
    private static final long serialVersionUID = 1L;

    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/device/bike/scanSwitch";
    
    private String retCode;
    private String retMsg;
   
    
    public RetScanSwitch() {
        super();
    }
        
    /**
     * Each field is copied from the source by its exact key. Keys are case-sensitive, so this body
     * reads retCode and retMsg, not the lower-case retcode and retmsg used by other bodies. The
     * sign entry is passed to the inherited isEmpty and is not stored in any field.
     */
    public RetScanSwitch(VisitSource src, Map<String, SecureKey> secureKey) {
        super();
        isEmpty(src.getValue("sign"));
        retCode = src.getValue("retCode");
        retMsg = src.getValue("retMsg");
    }
    
    @Override
    public String encode() {
        // All encode overloads end in the four-argument encode with deep and self set to 1. This
        // one takes the visitor and the full key map from the inherited context.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys()); 
    }
    
    @Override
    public String encode(VisitObject visitor) {
        return encode(1,1,visitor,context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey secKey) {
        // A lone key is wrapped in a new map under its own getName(), so the main encode gets a
        // one-entry map.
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
     * Output is the visitor's object begin, then begin, value and end for each field, then object
     * end, all concatenated in that order.
     */
    public String encode(int deep,int self,VisitObject visitor,Map<String,SecureKey> secKeys) {
         String retCode_ = retCode;
         String retMsg_ = retMsg;
        
        StringBuffer str = new StringBuffer();
        str.append(visitor.onObjectBegin(deep,self,"RetScanSwitch",this));
        // Field callbacks get a 1-based position and the field total, so retMsg goes out as 2 of
        // 2. Adding a field means giving it the next position and raising every total.
        str.append(visitor.onFieldBegin(1,1,2,"retCode",this));
        str.append(visitor.onFieldValue(1,1,2,retCode_,this));
        str.append(visitor.onFieldEnd(1,1,2,"retCode",this));
        str.append(visitor.onFieldBegin(1,2,2,"retMsg",this));
        str.append(visitor.onFieldValue(1,2,2,retMsg_,this));
        str.append(visitor.onFieldEnd(1,2,2,"retMsg",this));
        str.append(visitor.onObjectEnd(deep,self,"RetScanSwitch",this));
        return str.toString();
    }
    
    
    
    @SuppressWarnings("unchecked") 
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody in this class returns false, so this throws instead of asking the context
        // for a reply. The path literal repeats mapping_ and must change with it.
        if (isRequestBody()) {
            return context.createResponseBody("/api/device/bike/scanSwitch");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }       
    }
        
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String version) {
        if (isRequestBody()) {
            return context.createResponseBody("/api/device/bike/scanSwitch",version);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }       
    }
    
          
    public String getRetCode() { return retCode; }
    public void setRetCode(String val) { retCode = val; } 
	
    public String getRetMsg() { return retMsg; }
    public void setRetMsg(String val) { retMsg = val; } 
      
    @Override
    public String toString(){
         return String.format("{retCode:%s,retMsg:%s}",
                retCode,retMsg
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
        return mapping_;
    }
    
    @Override
    public boolean isRequestBody() {
        return false;
    }
    
    @Override
    public int getServerMode() {
        // Returns the fixed mode 3, the same value as the other reply bodies here.
        return 3;
    }
    
}
