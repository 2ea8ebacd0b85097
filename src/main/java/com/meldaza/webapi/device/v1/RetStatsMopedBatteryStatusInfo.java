/*
 * Holds the reply for the statsMopedBatteryStatusInfo path: a return code and message plus five
 * counts (a total and the normal, off-shelf, charging and in-house figures). Every field, counts
 * included, is kept as a String. Values therefore move from the VisitSource into the fields and
 * back out through encode with no conversion. encode streams the seven fields in declaration order
 * through a VisitObject. isRequestBody returns false, so this body is only the reply side of its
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

public class RetStatsMopedBatteryStatusInfo extends AbstractWebAPIBody {
  
    private static final long serialVersionUID = 1L;

    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/device/mtcc/statsMopedBatteryStatusInfo";
    
    private String retcode;
    private String retmsg;
    /**
     * Counts are stored as text exactly as received. Nothing here checks that they parse as
     * numbers or that the parts add up to totCount.
     */
    private String totCount;
    private String normal;
    private String offShelf;
    private String charging;
    private String inHouse;
   
    
    public RetStatsMopedBatteryStatusInfo() {
        super();
    }
        
    /**
     * All seven fields are pulled by exact key. The sign entry is passed to the inherited isEmpty
     * and kept nowhere.
     */
    public RetStatsMopedBatteryStatusInfo(VisitSource src, Map<String, SecureKey> secureKey) {
        super();
        isEmpty(src.getValue("sign"));
        retcode = src.getValue("retcode");
        retmsg = src.getValue("retmsg");
        totCount = src.getValue("totCount");
        normal = src.getValue("normal");
        offShelf = src.getValue("offShelf");
        charging = src.getValue("charging");
        inHouse = src.getValue("inHouse");
    }
    
    @Override
    public String encode() {
        // Sets deep and self to 1 and uses the context's visitor and full key map. The other
        // overloads differ only in where the visitor and the keys come from.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys()); 
    }
    
    @Override
    public String encode(VisitObject visitor) {
        return encode(1,1,visitor,context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey secKey) {
        // One key becomes a one-entry map under its getName(), matching the map type the main
        // encode takes.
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
     * Output is the visitor's object begin, then begin, value and end for each of the seven
     * fields, then object end, concatenated in that order.
     */
    public String encode(int deep,int self,VisitObject visitor,Map<String,SecureKey> secKeys) {
         String retcode_ = retcode;
         String retmsg_ = retmsg;
         String totCount_ = totCount;
         String normal_ = normal;
         String offShelf_ = offShelf;
         String charging_ = charging;
         String inHouse_ = inHouse;
        
        StringBuffer str = new StringBuffer();
        str.append(visitor.onObjectBegin(deep,self,"RetStatsMopedBatteryStatusInfo",this));
        // Positions run from 1 to 7, with a total of 7 on every call; charging, for instance, is 6
        // of 7. A new field needs its own position and a raised total on all callbacks.
        str.append(visitor.onFieldBegin(1,1,7,"retcode",this));
        str.append(visitor.onFieldValue(1,1,7,retcode_,this));
        str.append(visitor.onFieldEnd(1,1,7,"retcode",this));
        str.append(visitor.onFieldBegin(1,2,7,"retmsg",this));
        str.append(visitor.onFieldValue(1,2,7,retmsg_,this));
        str.append(visitor.onFieldEnd(1,2,7,"retmsg",this));
        str.append(visitor.onFieldBegin(1,3,7,"totCount",this));
        str.append(visitor.onFieldValue(1,3,7,totCount_,this));
        str.append(visitor.onFieldEnd(1,3,7,"totCount",this));
        str.append(visitor.onFieldBegin(1,4,7,"normal",this));
        str.append(visitor.onFieldValue(1,4,7,normal_,this));
        str.append(visitor.onFieldEnd(1,4,7,"normal",this));
        str.append(visitor.onFieldBegin(1,5,7,"offShelf",this));
        str.append(visitor.onFieldValue(1,5,7,offShelf_,this));
        str.append(visitor.onFieldEnd(1,5,7,"offShelf",this));
        str.append(visitor.onFieldBegin(1,6,7,"charging",this));
        str.append(visitor.onFieldValue(1,6,7,charging_,this));
        str.append(visitor.onFieldEnd(1,6,7,"charging",this));
        str.append(visitor.onFieldBegin(1,7,7,"inHouse",this));
        str.append(visitor.onFieldValue(1,7,7,inHouse_,this));
        str.append(visitor.onFieldEnd(1,7,7,"inHouse",this));
        str.append(visitor.onObjectEnd(deep,self,"RetStatsMopedBatteryStatusInfo",this));
        return str.toString();
    }
    
    
    
    @SuppressWarnings("unchecked") 
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false in this class, so this path throws. The literal must track
        // mapping_.
        if (isRequestBody()) {
            return context.createResponseBody("/api/device/mtcc/statsMopedBatteryStatusInfo");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }       
    }
        
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String version) {
        if (isRequestBody()) {
            return context.createResponseBody("/api/device/mtcc/statsMopedBatteryStatusInfo",version);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }       
    }
    
              
    /**
     * These override supertype accessors, so code holding the base type can read and set the
     * return code and message.
     */
    @Override
    public String getRetcode() { return retcode; }
    @Override
    public void setRetcode(String val) { retcode = val; } 
	
    @Override
    public String getRetmsg() { return retmsg; }
    @Override
    public void setRetmsg(String val) { retmsg = val; } 
	
    public String getTotCount() { return totCount; }
    public void setTotCount(String val) { totCount = val; } 
	
    public String getNormal() { return normal; }
    public void setNormal(String val) { normal = val; } 
	
    public String getOffShelf() { return offShelf; }
    public void setOffShelf(String val) { offShelf = val; } 
	
    public String getCharging() { return charging; }
    public void setCharging(String val) { charging = val; } 
	
    public String getInHouse() { return inHouse; }
    public void setInHouse(String val) { inHouse = val; } 
      
    @Override
    public String toString(){
         // Null fields appear as null in this text.
         return String.format("{retcode:%s,retmsg:%s,totCount:%s,normal:%s,offShelf:%s,charging:%s,inHouse:%s}",
                retcode,retmsg,totCount,normal,offShelf,charging,inHouse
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
        // Fixed mode 3, as in the other reply bodies here.
        return 3;
    }
    
}
