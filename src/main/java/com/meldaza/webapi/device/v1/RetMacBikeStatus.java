/*
 * Holds the reply for looking up device status by MAC: three strings plus a nested Device,
 * converted between a VisitSource and text from a VisitObject. Decoding copies the strings by name
 * and builds the Device from the nested source under device, passing the sign keys along. Encoding
 * writes the three strings as flat fields. It then hands the Device its own encode call between
 * the device field's begin and end callbacks. The shorter encode overloads take the visitor or
 * keys from the inherited context.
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

public class RetMacBikeStatus extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String mapping_="/api/device/bike/getDeviceStatusByMac";
    public static final String appName_="device";
    public static final String appId_="52";

    private String retcode;
    private String retmsg;
    private String bikeId;
    /**
     * Stays null after the no-argument constructor, and the encoder writes an empty body in that
     * case.
     */
    private Device device = null;


    public RetMacBikeStatus() {

    }

    public RetMacBikeStatus(VisitSource visitSource, Map<String,SecureKey> signKeys) {
        isEmpty(visitSource.getValue("sign"));
        this.retcode=visitSource.getValue("retcode");
        this.retmsg=visitSource.getValue("retmsg");
        this.bikeId=visitSource.getValue("bikeId");
        // The nested source is passed with the same key map, so the Device decodes with the keys
        // given to this constructor.
        this.device = new Device(visitSource.getNestVisitSource("device"), signKeys);

    }


    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject encoder) {
        return encode(1, 1, encoder, context.getSecureKeys());
    }

    public String encode(SecureKey signKey) {
        Map<String, SecureKey> signKeys = new HashMap<String, SecureKey>();
        signKeys.put(signKey.getName(), signKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), signKeys);
    }

    public String encode(VisitObject encoder, SecureKey signKey) {
        Map<String, SecureKey> signKeys = new HashMap<String, SecureKey>();
        signKeys.put(signKey.getName(), signKey);
        return encode(1, 1, encoder, signKeys);
    }


    /**
     * Fields are numbered 1 to 4 of 4. The first three go through begin, value and end. The device
     * field has no onFieldValue and instead puts the nested object's encoding between its begin
     * and end.
     */
    public String encode(int level, int index, VisitObject encoder, Map<String, SecureKey> signKeys) {
        String $retcode = retcode;
        String $retmsg = retmsg;
        String $bikeId = bikeId;

        StringBuffer buffer= new StringBuffer();
        buffer.append(encoder.onObjectBegin(level, index, "RetMacBikeStatus",this));
        buffer.append(encoder.onFieldBegin(1, 1, 4, "retcode", this)).append(encoder.onFieldValue(1, 1, 4, $retcode, this)).append(encoder.onFieldEnd(1, 1, 4, "retcode", this));
        buffer.append(encoder.onFieldBegin(1, 2, 4, "retmsg", this)).append(encoder.onFieldValue(1, 2, 4, $retmsg, this)).append(encoder.onFieldEnd(1, 2, 4, "retmsg", this));
        buffer.append(encoder.onFieldBegin(1, 3, 4, "bikeId", this)).append(encoder.onFieldValue(1, 3, 4, $bikeId, this)).append(encoder.onFieldEnd(1, 3, 4, "bikeId", this));
        buffer.append(encoder.onFieldBegin(1, 4, 4, "device", this));
        // A null device still yields a complete field: WebAPIEmptyBody is encoded in its place, so
        // there is always something between the begin and end callbacks.
        if (device != null) {
            // The nested object is encoded at level 1, index 1 with this call's encoder and key
            // map.
            buffer.append(device.encode(1, 1, encoder, signKeys));
        } else {
            buffer.append(new WebAPIEmptyBody().encode(1, 1, encoder, signKeys));
        }
        buffer.append(encoder.onFieldEnd(1, 4, 4, "device", this));
        buffer.append(encoder.onObjectEnd(level, index, "RetMacBikeStatus",this));
        return buffer.toString();
    }

    /**
     * isRequestBody is false here, so the guard throws.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/device/bike/getDeviceStatusByMac");
    }

    public <T extends WebAPIBody> T createResponseBody(String controllerMethodName) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/device/bike/getDeviceStatusByMac",controllerMethodName);
    }

    public String getRetcode() {
        return retcode;
    }


    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
    public String getRetmsg() {
        return retmsg;
    }


    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }
    public String getBikeId() {
        return bikeId;
    }


    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }
    public Device getDevice() {
        return device;
    }


    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * The device is formatted through its own toString, or as null when unset.
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,bikeId:%s,device:%s}",retcode,retmsg,bikeId,device);
    }


    public boolean isRequestBody() {
        return false;
    }

    public int getServerMode() {
        return 3;
    }


    public String appName() {
        return appName_;
    }

    public String appId() {
        return appId_;
    }


    public String mapping() {
        return mapping_;
    }

}
