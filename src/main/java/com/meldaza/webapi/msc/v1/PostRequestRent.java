/*
 * Carries a rental request for the msc service as eight string fields. The object is either built
 * empty and filled through setters, or decoded from a VisitSource that reads each field under its
 * own name. Encoding walks the fields in a fixed order and concatenates the object and field
 * fragments that a VisitObject returns. The four public encode overloads only choose which visitor
 * and key map to pass to the four-argument encode, and fall back to the inherited context for
 * whichever is not supplied. The mapping_ constant names the endpoint and is also the key used to
 * ask the context for the matching response body. The same eight names appear in the decoding
 * constructor, encode and toString, so a field added to one must be added to all three.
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
 * 租赁申请
 */
public class PostRequestRent extends AbstractWebAPIBody {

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
    public final static String mapping_ = "/api/msc/business/requestRent";

    /**
     * Unlike the other fields, this one is read and written through accessor overrides of
     * supertype methods, and it is encoded first.
     */
    private String accessToken;

    /**
     * 服务ID
     */
    private String serviceId;

    /**
     * 应用ID.
     */
    private String appId;

    /**
     * 设备ID.
     */
    private String deviceId;

    /**
     * 计费配置ID.
     */
    private String priceConfigId;

    /**
     * 协议版本号.
     */
    private String version;

    /**
     * 终端类型.
     */
    private String terminalType;

    /**
     * 设备插口ID.
     */
    private String portId;

    /**
     * 默认构造函数。
     */
	public PostRequestRent() { }

    /**
     * 从访问源解码构造函数。
     */
    @SuppressWarnings("unused")
    public PostRequestRent(VisitSource source, Map<String, SecureKey> ln_secureKeys) {
        // The sign value is read and handed to the inherited isEmpty check before any field is
        // decoded.
        String sign_ = source.getValue("sign");
        isEmpty(sign_);

        String value;

        // Each key equals the field name, so these names must stay identical to the names passed
        // to onFieldBegin in encode. Whatever getValue returns is stored unchanged, with no
        // trimming or validation.
        value = source.getValue("accessToken");
        this.accessToken = value;

        value = source.getValue("serviceId");
        this.serviceId = value;
        value = source.getValue("appId");
        this.appId = value;
        value = source.getValue("deviceId");
        this.deviceId = value;
        value = source.getValue("priceConfigId");
        this.priceConfigId = value;
        value = source.getValue("version");
        this.version = value;
        value = source.getValue("terminalType");
        this.terminalType = value;
        value = source.getValue("portId");
        this.portId = value;
    }

    @Override
    public String encode() {
        // Takes the visitor from the context's visit pair and the key map from the context, and
        // starts at object depth 1, index 1, as a top-level object.
        String encodeStr = encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        return encodeStr;
    }

    @Override
    public String encode(VisitObject visitor) {
        // Same as encode(), except the caller supplies the visitor; the keys still come from the
        // context.
        String encodeStr = encode(1, 1, visitor, context.getSecureKeys());
        return encodeStr;
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Wraps the single key in a fresh map keyed by its getName(), which replaces the context's
        // key map for this call. A null secureKey throws NullPointerException here.
        Map<String, SecureKey> ln_secureKeys = new HashMap<String,SecureKey>();
        ln_secureKeys.put(secureKey.getName(), secureKey);

        String encodeStr = encode(1, 1, context.getVisitPair().getVisitorObject(), ln_secureKeys);
        return encodeStr;
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        // The caller supplies both the visitor and the one-key map, so this overload reads nothing
        // from the context.
        Map<String, SecureKey> ln_secureKeys = new HashMap<String,SecureKey>();
        ln_secureKeys.put(secureKey.getName(), secureKey);

        String encodeStr = encode(1, 1, visitor, ln_secureKeys);
        return encodeStr;
    }

    /**
     * Appends onObjectBegin, then a begin, value and end fragment for each of the eight fields,
     * then onObjectEnd. Only the object callbacks receive objectDepth and objectIndex; the field
     * callbacks always get depth 1.
     */
    public String encode(int objectDepth, int objectIndex, VisitObject outVisitor, Map<String, SecureKey> ln_secureKeys) {
        String value;

        // Copying the fields into locals before any visitor call means a visitor that calls a
        // setter on this object midway does not change what is encoded.
        value = this.accessToken;
        String accessToken = value;

        value = this.serviceId;
        String serviceId = value;

        value = this.appId;
        String appId = value;

        value = this.deviceId;
        String deviceId = value;

        value = this.priceConfigId;
        String priceConfigId = value;

        value = this.version;
        String version = value;

        value = this.terminalType;
        String terminalType = value;

        value = this.portId;
        String portId = value;

        int fieldDepth = 1;

        // Each visitor call returns a text fragment, and the fragments are appended in call order
        // to form the result.
        StringBuffer sb = new StringBuffer();
        sb.append(outVisitor.onObjectBegin(objectDepth, objectIndex, "PostRequestRent", this));
        int fieldIndex = 1;

        // The third argument is the total field count, 8, while fieldIndex runs from 1 to 8, so
        // accessToken is field 1 of 8 and portId is field 8 of 8. Adding or removing a field means
        // changing every 8 in this method.
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 8, "accessToken", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 8, accessToken, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 8, "accessToken", this));
        fieldIndex++;

        //serviceId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 8, "serviceId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 8, serviceId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 8, "serviceId", this));
        fieldIndex++;

        //appId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 8, "appId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 8, appId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 8, "appId", this));
        fieldIndex++;

        //deviceId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 8, "deviceId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 8, deviceId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 8, "deviceId", this));
        fieldIndex++;

        //priceConfigId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 8, "priceConfigId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 8, priceConfigId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 8, "priceConfigId", this));
        fieldIndex++;

        //version
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 8, "version", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 8, version, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 8, "version", this));
        fieldIndex++;

        //terminalType
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 8, "terminalType", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 8, terminalType, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 8, "terminalType", this));
        fieldIndex++;

        //portId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 8, "portId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 8, portId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 8, "portId", this));


        // No increment follows the last field, so fieldIndex ends at 8. onObjectEnd receives the
        // same depth, index and type name as onObjectBegin.
        sb.append(outVisitor.onObjectEnd(objectDepth, objectIndex, "PostRequestRent", this));
        return sb.toString();
    }

    @Override
    public String appId() {
        return PostRequestRent.appId_;
    }

    @Override
    public String appName() {
        return PostRequestRent.appName_;
    }

    @Override
    public String mapping() {
        return PostRequestRent.mapping_;
    }

    @Override
    public int getServerMode() {
        // Returns a fixed mode of 0, whereas the other bodies in this package return 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        // Returns true unconditionally, which is what lets both createResponseBody overloads
        // proceed.
        return true;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // This guard can throw only if a subclass overrides isRequestBody to return false.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        // The response body is fetched from the context by this class's mapping_ path, so request
        // and response are paired through the same path.
        T t = context.createResponseBody(PostRequestRent.mapping_);
        return t;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String businessHandlerId) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        // Same lookup, with businessHandlerId passed to the context alongside the mapping.
        T t = context.createResponseBody(PostRequestRent.mapping_, businessHandlerId);
        return t;
    }

	@Override
	public String getAccessToken() {
		return accessToken;
	}

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 获取服务ID.
     * @return 服务ID
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * 设置服务ID.
     * @param serviceId 服务ID
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * 获取应用ID.
     * @return 应用ID
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 设置应用ID.
     * @param appId 应用ID
     */
    public void setAppId(String appId) {
        this.appId = appId;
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
     * 获取计费配置ID.
     * @return 计费配置ID
     */
    public String getPriceConfigId() {
        return priceConfigId;
    }

    /**
     * 设置计费配置ID.
     * @param priceConfigId 计费配置ID
     */
    public void setPriceConfigId(String priceConfigId) {
        this.priceConfigId = priceConfigId;
    }

    /**
     * 获取协议版本号.
     * @return 协议版本号
     */
    public String getVersion() {
        return version;
    }

    /**
     * 设置协议版本号.
     * @param version 协议版本号
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 获取终端类型.
     * @return 终端类型
     */
    public String getTerminalType() {
        return terminalType;
    }

    /**
     * 设置终端类型.
     * @param terminalType 终端类型
     */
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * 获取设备插口ID.
     * @return 设备插口ID
     */
    public String getPortId() {
        return portId;
    }

    /**
     * 设置设备插口ID.
     * @param portId 设备插口ID
     */
    public void setPortId(String portId) {
        this.portId = portId;
    }

	@Override
	public String toString() {
		// Builds a pattern with one %s slot per field and fills the slots with String.format. For
		// example, with serviceId "S1" and every other field null, the result is
		// {accessToken:null,serviceId:S1,appId:null,deviceId:null,priceConfigId:null,version:null,terminalType:null,portId:null}.
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		
		buffer.append("accessToken");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");

		buffer.append("serviceId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("appId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("deviceId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("priceConfigId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("version");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("terminalType");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("portId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append("}");
		// The values go in as format arguments rather than into the pattern, so a % inside a value
		// prints literally. The argument order must match the slot order built above.
		return String.format(buffer.toString(), accessToken, serviceId,appId,deviceId,priceConfigId,version,terminalType,portId);
	}
}
