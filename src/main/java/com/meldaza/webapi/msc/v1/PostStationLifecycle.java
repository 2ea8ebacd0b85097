/*
 * Carries station lifecycle data for the msc service as four string fields: device id, name,
 * address and cordinate. It can be built empty and set field by field, or decoded from a
 * VisitSource that reads each value under the field's own name. encode visits the four fields in a
 * fixed order through a VisitObject and joins the fragments the visitor returns. The public encode
 * overloads only decide whether the visitor and key map come from the caller or from the inherited
 * context. The field names are repeated in the constructor, encode and toString, so all three must
 * change together.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 站点生命周期
 */
public class PostStationLifecycle extends AbstractWebAPIBody {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 服务名.
     */
    public final static String appName_ = "msc";

    /**
     * 应用ID。
     */
    public final static String appId_ = "51";

    /**
     * WebAPI映射地址。
     */
    public final static String mapping_ = "/api/msc/business/stationLifecycle";

    /**
     * 设备ID.
     */
    private String deviceId;

    /**
     * 设备名称.
     */
    private String deviceName;

    /**
     * 详细地址.
     */
    private String address;

    /**
     * 设备坐标.
     */
    private String cordinate;


    /**
     * 默认构造函数。
     */
	public PostStationLifecycle() { }

    /**
     * 从访问源解码构造函数。
     */
    @SuppressWarnings("unused")
    public PostStationLifecycle(VisitSource source, Map<String, SecureKey> ln_secureKeys) {
        // The sign value is fetched and passed to the inherited isEmpty check before the fields
        // are read.
        String sign_ = source.getValue("sign");
        isEmpty(sign_);

        String value;

        // Each key must match the name passed to onFieldBegin in encode, including the spelling
        // cordinate. Values are stored as returned.
        value = source.getValue("deviceId");
        this.deviceId = value;
        value = source.getValue("deviceName");
        this.deviceName = value;
        value = source.getValue("address");
        this.address = value;
        value = source.getValue("cordinate");
        this.cordinate = value;
    }

    @Override
    public String encode() {
        // Uses the context's visitor and the context's key map, encoding as a top-level object at
        // depth 1, index 1.
        String encodeStr = encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        return encodeStr;
    }

    @Override
    public String encode(VisitObject visitor) {
        String encodeStr = encode(1, 1, visitor, context.getSecureKeys());
        return encodeStr;
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The given key is placed alone in a new map under its getName(), which overrides the
        // context keys for this call only. A null key throws NullPointerException.
        Map<String, SecureKey> ln_secureKeys = new HashMap<String,SecureKey>();
        ln_secureKeys.put(secureKey.getName(), secureKey);

        String encodeStr = encode(1, 1, context.getVisitPair().getVisitorObject(), ln_secureKeys);
        return encodeStr;
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        // Both the visitor and the key come from the caller, so the context is not read.
        Map<String, SecureKey> ln_secureKeys = new HashMap<String,SecureKey>();
        ln_secureKeys.put(secureKey.getName(), secureKey);

        String encodeStr = encode(1, 1, visitor, ln_secureKeys);
        return encodeStr;
    }

    /**
     * Builds the output from onObjectBegin, the begin, value and end fragments of each of the four
     * fields, and onObjectEnd. objectDepth and objectIndex reach only the object callbacks; the
     * fields use depth 1.
     */
    public String encode(int objectDepth, int objectIndex, VisitObject outVisitor, Map<String, SecureKey> ln_secureKeys) {
        String value;

        // Snapshotting the fields into locals keeps the encoded values fixed even if a visitor
        // callback calls a setter on this object.
        value = this.deviceId;
        String deviceId = value;

        value = this.deviceName;
        String deviceName = value;

        value = this.address;
        String address = value;

        value = this.cordinate;
        String cordinate = value;

        int fieldDepth = 1;

        StringBuffer sb = new StringBuffer();
        sb.append(outVisitor.onObjectBegin(objectDepth, objectIndex, "PostStationLifecycle", this));
        int fieldIndex = 1;

        // The 4 is the total field count and fieldIndex runs 1 to 4, so deviceId is field 1 of 4
        // and cordinate is field 4 of 4. A new field means updating each 4.
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 4, "deviceId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 4, deviceId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 4, "deviceId", this));
        fieldIndex++;

        //deviceName
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 4, "deviceName", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 4, deviceName, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 4, "deviceName", this));
        fieldIndex++;

        //address
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 4, "address", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 4, address, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 4, "address", this));
        fieldIndex++;

        //cordinate
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 4, "cordinate", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 4, cordinate, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 4, "cordinate", this));


        // The last field is not followed by an increment. onObjectEnd reuses the opening depth,
        // index and type name.
        sb.append(outVisitor.onObjectEnd(objectDepth, objectIndex, "PostStationLifecycle", this));
        return sb.toString();
    }

    @Override
    public String appId() {
        return PostStationLifecycle.appId_;
    }

    @Override
    public String appName() {
        return PostStationLifecycle.appName_;
    }

    @Override
    public String mapping() {
        return PostStationLifecycle.mapping_;
    }

    @Override
    public int getServerMode() {
        // Returns the fixed mode 3, the same value as the other station and report bodies.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Reached only if a subclass overrides isRequestBody to return false.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        // The context builds the response body from this class's mapping_ path.
        T t = context.createResponseBody(PostStationLifecycle.mapping_);
        return t;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String businessHandlerId) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        // Same lookup, also forwarding businessHandlerId to the context.
        T t = context.createResponseBody(PostStationLifecycle.mapping_, businessHandlerId);
        return t;
    }

    /**
     * 获取设备ID.
     * @return 设备ID
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 设置设备ID.
     * @param deviceId 设备ID
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 获取设备名称.
     * @return 设备名称
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * 设置设备名称.
     * @param deviceName 设备名称
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 获取详细地址.
     * @return 详细地址
     */
    public String getAddress() {
        return address;
    }

    /**
     * 设置详细地址.
     * @param address 详细地址
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 获取设备坐标.
     * @return 设备坐标
     */
    public String getCordinate() {
        return cordinate;
    }

    /**
     * 设置设备坐标.
     * @param cordinate 设备坐标
     */
    public void setCordinate(String cordinate) {
        this.cordinate = cordinate;
    }



	@Override
	public String toString() {
		// Builds {deviceId:%s,deviceName:%s,address:%s,cordinate:%s} and formats it. For example,
		// deviceId "D1" and deviceName "North" with the rest null give
		// {deviceId:D1,deviceName:North,address:null,cordinate:null}.
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		
		buffer.append("deviceId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("deviceName");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("address");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("cordinate");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append("}");
		// The arguments must follow the slot order. A comma or % inside address or cordinate is
		// copied literally, so the output cannot be split back into fields reliably.
		return String.format(buffer.toString(), deviceId, deviceName,address,cordinate);
	}
}
