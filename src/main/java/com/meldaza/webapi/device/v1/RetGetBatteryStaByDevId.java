/*
 * Holds the reply to a battery status query by device id: retCode, retMsg and one nested
 * BatteryStatus. Decoding reads the two strings and builds the BatteryStatus from the nested
 * source "batteryStatus" with the same key map. Encoding writes the strings as fields 1 and 2 of 3
 * and puts the battery status inside field 3, writing an encoded WebAPIEmptyBody there when it is
 * null. All four public encode overloads delegate to the bounded encode with 1,1, and
 * createResponseBody throws since isRequestBody returns false.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.BatteryStatus;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class RetGetBatteryStaByDevId extends AbstractWebAPIBody {
    /**
     * Is null until the decoding constructor or setBatteryStatus fills it. encode writes an empty
     * body while it stays null.
     */
    private BatteryStatus batteryStatus = null;
    private String retCode;

    private String retMsg;

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "52";
    public static final String appName_ = "device";
    /**
     * Both createResponseBody methods hold their own copy of this path, so a change must be
     * repeated there.
     */
    public static final String mapping_ = "/api/device/bike/getBatteryStaByDevId";

    /**
     * <pre>
     * 构造函数
     * </pre>
     *
     */
    public RetGetBatteryStaByDevId() {

    }

    /**
     * <pre>
     * 构造函数
     * </pre>
     *
     */
    public RetGetBatteryStaByDevId(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        retCode = visitSource.getValue("retCode");// String
        retMsg = visitSource.getValue("retMsg");// String
        // The nested BatteryStatus decodes with the caller's key map, the same keys this body
        // received.
        batteryStatus = new BatteryStatus(visitSource.getNestVisitSource("batteryStatus"), secureKeys);
    }

    /** 编码，将对象序列化为字符串 */
    @Override
    public String encode() {
        // Takes the visitor and keys from the inherited context and uses 1,1 bounds for the
        // top-level object.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The key is put into a fresh map under its name. That map is then passed down to the
        // nested BatteryStatus as well.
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

    public String encode(int lowEnd, int highEnd, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        // Only the strings are copied into locals. batteryStatus is read from the field when its
        // turn comes.
        final String retCode = this.retCode;
        final String retMsg = this.retMsg;
        StringBuffer buffer = new StringBuffer();
        buffer.append(visitor.onObjectBegin(lowEnd, highEnd, "RetGetBatteryStaByDevId", this));
        // The last two arguments give each field's place out of three: retCode 1, retMsg 2,
        // batteryStatus 3.
        buffer.append(visitor.onFieldBegin(1, 1, 3, "retCode", this));
        buffer.append(visitor.onFieldValue(1, 1, 3, retCode, this));
        buffer.append(visitor.onFieldEnd(1, 1, 3, "retCode", this));
        buffer.append(visitor.onFieldBegin(1, 2, 3, "retMsg", this));
        buffer.append(visitor.onFieldValue(1, 2, 3, retMsg, this));
        buffer.append(visitor.onFieldEnd(1, 2, 3, "retMsg", this));
        buffer.append(visitor.onFieldBegin(1, 3, 3, "batteryStatus", this));
        if (batteryStatus != null) {
            // A single nested object is encoded with 1,1 as its bounds, not with the field's
            // position.
            buffer.append(batteryStatus.encode(1, 1, visitor, secureKeys));
        } else {
            // Encodes a fresh WebAPIEmptyBody with the same visitor and keys, so field 3 still
            // wraps an encoded body when no status is set.
            buffer.append(new WebAPIEmptyBody().encode(1, 1, visitor, secureKeys));
        }
        buffer.append(visitor.onFieldEnd(1, 3, 3, "batteryStatus", this));
        buffer.append(visitor.onObjectEnd(lowEnd, highEnd, "RetGetBatteryStaByDevId", this));
        return buffer.toString();
    }

    /** 服务端调用此方法获取响应对象 */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // With isRequestBody returning false, the exception is thrown and the context is not used.
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return context.createResponseBody("/api/device/bike/getBatteryStaByDevId");
        }
    }

    /** 服务端调用此方法获取响应对象 ,可指定sessionId */
    @Override
    public <T extends WebAPIBody> T createResponseBody(final String sessionId) {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return context.createResponseBody("/api/device/bike/getBatteryStaByDevId", sessionId);
        }
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    /**
     * @Title: retCode
     * @Description: 获取 retCode
     */
    public String getRetCode() {
        return retCode;
    }

    /**
     * @Title: retCode
     * @Description: retCode
     * @param retCode 要设置的 retCode
     */
    public void setRetCode(final String retCode) {
        this.retCode = retCode;
    }

    /**
     * @Title: retMsg
     * @Description: 获取 retMsg
     */
    public String getRetMsg() {
        return retMsg;
    }

    /**
     * @Title: retMsg
     * @Description: retMsg
     * @param retMsg 要设置的 retMsg
     */
    public void setRetMsg(final String retMsg) {
        this.retMsg = retMsg;
    }

    /**
     * @Title: batteryStatus
     * @Description: 获取 batteryStatus
     */
    public BatteryStatus getBatteryStatus() {
        return batteryStatus;
    }

    /**
     * @Title: batteryStatus
     * @Description: batteryStatus
     * @param batteryStatus 要设置的 batteryStatus
     */
    public void setBatteryStatus(final BatteryStatus batteryStatus) {
        // Setting null makes encode write the empty body in place of the battery status.
        this.batteryStatus = batteryStatus;
    }

    /** 返回当前对象的字符串描述给。 */
    @Override
    public String toString() {
        // batteryStatus prints through its own toString, or as "null" when unset.
        return String.format("{retCode:%s,retMsg:%s,batteryStatus:%s}", retCode, retMsg, batteryStatus);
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

}
