package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Response body of the device web API /api/device/bike/audioFileDistribution.
 */
public class RetAudioFileDistribution extends AbstractWebAPIBody {

    /**
     * [serial version unique id]
     */
    private static final long serialVersionUID = 1L;

    /**
     * [web API mapping] /api/device/bike/audioFileDistribution
     */
    public static final String mapping_ = "/api/device/bike/audioFileDistribution";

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

    //------------------------------------------------------------------------//
    // constructor                                                            //
    //------------------------------------------------------------------------//
    /**
     * constructor
     */
    public RetAudioFileDistribution() {
    }

    /**
     * constructor
     * 
     * @param source
     * @param secKeys
     */
    public RetAudioFileDistribution(VisitSource source, Map<String, SecureKey> secKeys) {
        // read and check the sign value
        String signStr = source.getValue("sign");
        // The constructor reads "sign", then the camel-case keys "retCode" and "retMsg". These are
        // the exact names encode writes as field 1 and field 2 of a total of 2. Renaming a field
        // or adding one means changing both places, and every total of 2 in encode as well, or an
        // encoded body no longer reads back.
        isEmpty(signStr);
        // read the value of retCode to retCode
        this.retCode = source.getValue("retCode");
        // read the value of retMsg to retMsg
        this.retMsg = source.getValue("retMsg");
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
        // create the data buffer
        StringBuffer buffer = new StringBuffer();
        // write object begin to the data buffer
        buffer.append(visitor.onObjectBegin(index, total, "RetAudioFileDistribution", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 1, 2, "retCode", this));
        // write the value of retCode to encode visitor
        buffer.append(visitor.onFieldValue(1, 1, 2, retCode, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 1, 2, "retCode", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 2, 2, "retMsg", this));
        // write the value of retMsg to encode visitor
        buffer.append(visitor.onFieldValue(1, 2, 2, retMsg, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 2, 2, "retMsg", this));
        // write object end to the data buffer
        buffer.append(visitor.onObjectEnd(index, total, "RetAudioFileDistribution", this));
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
            // isRequestBody() here always returns false, so this branch is always taken and the
            // call always ends in a RuntimeException. Only a request body may create a response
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
            // Same rule as the no-argument form. The throw happens before the body string is used,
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
     * convert this object to a JSON-like string.
     * 
     * @return return a string
     */
    @Override
    public String toString() {
        // A null field is written as the text "null", and no quoting or escaping is added, so the
        // result is not valid JSON. For example, retCode "0" and retMsg "ok" give
        // {retCode:0,retMsg:ok}. Use encode for the wire form.
        return String.format("{retCode:%s,retMsg:%s}", this.retCode, this.retMsg);
    }

}
