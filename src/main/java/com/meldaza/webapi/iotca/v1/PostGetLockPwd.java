/*
 * Request body for getLockPwd with three string fields: cityCode, deviceId and devType. It is
 * filled by setters or from a VisitSource. encode walks a VisitObject through the object and the
 * three fields in that fixed order and joins the visitor's output. Encoding without a visitor or
 * key map reads them through the bound context, and createResponseBody asks that context for the
 * response body of the same path.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetLockPwd extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "0";
    public static final String appName_ = "iotca";
    public static final String mapping_ = "/api/iotca/business/getLockPwd";

    private String cityCode;
    private String deviceId;
    private String devType;

    public PostGetLockPwd() {
    }

    /**
     * Missing keys leave fields null. With the XML source, a value written as the text null also
     * reads back as null. The sign value goes to isEmpty, and its result is not used.
     */
    public PostGetLockPwd(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        cityCode = source.getValue("cityCode");
        deviceId = source.getValue("deviceId");
        devType = source.getValue("devType");
    }

    @Override
    public String encode() {
        // Both the visitor and the keys come from the bound context's visit pair and key map.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // A single-key map replaces the context's keys for this call only; the context itself is
        // unchanged.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Fields are positions 1, 2 and 3 of 3 in declaration order. Reordering these calls changes
     * both the encoded order and the position numbers the visitor sees, so the totals must stay in
     * step with the field count.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "PostGetLockPwd", this));
        sb.append(visitor.onFieldBegin(1, 1, 3, "cityCode", this)).append(visitor.onFieldValue(1, 1, 3, cityCode, this)).append(visitor.onFieldEnd(1, 1, 3, "cityCode", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "deviceId", this)).append(visitor.onFieldValue(1, 2, 3, deviceId, this)).append(visitor.onFieldEnd(1, 2, 3, "deviceId", this));
        sb.append(visitor.onFieldBegin(1, 3, 3, "devType", this)).append(visitor.onFieldValue(1, 3, 3, devType, this)).append(visitor.onFieldEnd(1, 3, 3, "devType", this));
        sb.append(visitor.onObjectEnd(index, count, "PostGetLockPwd", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // The response body is looked up by this body's mapping_ through the context.
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // sourceName is passed through to the context along with the path.
        return context.createResponseBody(mapping_, sourceName);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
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
    public int getServerMode() {
        // Returns 3, as PostCurrentAmount does.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String toString() {
        // A new empty body prints {cityCode:null,deviceId:null,devType:null}.
        return String.format("{cityCode:%s,deviceId:%s,devType:%s}", cityCode, deviceId, devType);
    }
}
