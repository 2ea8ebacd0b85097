/*
 * Carries the two-field reply, retCode and retMsg, for the heart beat route and converts it
 * between a VisitSource and encoded text. Decoding copies both values from the source by name.
 * Every encode overload ends in the four-argument encode, which asks a VisitObject for each piece
 * and concatenates them. The short overloads draw their visitor or keys from the inherited
 * context, which therefore has to be populated first.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetHeartBeat extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String mapping_="/api/device/bike/heartBeat";
    public static final String appName_="device";
    public static final String appId_="52";

    private String retCode;
    private String retMsg;


    public RetHeartBeat() {

    }

    /**
     * Source keys are the camel-case retCode and retMsg. A source that uses lower-case names would
     * leave both fields with whatever getValue returns for an absent key.
     */
    public RetHeartBeat(VisitSource visitSource, Map<String,SecureKey> signKeys) {
        isEmpty(visitSource.getValue("sign"));
        this.retCode=visitSource.getValue("retCode");
        this.retMsg=visitSource.getValue("retMsg");

    }


    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject encoder) {
        return encode(1, 1, encoder, context.getSecureKeys());
    }

    /**
     * A lone key is put into a fresh map under its own name before delegating.
     */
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
     * Emits the object begin, then begin, value and end for retCode at position 1 of 2 and for
     * retMsg at 2 of 2, then the object end, all concatenated in that order.
     */
    public String encode(int level, int index, VisitObject encoder, Map<String, SecureKey> signKeys) {
        String $retCode = retCode;
        String $retMsg = retMsg;

        StringBuffer buffer= new StringBuffer();
        buffer.append(encoder.onObjectBegin(level, index, "RetHeartBeat",this));
        buffer.append(encoder.onFieldBegin(1, 1, 2, "retCode", this)).append(encoder.onFieldValue(1, 1, 2, $retCode, this)).append(encoder.onFieldEnd(1, 1, 2, "retCode", this));
        buffer.append(encoder.onFieldBegin(1, 2, 2, "retMsg", this)).append(encoder.onFieldValue(1, 2, 2, $retMsg, this)).append(encoder.onFieldEnd(1, 2, 2, "retMsg", this));
        buffer.append(encoder.onObjectEnd(level, index, "RetHeartBeat",this));
        return buffer.toString();
    }

    /**
     * isRequestBody is false here, so this throws instead of creating a response.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/device/bike/heartBeat");
    }

    public <T extends WebAPIBody> T createResponseBody(String controllerMethodName) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/device/bike/heartBeat",controllerMethodName);
    }

    public String getRetCode() {
        return retCode;
    }


    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }
    public String getRetMsg() {
        return retMsg;
    }


    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    /**
     * Unset fields show as null, for example {retCode:null,retMsg:null} for a body built with the
     * no-argument constructor.
     */
    public String toString() {
        return String.format("{retCode:%s,retMsg:%s}",retCode,retMsg);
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
