/*
 * Carries a start report for the msc service as six string fields. It is populated either through
 * setters or by the decoding constructor, which reads each field from a VisitSource under a key
 * equal to the field name. encode streams the fields in a fixed order through a VisitObject and
 * joins the fragments the visitor returns. The public encode overloads differ only in whether the
 * visitor and key map come from the caller or from the inherited context. The field names are
 * shared by the constructor, encode and toString, so all three change together.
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
 * 启动上报
 */
public class PostStartReport extends AbstractWebAPIBody {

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
    public final static String mapping_ = "/api/msc/business/startReport";

    /**
     * 设备编号.
     */
    private String deviceId;

    /**
     * 插座编号.
     */
    private String plugId;

    /**
     * 启动结果.
     */
    private String result;

    /**
     * 操作ID.
     */
    private String operId;

    /**
     * 上报的数据时间.
     */
    private String dataTime;

    /**
     * 设备号与插座编号.
     */
    private String mainDevIdAndPlugId;

    /**
     * 默认构造函数。
     */
	public PostStartReport() { }

    /**
     * 从访问源解码构造函数。
     */
    @SuppressWarnings("unused")
    public PostStartReport(VisitSource source, Map<String, SecureKey> ln_secureKeys) {
        // Before any field is decoded, the sign value is read and passed to the inherited isEmpty
        // check.
        String sign_ = source.getValue("sign");
        isEmpty(sign_);

        String value;

        // Because each key matches a field name, these strings must equal the names given to
        // onFieldBegin in encode. Values are stored exactly as getValue returns them.
        value = source.getValue("deviceId");
        this.deviceId = value;
        value = source.getValue("plugId");
        this.plugId = value;
        value = source.getValue("result");
        this.result = value;
        value = source.getValue("operId");
        this.operId = value;
        value = source.getValue("dataTime");
        this.dataTime = value;
        value = source.getValue("mainDevIdAndPlugId");
        this.mainDevIdAndPlugId = value;
    }

    @Override
    public String encode() {
        // Uses the context's visitor and key map, starting at depth 1, index 1.
        String encodeStr = encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        return encodeStr;
    }

    @Override
    public String encode(VisitObject visitor) {
        // The caller's visitor replaces the context's visitor; the keys are still taken from the
        // context.
        String encodeStr = encode(1, 1, visitor, context.getSecureKeys());
        return encodeStr;
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Builds a one-entry map keyed by secureKey.getName(), which stands in for the context
        // keys on this call. A null key throws NullPointerException.
        Map<String, SecureKey> ln_secureKeys = new HashMap<String,SecureKey>();
        ln_secureKeys.put(secureKey.getName(), secureKey);

        String encodeStr = encode(1, 1, context.getVisitPair().getVisitorObject(), ln_secureKeys);
        return encodeStr;
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        // Both inputs come from the caller, so this path works without reading the context.
        Map<String, SecureKey> ln_secureKeys = new HashMap<String,SecureKey>();
        ln_secureKeys.put(secureKey.getName(), secureKey);

        String encodeStr = encode(1, 1, visitor, ln_secureKeys);
        return encodeStr;
    }

    /**
     * Output is onObjectBegin, then begin, value and end fragments for the six fields in
     * declaration order, then onObjectEnd. Field callbacks always get depth 1, whatever
     * objectDepth is.
     */
    public String encode(int objectDepth, int objectIndex, VisitObject outVisitor, Map<String, SecureKey> ln_secureKeys) {
        String value;

        // Every field is read into a local before the first visitor call, so a callback that
        // mutates this object cannot alter the encoded values.
        value = this.deviceId;
        String deviceId = value;

        value = this.plugId;
        String plugId = value;

        value = this.result;
        String result = value;

        value = this.operId;
        String operId = value;

        value = this.dataTime;
        String dataTime = value;

        value = this.mainDevIdAndPlugId;
        String mainDevIdAndPlugId = value;

        int fieldDepth = 1;

        StringBuffer sb = new StringBuffer();
        sb.append(outVisitor.onObjectBegin(objectDepth, objectIndex, "PostStartReport", this));
        int fieldIndex = 1;

        // The third argument, 6, is the field total, and fieldIndex counts from 1, so deviceId is
        // 1 of 6 and mainDevIdAndPlugId is 6 of 6.
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 6, "deviceId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 6, deviceId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 6, "deviceId", this));
        fieldIndex++;

        //plugId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 6, "plugId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 6, plugId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 6, "plugId", this));
        fieldIndex++;

        //result
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 6, "result", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 6, result, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 6, "result", this));
        fieldIndex++;

        //operId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 6, "operId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 6, operId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 6, "operId", this));
        fieldIndex++;

        //dataTime
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 6, "dataTime", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 6, dataTime, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 6, "dataTime", this));
        fieldIndex++;

        //mainDevIdAndPlugId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 6, "mainDevIdAndPlugId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 6, mainDevIdAndPlugId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 6, "mainDevIdAndPlugId", this));


        // fieldIndex is not advanced after the sixth field. The closing call repeats the opening
        // call's depth, index and type name.
        sb.append(outVisitor.onObjectEnd(objectDepth, objectIndex, "PostStartReport", this));
        return sb.toString();
    }

    @Override
    public String appId() {
        return PostStartReport.appId_;
    }

    @Override
    public String appName() {
        return PostStartReport.appName_;
    }

    @Override
    public String mapping() {
        return PostStartReport.mapping_;
    }

    @Override
    public int getServerMode() {
        // Returns a fixed mode of 3, the same value the station bodies use; PostRequestRent
        // returns 0.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        // The unconditional true lets both createResponseBody overloads reach the context.
        return true;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // This can only throw if a subclass makes isRequestBody return false.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        // The response body is resolved through the context using this class's mapping_ path.
        T t = context.createResponseBody(PostStartReport.mapping_);
        return t;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String businessHandlerId) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        // Same as above, with businessHandlerId forwarded to the context.
        T t = context.createResponseBody(PostStartReport.mapping_, businessHandlerId);
        return t;
    }

    /**
     * 获取设备编号.
     * @return 设备编号
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 设置设备编号.
     * @param deviceId 设备编号
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 获取插座编号.
     * @return 插座编号
     */
    public String getPlugId() {
        return plugId;
    }

    /**
     * 设置插座编号.
     * @param plugId 插座编号
     */
    public void setPlugId(String plugId) {
        this.plugId = plugId;
    }

    /**
     * 获取启动结果.
     * @return 启动结果
     */
    public String getResult() {
        return result;
    }

    /**
     * 设置启动结果.
     * @param result 启动结果
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * 获取操作ID.
     * @return 操作ID
     */
    public String getOperId() {
        return operId;
    }

    /**
     * 设置操作ID.
     * @param operId 操作ID
     */
    public void setOperId(String operId) {
        this.operId = operId;
    }

    /**
     * 获取上报的数据时间.
     * @return 上报的数据时间
     */
    public String getDataTime() {
        return dataTime;
    }

    /**
     * 设置上报的数据时间.
     * @param dataTime 上报的数据时间
     */
    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    /**
     * 获取设备号与插座编号.
     * @return 设备号与插座编号
     */
    public String getMainDevIdAndPlugId() {
        return mainDevIdAndPlugId;
    }

    /**
     * 设置设备号与插座编号.
     * @param mainDevIdAndPlugId 设备号与插座编号
     */
    public void setMainDevIdAndPlugId(String mainDevIdAndPlugId) {
        this.mainDevIdAndPlugId = mainDevIdAndPlugId;
    }

	@Override
	public String toString() {
		// Produces {deviceId:%s,plugId:%s,...,mainDevIdAndPlugId:%s} and then formats it. For
		// example, with deviceId "D7", result "OK" and the rest null, the output is
		// {deviceId:D7,plugId:null,result:OK,operId:null,dataTime:null,mainDevIdAndPlugId:null}.
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		
		buffer.append("deviceId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("plugId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("result");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("operId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("dataTime");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("mainDevIdAndPlugId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append("}");
		// The six arguments must follow the slot order above. Because field values are arguments
		// rather than part of the pattern, a % inside them is printed as is.
		return String.format(buffer.toString(), deviceId, plugId,result,operId,dataTime,mainDevIdAndPlugId);
	}
}
