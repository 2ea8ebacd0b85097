package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Response body of the device web API /api/device/area/areaSiteBind.
 */
public class RetAreaSiteBind extends AbstractWebAPIBody {

    /**
     * [serial version unique id]
     */
    private static final long serialVersionUID = 1L;

    /**
     * [web API mapping] /api/device/area/areaSiteBind
     */
    public static final String mapping_ = "/api/device/area/areaSiteBind";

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
     * retcode(retcode)
     */
    private String retcode;

    /**
     * retmsg(retmsg)
     */
    private String retmsg;

    //------------------------------------------------------------------------//
    // constructor                                                            //
    //------------------------------------------------------------------------//
    /**
     * constructor
     */
    public RetAreaSiteBind() {
    }

    /**
     * constructor
     * 
     * @param source
     * @param secKeys
     */
    public RetAreaSiteBind(VisitSource source, Map<String, SecureKey> secKeys) {
        // read and check the sign value
        String signStr = source.getValue("sign");
        // The constructor reads the keys "sign", "retcode" and "retmsg" by name. The two field
        // keys are the same names encode writes, as field 1 and field 2 of a total of 2. A renamed
        // or added field has to change here and in encode, and every total of 2 there has to
        // change with it.
        isEmpty(signStr);
        // read the value of retcode to retcode
        this.retcode = source.getValue("retcode");
        // read the value of retmsg to retmsg
        this.retmsg = source.getValue("retmsg");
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
        // create a local variable that point to retcode
        String retcode = this.retcode;
        // create a local variable that point to retmsg
        String retmsg = this.retmsg;
        // create the data buffer
        StringBuffer buffer = new StringBuffer();
        // write object begin to the data buffer
        buffer.append(visitor.onObjectBegin(index, total, "RetAreaSiteBind", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
        // write the value of retcode to encode visitor
        buffer.append(visitor.onFieldValue(1, 1, 2, retcode, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
        // write the value of retmsg to encode visitor
        buffer.append(visitor.onFieldValue(1, 2, 2, retmsg, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
        // write object end to the data buffer
        buffer.append(visitor.onObjectEnd(index, total, "RetAreaSiteBind", this));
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
            // isRequestBody() in this class always returns false, so this branch is always taken
            // and the call always throws a RuntimeException. As the check above states, only a
            // request body may create a response body.
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Reached only if isRequestBody() is changed to return true. The context is then asked for
        // the response body of this class's mapping_, so mapping_ has to stay equal to the web API
        // path named in the class comment.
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
            // Same rule as the no-argument form. With isRequestBody() fixed at false, this throws
            // before the body string is used, so a null or empty body makes no difference to the
            // outcome.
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
     * get the field value of retcode
     * 
     * @return a String value (retcode).
     */
    public String getRetcode() {
        // return the field retcode
        return retcode;
    }

    /**
     * set the field value of retcode
     * 
     * @param retcode new value.
     */
    public void setRetcode(String retcode) {
        // save the value of retcode to field named retcode
        this.retcode = retcode;
    }

    /**
     * get the field value of retmsg
     * 
     * @return a String value (retmsg).
     */
    public String getRetmsg() {
        // return the field retmsg
        return retmsg;
    }

    /**
     * set the field value of retmsg
     * 
     * @param retmsg new value.
     */
    public void setRetmsg(String retmsg) {
        // save the value of retmsg to field named retmsg
        this.retmsg = retmsg;
    }

    /**
     * convert this object to a JSON-like string.
     * 
     * @return return a string
     */
    @Override
    public String toString() {
        // String.format writes a null field as the text "null" and adds no quotes or escaping, so
        // the result is not valid JSON. For example, retcode "0" and retmsg "ok" give
        // {retcode:0,retmsg:ok}. encode, not this, gives the wire form.
        return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
    }

}
