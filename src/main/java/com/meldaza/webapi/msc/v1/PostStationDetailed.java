/*
 * Carries a station detail query for the msc service with two string fields, serviceId and
 * stationId. The object is filled by setters or by the decoding constructor, which reads both
 * values from a VisitSource under their field names. encode passes the two fields in order through
 * a VisitObject and concatenates the returned fragments, while the other encode overloads only
 * pick the visitor and key map. The context resolves the response body from mapping_.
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
 * 查询站点详细信息
 */
public class PostStationDetailed extends AbstractWebAPIBody {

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
    public final static String mapping_ = "/api/msc/business/stationDetailed";

    /**
     * 服务ID
     */
    private String serviceId;

    /**
     * 站点ID.
     */
    private String stationId;


    /**
     * 默认构造函数。
     */
	public PostStationDetailed() { }

    /**
     * 从访问源解码构造函数。
     */
    @SuppressWarnings("unused")
    public PostStationDetailed(VisitSource source, Map<String, SecureKey> ln_secureKeys) {
        // The sign value is read and passed to the inherited isEmpty check first.
        String sign_ = source.getValue("sign");
        isEmpty(sign_);

        String value;

        // The keys equal the field names used in encode, and values are kept as returned.
        value = source.getValue("serviceId");
        this.serviceId = value;
        value = source.getValue("stationId");
        this.stationId = value;
    }

    @Override
    public String encode() {
        // Defaults to the context's visitor and keys at depth 1, index 1.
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
        // The single caller key becomes a one-entry map under its getName(), replacing the context
        // keys for this call. A null key throws NullPointerException.
        Map<String, SecureKey> ln_secureKeys = new HashMap<String,SecureKey>();
        ln_secureKeys.put(secureKey.getName(), secureKey);

        String encodeStr = encode(1, 1, context.getVisitPair().getVisitorObject(), ln_secureKeys);
        return encodeStr;
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> ln_secureKeys = new HashMap<String,SecureKey>();
        ln_secureKeys.put(secureKey.getName(), secureKey);

        String encodeStr = encode(1, 1, visitor, ln_secureKeys);
        return encodeStr;
    }

    /**
     * Emits onObjectBegin, the serviceId fragments, the stationId fragments, then onObjectEnd.
     * Both fields use depth 1 and a field total of 2, with fieldIndex going 1 then 2.
     */
    public String encode(int objectDepth, int objectIndex, VisitObject outVisitor, Map<String, SecureKey> ln_secureKeys) {
        String value;

        value = this.serviceId;
        String serviceId = value;

        value = this.stationId;
        String stationId = value;

        int fieldDepth = 1;

        StringBuffer sb = new StringBuffer();
        sb.append(outVisitor.onObjectBegin(objectDepth, objectIndex, "PostStationDetailed", this));
        // Adding a field requires raising the 2 passed to every field callback.
        int fieldIndex = 1;

        //serviceId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 2, "serviceId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 2, serviceId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 2, "serviceId", this));
        fieldIndex++;

        //stationId
        sb.append(outVisitor.onFieldBegin(fieldDepth, fieldIndex, 2, "stationId", this));
        sb.append(outVisitor.onFieldValue(fieldDepth, fieldIndex, 2, stationId, this));
        sb.append(outVisitor.onFieldEnd(fieldDepth, fieldIndex, 2, "stationId", this));


        sb.append(outVisitor.onObjectEnd(objectDepth, objectIndex, "PostStationDetailed", this));
        return sb.toString();
    }

    @Override
    public String appId() {
        return PostStationDetailed.appId_;
    }

    @Override
    public String appName() {
        return PostStationDetailed.appName_;
    }

    @Override
    public String mapping() {
        return PostStationDetailed.mapping_;
    }

    @Override
    public int getServerMode() {
        // Returns the fixed mode 3, which matches PostStartReport and PostStationLifecycle.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        // Because isRequestBody returns true, the lookup always runs and finds the response body
        // by this class's mapping_.
        T t = context.createResponseBody(PostStationDetailed.mapping_);
        return t;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String businessHandlerId) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        
        T t = context.createResponseBody(PostStationDetailed.mapping_, businessHandlerId);
        return t;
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
     * 获取站点ID.
     * @return 站点ID
     */
    public String getStationId() {
        return stationId;
    }

    /**
     * 设置站点ID.
     * @param stationId 站点ID
     */
    public void setStationId(String stationId) {
        this.stationId = stationId;
    }



	@Override
	public String toString() {
		// For serviceId "S1" and stationId "ST9", the pattern {serviceId:%s,stationId:%s} formats
		// to {serviceId:S1,stationId:ST9}, and a null value prints as null.
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		
		buffer.append("serviceId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append(",");
		buffer.append("stationId");
		buffer.append(":");
		buffer.append("%");
		buffer.append("s");
		buffer.append("}");
		// The argument order follows the slot order, and a % inside a value is printed literally
		// because it is an argument.
		return String.format(buffer.toString(), serviceId, stationId);
	}
}
