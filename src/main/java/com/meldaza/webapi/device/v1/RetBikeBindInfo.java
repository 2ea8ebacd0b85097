package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.device.v1.model.BikeBindEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response body of the device web API /api/device/getBikeBindInfo.
 */
public class RetBikeBindInfo extends AbstractWebAPIBody {

    /**
     * [serial version unique id]
     */
    private static final long serialVersionUID = 1L;

    /**
     * [web API mapping] /api/device/getBikeBindInfo
     */
    public static final String mapping_ = "/api/device/getBikeBindInfo";

    /**
     * [app name] device
     */
    public static final String appName_ = "device";

    /**
     * [app id] 52
     */
    public static final String appId_ = "52";

    //------------------------------------------------------------------------//
    // fields                                                                 //
    //------------------------------------------------------------------------//
    /**
     * retCode(retCode)
     */
    private String retCode;

    /**
     * retMsg(retMsg)
     */
    private String retMsg;

    /**
     * count(count)
     */
    private String count;

    /**
     * bikeBindInfos(bikeBindInfos)
     */
    private List<BikeBindEntry> bikeBindInfos;

    //------------------------------------------------------------------------//
    // constructor                                                            //
    //------------------------------------------------------------------------//
    /**
     * constructor
     */
    public RetBikeBindInfo() {
        // create object to bikeBindInfos
        bikeBindInfos = new ArrayList<BikeBindEntry>();
    }

    /**
     * constructor
     * 
     * @param source
     * @param secKeys
     */
    public RetBikeBindInfo(VisitSource source, Map<String, SecureKey> secKeys) {
        // create object to bikeBindInfos
        bikeBindInfos = new ArrayList<BikeBindEntry>();
        // read and check the sign value
        String signStr = source.getValue("sign");
        // After "sign", the keys "retCode", "retMsg" and "count" are read as plain strings. These
        // match fields 1 to 3 of a total of 4 in encode, with bikeBindInfos as field 4, so adding
        // a field means raising every total of 4 there. count is kept exactly as sent and is never
        // compared with the number of entries read below. It may differ from bikeBindInfos.size(),
        // and encode uses the list size, not count, as the total for each entry.
        isEmpty(signStr);
        // read the value of retCode to retCode
        this.retCode = source.getValue("retCode");
        // read the value of retMsg to retMsg
        this.retMsg = source.getValue("retMsg");
        // read the value of count to count
        this.count = source.getValue("count");
        // read the value of bikeBindInfos to bikeBindInfos
        for (VisitSource s : source.getNestVisitSources("bikeBindInfos")) {
            // Each nested source becomes one entry, appended in the order the source yields them,
            // with the same secKeys. The list was created just above, so it is non-null after
            // construction and stays empty when there are no nested sources.
            this.bikeBindInfos.add(new BikeBindEntry(s, secKeys));
        }
    }

    //------------------------------------------------------------------------//
    // methods                                                                //
    //------------------------------------------------------------------------//
    /**
     * encode this object to a string
     * 
     * @return return a string
     */
    public String encode() {
        // get the secure key map object from the context object
        Map<String, SecureKey> secKeys = context.getSecureKeys();
        // get the visitor object from the context's visit pair
        VisitObject visitor = context.getVisitPair().getVisitorObject();
        // invoke the method encode(int, int, VisitObject, Map<>)
        return encode(1, 1, visitor, secKeys);
    }

    /**
     * encode this object to a string
     * 
     * @param visitor
     * @return return a string
     */
    public String encode(VisitObject visitor) {
        // get the secure key map object from the context object
        Map<String, SecureKey> secKeys = context.getSecureKeys();
        // invoke the method encode(int, int, VisitObject, Map<>)
        return encode(1, 1, visitor, secKeys);
    }

    /**
     * encode this object to a string
     * 
     * @param secKey
     * @return return a string
     */
    public String encode(SecureKey secKey) {
        // create secure key map object
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        // add the secure key object to the secure key map object
        secKeys.put(secKey.getName(), secKey);
        // get the visitor object from the context's visit pair
        VisitObject visitor = context.getVisitPair().getVisitorObject();
        // invoke the method encode(int, int, VisitObject, Map<>)
        return encode(1, 1, visitor, secKeys);
    }

    /**
     * encode this object to a string
     * 
     * @param visitor
     * @param secKey
     * @return return a string
     */
    public String encode(VisitObject visitor, SecureKey secKey) {
        // create secure key map object
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        // add the secure key object to the secure key map object
        secKeys.put(secKey.getName(), secKey);
        // invoke the method encode(int, int, VisitObject, Map<>)
        return encode(1, 1, visitor, secKeys);
    }

    /**
     * encode this object to a string
     * 
     * @param index
     * @param total
     * @param visitor
     * @param secKeys
     * @return return a string
     */
    public String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> secKeys) {
        // create a local variable that point to retCode
        String retCode = this.retCode;
        // create a local variable that point to retMsg
        String retMsg = this.retMsg;
        // create a local variable that point to count
        String count = this.count;
        // create the data buffer
        StringBuffer buffer = new StringBuffer();
        // write object begin to the data buffer
        buffer.append(visitor.onObjectBegin(index, total, "RetBikeBindInfo", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 1, 4, "retCode", this));
        // write the value of retCode to encode visitor
        buffer.append(visitor.onFieldValue(1, 1, 4, retCode, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 1, 4, "retCode", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 2, 4, "retMsg", this));
        // write the value of retMsg to encode visitor
        buffer.append(visitor.onFieldValue(1, 2, 4, retMsg, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 2, 4, "retMsg", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 3, 4, "count", this));
        // write the value of count to encode visitor
        buffer.append(visitor.onFieldValue(1, 3, 4, count, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 3, 4, "count", this));
        // invoke begin callback method to set encode visitor (list field)
        buffer.append(visitor.onFieldBegin(2, 4, 4, "bikeBindInfos", this));
        // get bikeBindInfos object size
        int size = bikeBindInfos.size();
        // determine the bikeBindInfos whether it is empty
        if (bikeBindInfos != null) {
            // Positions start at 1, like the index 1 used by the other encode overloads. For
            // example, three entries are encoded as (1,3), (2,3) and (3,3).
            int i = 1;
            // The list order is the output order. addBikeBindInfos appends, so entries are encoded
            // in the order they were added or read.
            for (BikeBindEntry value : bikeBindInfos) {
                // write each entry with its position and the list size
                buffer.append(value.encode(i, size, visitor, secKeys));
                // The position rises after each entry is written, so the last entry gets a
                // position equal to size.
                i++;
            }
        }
        // invoke end callback method to set encode visitor (list field)
        buffer.append(visitor.onFieldEnd(2, 4, 4, "bikeBindInfos", this));
        // write object end to the data buffer
        buffer.append(visitor.onObjectEnd(index, total, "RetBikeBindInfo", this));
        // return the encode string
        return buffer.toString();
    }

    /**
     * create the response object
     * 
     * @param <T> the response body type
     * @return
     */
    public <T extends WebAPIBody> T createResponseBody() {
        // only a request body can create a response body
        if (!isRequestBody()) {
            // isRequestBody() always returns false here, so this branch is always taken and the
            // call always throws a RuntimeException. Only a request body may create a response
            // body, as the check above states.
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Reached only if isRequestBody() is changed to return true. The context is then asked for
        // the response body of mapping_, so mapping_ must keep matching the web API path in the
        // class comment.
        return context.createResponseBody(mapping_);
    }

    /**
     * create the response object
     * 
     * @param <T> the response body type
     * @param body
     * @return
     */
    public <T extends WebAPIBody> T createResponseBody(String body) {
        // only a request body can create a response body
        if (!isRequestBody()) {
            // Same rule as the no-argument form. The throw comes before the body string is used,
            // so a null or empty body gives the same exception.
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Reached only if isRequestBody() returns true. The context then builds the response for
        // mapping_ from the given body string.
        return context.createResponseBody(mapping_, body);
    }

    /**
     * get this object's app id string
     * 
     * @return return a string
     */
    public String appId() {
        // return the app id string value.
        return appId_;
    }

    /**
     * get this object's app name string
     * 
     * @return return a string
     */
    public String appName() {
        // return the app name string value.
        return appName_;
    }

    /**
     * get this object's web API mapping
     * 
     * @return return a string
     */
    public String mapping() {
        // return the mapping string value.
        return mapping_;
    }

    /**
     * get this object's server mode
     * 
     * @return return a int object
     */
    public int getServerMode() {
        // return the fixed value of server mode
        return 3;
    }

    /**
     * check whether this object is a WebAPI RequestBody
     * 
     * @return return a true or false
     */
    public boolean isRequestBody() {
        // a response body, so return false.
        return false;
    }

    /**
     * get the field value of retCode
     * 
     * @return a String value (retCode).
     */
    public String getRetCode() {
        // return the field retCode
        return retCode;
    }

    /**
     * set the field value of retCode
     * 
     * @param retCode new value.
     */
    public void setRetCode(String retCode) {
        // save the value of retCode to field named retCode
        this.retCode = retCode;
    }

    /**
     * get the field value of retMsg
     * 
     * @return a String value (retMsg).
     */
    public String getRetMsg() {
        // return the field retMsg
        return retMsg;
    }

    /**
     * set the field value of retMsg
     * 
     * @param retMsg new value.
     */
    public void setRetMsg(String retMsg) {
        // save the value of retMsg to field named retMsg
        this.retMsg = retMsg;
    }

    /**
     * get the field value of count
     * 
     * @return a String value (count).
     */
    public String getCount() {
        // return the field count
        return count;
    }

    /**
     * set the field value of count
     * 
     * @param count new value.
     */
    public void setCount(String count) {
        // save the value of count to field named count
        this.count = count;
    }

    /**
     * add an entry to the field bikeBindInfos
     * 
     * @param value the entry to add.
     */
    public void addBikeBindInfos(BikeBindEntry value) {
        // add the field bikeBindInfos
        this.bikeBindInfos.add(value);
    }

    /**
     * get the field value of bikeBindInfos
     * 
     * @return a List<BikeBindEntry> value (bikeBindInfos).
     */
    public List<BikeBindEntry> getBikeBindInfos() {
        // return the field bikeBindInfos
        return bikeBindInfos;
    }

    /**
     * convert this object to a JSON-like string.
     * 
     * @return return a string
     */
    @Override
    public String toString() {
        // The list is printed by List.toString, with each entry in its own toString, so the output
        // has the form [a, b]. An empty list prints as []. Null strings print as "null", and
        // nothing is quoted. For example, count "2" with two entries gives
        // {retCode:0,retMsg:ok,count:2,bikeBindInfos:[a, b]}.
        return String.format("{retCode:%s,retMsg:%s,count:%s,bikeBindInfos:%s}", this.retCode,
                this.retMsg, this.count, this.bikeBindInfos);
    }

}
