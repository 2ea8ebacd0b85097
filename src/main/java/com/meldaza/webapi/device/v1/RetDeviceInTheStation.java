/*
 * Holds the reply to a query for the devices in a station: three string fields plus a list of
 * Device entries. The object is either rebuilt from a VisitSource or filled through setters, and
 * is then serialised through a VisitObject. Every public encode overload narrows to encode(int,
 * int, VisitObject, Map). That method concatenates what the visitor returns for the object
 * markers, one begin/value/end triple per string field, and the nested devices between the begin
 * and end of the list field. createResponseBody consults isRequestBody, which is false here, so it
 * throws instead of asking the context for a reply.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.device.v1.model.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class RetDeviceInTheStation extends AbstractWebAPIBody {
    /**
     * Starts as an empty list, so the decoding constructor and addDevices can append without
     * creating it first. getDevices returns this same list, so anything a caller adds to it is
     * written by encode.
     */
    private List<Device> devices = new ArrayList<Device>();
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
     * 个数
     * </pre>
     *
     */
    private String count;

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "52";
    public static final String appName_ = "device";
    /**
     * Both createResponseBody methods repeat this path as their own literal, so a change here has
     * to be made there as well.
     */
    public static final String mapping_ = "/api/device/bike/getDeviceInTheStation";

    /**
     * <pre>
     * 构造函数
     * </pre>
     *
     */
    public RetDeviceInTheStation() {

    }

    /**
     * <pre>
     * 构造函数
     * </pre>
     *
     */
    public RetDeviceInTheStation(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);

        retcode = visitSource.getValue("retcode");// String
        retmsg = visitSource.getValue("retmsg");// String
        count = visitSource.getValue("count");// String
        // Each nested source under "devices" becomes one Device, decoded with the same key map and
        // appended in the order the source yields them. No nested sources leaves the list empty.
        Collection<VisitSource> deviceSources = visitSource.getNestVisitSources("devices");
        for (VisitSource item : deviceSources) {
            devices.add(new Device(item, secureKeys));
        }
    }

    /** 编码，将对象序列化为字符串 */
    @Override
    public String encode() {
        // Takes both the visitor and the key map from the inherited context, and passes 1,1 as the
        // bounds used for a top-level object.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * The single key goes into a fresh map under its own getName(). That map replaces the
     * context's keys for this call and for every nested Device encoded under it.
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
        // Copies the fields into locals so one encoding pass reads each value once.
        final String retcode = this.retcode;
        final String retmsg = this.retmsg;
        final String count = this.count;
        StringBuffer buffer = new StringBuffer();
        // lowEnd and highEnd go unchanged to the object markers. A Device nested in the list
        // receives its own position and the list size here.
        buffer.append(visitor.onObjectBegin(lowEnd, highEnd, "RetDeviceInTheStation", this));
        // The second and third arguments count the field's position against the four fields
        // written, so retmsg is 2 of 4. Only devices is passed 2 as the first argument. Adding a
        // field means raising every total to 5.
        buffer.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
        buffer.append(visitor.onFieldValue(1, 1, 4, retcode, this));
        buffer.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
        buffer.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
        buffer.append(visitor.onFieldValue(1, 2, 4, retmsg, this));
        buffer.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
        buffer.append(visitor.onFieldBegin(1, 3, 4, "count", this));
        buffer.append(visitor.onFieldValue(1, 3, 4, count, this));
        buffer.append(visitor.onFieldEnd(1, 3, 4, "count", this));
        buffer.append(visitor.onFieldBegin(2, 4, 4, "devices", this));
        // Each Device is encoded with its 1-based index and the list size as its bounds. For
        // example, three devices are written as (1,3), (2,3) and (3,3). An empty list writes
        // nothing between the field's begin and end.
        int innerSize = devices.size();
        if (devices != null) {
            int index = 1;
            for (Device device : devices) {
                buffer.append(device.encode(index, innerSize, visitor, secureKeys));
                index++;
            }
        }
        buffer.append(visitor.onFieldEnd(2, 4, 4, "devices", this));
        buffer.append(visitor.onObjectEnd(lowEnd, highEnd, "RetDeviceInTheStation", this));
        return buffer.toString();
    }

    /** 服务端调用此方法获取响应对象 */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // With isRequestBody returning false in this class, this method takes the throwing branch
        // and never reaches the context.
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return context.createResponseBody("/api/device/bike/getDeviceInTheStation");
        }
    }

    /** 服务端调用此方法获取响应对象 ,可指定sessionId */
    @Override
    public <T extends WebAPIBody> T createResponseBody(final String sessionId) {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        } else {
            return context.createResponseBody("/api/device/bike/getDeviceInTheStation", sessionId);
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
     * @Title: count
     * @Description: 个数
     */
    public String getCount() {
        return count;
    }

    /**
     * @Title: count
     * @Description: 个数
     * @param count 要设置的 个数
     */
    public void setCount(final String count) {
        this.count = count;
    }

    /**
     * Appends to the same list that getDevices returns and that encode iterates, so the new Device
     * is written last.
     */
    public void addDevices(final Device devices) {
        this.devices.add(devices);
    }

    /**
     * @Title: devices
     * @Description: 获取 devices
     */
    public List<Device> getDevices() {
        return devices;
    }

    /** 返回当前对象的字符串描述给。 */
    @Override
    public String toString() {
        // The devices list is printed through the list's own toString, which shows each Device's
        // toString. A null field prints as "null".
        return String.format("{retcode:%s,retmsg:%s,count:%s,devices:%s}", retcode, retmsg, count, devices);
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
