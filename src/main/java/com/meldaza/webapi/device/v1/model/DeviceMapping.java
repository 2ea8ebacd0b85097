/*
 * Holds a device id together with a city code, a bike id, a separate id of its own, and creation
 * and update times, as a framework body type. The VisitSource constructor reads six text values
 * and turns the two time values into Date objects with String2Date. encode reports the same six
 * fields in a fixed order through a VisitObject, using object2String to turn the dates back into
 * text. The short encode overloads only choose the visitor and the keys, then call the
 * four-argument form as item 1 of 1.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DeviceMapping extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    /**
     * These are the same id, name and mapping as the other model classes in this package.
     */
    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/object";

    public DeviceMapping() {
        super();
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
        return 0;
    }

    @Override
    public boolean isRequestBody() {
		return false;
	}

    private String id;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 城市CODE
     */
    private String cityCode;

    /**
     * 车牌号
     */
    private String bikeId;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * Four values are kept as raw text. updateTime and createTime are parsed by the inherited
     * String2Date, so the text format they accept is set there.
     */
    public DeviceMapping(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
		super();
		String signature;
		
		signature = vs.getValue("sign");
		isEmpty(signature);
		
		this.id = vs.getValue("id");
		this.deviceId = vs.getValue("deviceId");
		this.cityCode = vs.getValue("cityCode");
		this.bikeId = vs.getValue("bikeId");
		this.updateTime = String2Date(vs.getValue("updateTime"));
		this.createTime = String2Date(vs.getValue("createTime"));
	}

    @Override
    public String encode() {
		// Takes the visitor and the key map from the inherited context; this object is item 1 of
		// 1.
		return encode(1, 1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
    }
    
    @Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, 
				visitObject, 
				context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk) {
		// The single key is wrapped in a new one-entry map keyed by its name, matching the shape
		// of the context's key map.
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(sk.getName(), sk);
		return encode(1, 1, 
				context.getVisitPair().getVisitorObject(), 
				skeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey sk) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(sk.getName(), sk);
		return encode(1, 1, 
				visitObject, 
				skeys);
	}

    /**
     * Each field emits begin, value and end callbacks with its position out of 6, from id at 1 of
     * 6 to createTime at 6 of 6. The positions are literals, so adding or moving a field means
     * updating every position and the total of 6 by hand.
     */
    public String encode(int i, int t, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		DeviceMapping obj_ = this;
		String sign = "DeviceMapping";

		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(i, t, sign, obj_));
		
		/* field 1th */
		sb.append(visitObject.onFieldBegin(1, 1, 6, "id", obj_));
		String value;
	value = id;
	sb.append(visitObject.onFieldValue(1, 1, 6, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 1, 6, "id", obj_));
		
		/* field 2th */
		sb.append(visitObject.onFieldBegin(1, 2, 6, "deviceId", obj_));
	value = deviceId;
	sb.append(visitObject.onFieldValue(1, 2, 6, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 2, 6, "deviceId", obj_));
		
		/* field 3th */
		sb.append(visitObject.onFieldBegin(1, 3, 6, "cityCode", obj_));
	value = cityCode;
	sb.append(visitObject.onFieldValue(1, 3, 6, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 3, 6, "cityCode", obj_));
		
		/* field 4th */
		sb.append(visitObject.onFieldBegin(1, 4, 6, "bikeId", obj_));
	value = bikeId;
	sb.append(visitObject.onFieldValue(1, 4, 6, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 4, 6, "bikeId", obj_));
		
		/* field 5th */
		sb.append(visitObject.onFieldBegin(1, 5, 6, "updateTime", obj_));
	// Dates go out through object2String, so the text the visitor receives for them is decided
	// there, not here.
	value = object2String(updateTime);
	sb.append(visitObject.onFieldValue(1, 5, 6, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 5, 6, "updateTime", obj_));
		
		/* field 6th */
		sb.append(visitObject.onFieldBegin(1, 6, 6, "createTime", obj_));
	value = object2String(createTime);
	sb.append(visitObject.onFieldValue(1, 6, 6, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 6, 6, "createTime", obj_));
		sb.append(visitObject.onObjectEnd(i, t, sign, obj_));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so unless a subclass overrides it this throws before
		// the context is used.
		if(! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping());
	}

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String message) {
		if(! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping(), message);
	}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * This stores the caller's Date object itself. java.util.Date is mutable, so later changes to
     * that object also show up here and in encode.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString here, while encode uses object2String, so the two text
        // forms come from different code.
        return String.format("{id:%s,deviceId:%s,cityCode:%s,bikeId:%s,updateTime:%s,createTime:%s}",
                id,
                deviceId,
                cityCode,
                bikeId,
                updateTime,
                createTime);
    }

}
