/*
 * Represents the reply to the heart beat configuration route as two strings, retCode and retMsg,
 * decoded from a VisitSource and encoded back through a VisitObject. All encode overloads delegate
 * to the four-argument form. When called from the shorter overloads, that form starts a top-level
 * object at level 1, index 1. The overloads without an encoder or key read them from the inherited
 * context, so the context must hold a visit pair and secure keys before those calls.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetHeartBeatConfig extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String mapping_="/api/device/bike/heartBeatConfig";
    public static final String appName_="device";
    public static final String appId_="52";

    private String retCode;
    private String retMsg;


    public RetHeartBeatConfig() {

    }

    /**
     * Field values come straight from the source under the keys retCode and retMsg, with no
     * conversion.
     */
    public RetHeartBeatConfig(VisitSource visitSource, Map<String,SecureKey> signKeys) {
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
     * Builds a one-entry key map from the given key, named by getName, and still uses the
     * context's visitor.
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
     * The result strings the visitor's pieces together in a fixed order. Each field callback
     * receives its position and the field total, 1 of 2 then 2 of 2, so the total must change if a
     * field is added.
     */
    public String encode(int level, int index, VisitObject encoder, Map<String, SecureKey> signKeys) {
        String $retCode = retCode;
        String $retMsg = retMsg;

        StringBuffer buffer= new StringBuffer();
        buffer.append(encoder.onObjectBegin(level, index, "RetHeartBeatConfig",this));
        buffer.append(encoder.onFieldBegin(1, 1, 2, "retCode", this)).append(encoder.onFieldValue(1, 1, 2, $retCode, this)).append(encoder.onFieldEnd(1, 1, 2, "retCode", this));
        buffer.append(encoder.onFieldBegin(1, 2, 2, "retMsg", this)).append(encoder.onFieldValue(1, 2, 2, $retMsg, this)).append(encoder.onFieldEnd(1, 2, 2, "retMsg", this));
        buffer.append(encoder.onObjectEnd(level, index, "RetHeartBeatConfig",this));
        return buffer.toString();
    }

    /**
     * Throws whenever isRequestBody is false, which it is for this class.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/device/bike/heartBeatConfig");
    }

    public <T extends WebAPIBody> T createResponseBody(String controllerMethodName) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/device/bike/heartBeatConfig",controllerMethodName);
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
     * A body with retCode 0 and no message formats as {retCode:0,retMsg:null}.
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
