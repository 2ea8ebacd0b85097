/*
 * Holds the reply to a device status query by bikeId: retcode, retmsg, bikeId and one nested
 * Device. The decoding constructor reads the three strings and then builds the Device from the
 * nested source "device", so the field is set after decoding. encode(int, int, VisitObject, Map)
 * writes the strings as fields 1 to 3 of 4, then places the Device between the begin and end of
 * field 4. When device is null, an encoded WebAPIEmptyBody takes its place. createResponseBody
 * throws, because isRequestBody returns false.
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

@SuppressWarnings("unused")
public class RetDeviceStatus extends AbstractWebAPIBody {
    /**
     * Is null only after the default constructor or setDevice(null). encode covers that case by
     * writing a WebAPIEmptyBody.
     */
    private Device device = null;
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     */
    private String retcode;

    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     */
    private String retmsg;

    /**
     * <pre>
     * 物品id
     * </pre>
     *
     */
    private String bikeId;

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "52";
    public static final String appName_ = "device";
    /**
     * Both createResponseBody methods repeat this path as a literal, so they must be updated along
     * with it.
     */
    public static final String mapping_ = "/api/device/bike/getDeviceStatusByBike";

    /**
     * <pre>
     * 构造函数
     * </pre>
     *
     */
    public RetDeviceStatus() {

    }

    /**
     * <pre>
     * 构造函数
     * </pre>
     *
     */
    public RetDeviceStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        retcode = visitSource.getValue("retcode");// String
        retmsg = visitSource.getValue("retmsg");// String
        bikeId = visitSource.getValue("bikeId");// String
        // The nested Device decodes with the caller's key map, so it sees the same keys as this
        // body.
        device = new Device(visitSource.getNestVisitSource("device"), secureKeys);
    }

    /** 编码，将对象序列化为字符串 */
    @Override
    public String encode() {
        // Uses the context's visitor and keys with 1,1 bounds. The other overloads differ only in
        // where the visitor and the key map come from.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Wraps the one key in a new map keyed by its name. That map is also what the nested Device
     * receives when it is encoded.
     */
    @Override
    public String encode(SecureKey secureKey) {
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
        // The locals freeze the three string values for this pass. device is read from the field
        // directly below.
        final String retcode = this.retcode;
        final String retmsg = this.retmsg;
        final String bikeId = this.bikeId;
        StringBuffer buffer = new StringBuffer();
        buffer.append(visitor.onObjectBegin(lowEnd, highEnd, "RetDeviceStatus", this));
        // The last two arguments count position against the four fields written, from retcode at 1
        // of 4 to device at 4 of 4. Unlike the devices list in RetDeviceInTheStation, the nested
        // device field is passed 1 as its first argument.
        buffer.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
        buffer.append(visitor.onFieldValue(1, 1, 4, retcode, this));
        buffer.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
        buffer.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
        buffer.append(visitor.onFieldValue(1, 2, 4, retmsg, this));
        buffer.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
        buffer.append(visitor.onFieldBegin(1, 3, 4, "bikeId", this));
        buffer.append(visitor.onFieldValue(1, 3, 4, bikeId, this));
        buffer.append(visitor.onFieldEnd(1, 3, 4, "bikeId", this));
        buffer.append(visitor.onFieldBegin(1, 4, 4, "device", this));
        if (device != null) {
            // A single nested object takes 1,1 as its bounds, the same bounds a top-level encode
            // uses.
            buffer.append(device.encode(1, 1, visitor, secureKeys));
        } else {
            // A fresh WebAPIEmptyBody is encoded with the same visitor and keys, so the device
            // field still wraps an encoded body when there is no Device.
            buffer.append(new WebAPIEmptyBody().encode(1, 1, visitor, secureKeys));
        }
        buffer.append(visitor.onFieldEnd(1, 4, 4, "device", this));
        buffer.append(visitor.onObjectEnd(lowEnd, highEnd, "RetDeviceStatus", this));
        return buffer.toString();
    }

    /** 服务端调用此方法获取响应对象 */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false here, so the throwing branch is the one taken.
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return context.createResponseBody("/api/device/bike/getDeviceStatusByBike");
        }
    }

    /** 服务端调用此方法获取响应对象 ,可指定sessionId */
    @Override
    public <T extends WebAPIBody> T createResponseBody(final String sessionId) {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return context.createResponseBody("/api/device/bike/getDeviceStatusByBike", sessionId);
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
     * @Title: retcode
     * @Description: 返回码
     */
    @Override
    public String getRetcode() {
        return retcode;
    }

    /**
     * @Title: retcode
     * @Description: 返回码
     * @param retcode 要设置的 返回码
     */
    @Override
    public void setRetcode(final String retcode) {
        this.retcode = retcode;
    }

    /**
     * @Title: retmsg
     * @Description: 返回信息
     */
    @Override
    public String getRetmsg() {
        return retmsg;
    }

    /**
     * @Title: retmsg
     * @Description: 返回信息
     * @param retmsg 要设置的 返回信息
     */
    @Override
    public void setRetmsg(final String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * @Title: bikeId
     * @Description: 物品id
     */
    public String getBikeId() {
        return bikeId;
    }

    /**
     * @Title: bikeId
     * @Description: 物品id
     * @param bikeId 要设置的 物品id
     */
    public void setBikeId(final String bikeId) {
        this.bikeId = bikeId;
    }

    /**
     * @Title: device
     * @Description: 获取 device
     */
    public Device getDevice() {
        return device;
    }

    /**
     * @Title: device
     * @Description: device
     * @param device 要设置的 device
     */
    public void setDevice(final Device device) {
        // Passing null makes encode write the empty body for this field instead of a Device.
        this.device = device;
    }

    /** 返回当前对象的字符串描述给。 */
    @Override
    public String toString() {
        // device is printed through Device's toString, or as "null" when unset.
        return String.format("{retcode:%s,retmsg:%s,bikeId:%s,device:%s}", retcode, retmsg, bikeId, device);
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
