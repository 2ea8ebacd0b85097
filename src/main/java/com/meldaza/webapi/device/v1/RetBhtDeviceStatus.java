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

/**
 * Response body of the device web API /api/device/bike/getBhtDeviceStatus.
 */
public class RetBhtDeviceStatus extends AbstractWebAPIBody {

    /**
     * [serial version unique id]
     */
    private static final long serialVersionUID = 1L;

    /**
     * [web API mapping] /api/device/bike/getBhtDeviceStatus
     */
    public static final String mapping_ = "/api/device/bike/getBhtDeviceStatus";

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

    /**
     * bikeId(bikeId)
     */
    private String bikeId;

    /**
     * device(device)
     */
    private Device device;

    //------------------------------------------------------------------------//
    // constructor                                                            //
    //------------------------------------------------------------------------//
    /**
     * constructor
     */
    public RetBhtDeviceStatus() {
        // assign default value(device)
        this.device = null;
    }

    /**
     * constructor
     * 
     * @param source
     * @param secKeys
     */
    public RetBhtDeviceStatus(VisitSource source, Map<String, SecureKey> secKeys) {
        // assign default value(device)
        this.device = null;
        // read and check the sign value
        String signStr = source.getValue("sign");
        // After "sign", the keys "retcode", "retmsg", "bikeId" and the nested "device" are read.
        // These match fields 1 to 4 of a total of 4 in encode, so adding a field means raising
        // every total of 4 there. device is built with the same secKeys. Since new never yields
        // null, device is non-null once this constructor ends, and the null assigned above lasts
        // only until here. A null device arises only from the no-argument constructor or from
        // setDevice(null).
        isEmpty(signStr);
        // read the value of retcode to retcode
        this.retcode = source.getValue("retcode");
        // read the value of retmsg to retmsg
        this.retmsg = source.getValue("retmsg");
        // read the value of bikeId to bikeId
        this.bikeId = source.getValue("bikeId");
        // read the value of device to device
        this.device = new Device(source.getNestVisitSource("device"), secKeys);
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
        // create a local variable that point to bikeId
        String bikeId = this.bikeId;
        // create the data buffer
        StringBuffer buffer = new StringBuffer();
        // write object begin to the data buffer
        buffer.append(visitor.onObjectBegin(index, total, "RetBhtDeviceStatus", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
        // write the value of retcode to encode visitor
        buffer.append(visitor.onFieldValue(1, 1, 4, retcode, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
        // write the value of retmsg to encode visitor
        buffer.append(visitor.onFieldValue(1, 2, 4, retmsg, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 3, 4, "bikeId", this));
        // write the value of bikeId to encode visitor
        buffer.append(visitor.onFieldValue(1, 3, 4, bikeId, this));
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 3, 4, "bikeId", this));
        // invoke begin callback method to set encode visitor
        buffer.append(visitor.onFieldBegin(1, 4, 4, "device", this));
        // determine the value of device whether it is empty
        if (device != null) {
            // write the value of device to encode visitor
            buffer.append(device.encode(1, 1, visitor, secKeys));
        } else {
            // write an empty body in place of device
            buffer.append((new WebAPIEmptyBody()).encode(1, 1, visitor, secKeys));
        }
        // invoke end callback method to set encode visitor
        buffer.append(visitor.onFieldEnd(1, 4, 4, "device", this));
        // write object end to the data buffer
        buffer.append(visitor.onObjectEnd(index, total, "RetBhtDeviceStatus", this));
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
            // isRequestBody() always returns false in this class, so this branch is always taken
            // and the call always throws a RuntimeException. Only a request body may create a
            // response body, as the check above states.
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
     * get the field value of bikeId
     * 
     * @return a String value (bikeId).
     */
    public String getBikeId() {
        // return the field bikeId
        return bikeId;
    }

    /**
     * set the field value of bikeId
     * 
     * @param bikeId new value.
     */
    public void setBikeId(String bikeId) {
        // save the value of bikeId to field named bikeId
        this.bikeId = bikeId;
    }

    /**
     * get the field value of device
     * 
     * @return a Device value (device).
     */
    public Device getDevice() {
        // return the field device
        return device;
    }

    /**
     * set the field value of device
     * 
     * @param device new value.
     */
    public void setDevice(Device device) {
        // save the value of device to field named device
        this.device = device;
    }

    /**
     * convert this object to a JSON-like string.
     * 
     * @return return a string
     */
    @Override
    public String toString() {
        // device is printed through its own toString. A null device prints as "null" here, while
        // encode writes an empty body in that slot instead. Null strings also print as "null",
        // with no quoting, so this is not valid JSON. For example, retcode "0", retmsg "ok",
        // bikeId "7" and no device give {retcode:0,retmsg:ok,bikeId:7,device:null}.
        return String.format("{retcode:%s,retmsg:%s,bikeId:%s,device:%s}", this.retcode,
                this.retmsg, this.bikeId, this.device);
    }

}
