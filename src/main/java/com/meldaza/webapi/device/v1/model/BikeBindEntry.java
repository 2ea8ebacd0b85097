/*
 * Describes a binding between a device and a bike in a city area, with all five values, including
 * createTime, kept as plain strings. The VisitSource constructor copies each value by its field
 * name without conversion. encode emits the five fields in a fixed order through the VisitObject,
 * each as begin, value and end, wrapped in the object's begin and end. The short encode overloads
 * default group and item to 1 and take the visitor and keys from the inherited context when the
 * caller does not supply them.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 自行车绑定信息模型定义
 * 
 */
public class BikeBindEntry extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/object";

	private String cityCode;
	private String deviceId;
	private String bikeId;
	private String areaName;
	/**
	 * createTime is a String rather than a Date, so it is neither parsed on decode nor passed
	 * through object2String on encode. The stored text goes to the visitor as it is.
	 */
	private String createTime;

	/**
	 * Default Constructor
	 */
	public BikeBindEntry() {
	}

	/**
	 * Server side Constructor
	 * @param visitsource 组包之后的数据
	 * @param secures 密钥
	 */
	public BikeBindEntry(VisitSource visitsource, Map<String, SecureKey> secures) {
		// The sign entry is passed to the inherited isEmpty helper before the fields are read. It
		// is not kept in any field.
		String sign = visitsource.getValue("sign");
		isEmpty(sign);

		cityCode = visitsource.getValue("cityCode");
		deviceId = visitsource.getValue("deviceId");
		bikeId = visitsource.getValue("bikeId");
		areaName = visitsource.getValue("areaName");
		createTime = visitsource.getValue("createTime");
	}

	@Override
	public String encode() {
		// Needs the inherited context to hold a visit pair and a secure-key map before this
		// overload is called.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitobject) {
		return this.encode(1, 1, visitobject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Wraps the one key in a new map under its own name, then delegates with group and item 1.
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),
				secures);
	}

	@Override
	public String encode(VisitObject visitobject, SecureKey key) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(key.getName(), key);
		return this.encode(1, 1, visitobject, secures);
	}

	/**
	 * 组包
	 * 
	 * @param groupId 分组ID
	 * @param itemId 项目ID
	 * @param visitobject 组包用的访问对象
	 * @param secures 密钥
	 * @return 组包之后的内容数据
	 */
	public String encode(int groupId, int itemId, VisitObject visitobject,
			Map<String, SecureKey> secures) {
		//城市代码 
		String tmp_cityCode = this.cityCode;
		//设备ID 
		String tmp_deviceId = this.deviceId;
		//共享单车ID 
		String tmp_bikeId = this.bikeId;
		//区域名称 
		String tmp_areaName = this.areaName;
		//创建时间 
		String tmp_createTime = this.createTime;

		// Positions run 1 to 5, with a total of 5 in every field call. groupId and itemId reach
		// only the object's begin and end, so placing this entry elsewhere changes those two calls
		// alone.
		StringBuffer sb = new StringBuffer();
		//自行车绑定信息开始
		sb.append(visitobject.onObjectBegin(groupId,
				itemId, "BikeBindEntry", this));
		//城市代码开始
		sb.append(visitobject.onFieldBegin(1,1, 5, "cityCode", this));
		//城市代码值 
		sb.append(visitobject.onFieldValue(1,
				1, 5, tmp_cityCode, this));
		//城市代码结束
		sb.append(visitobject.onFieldEnd(1,1, 5, "cityCode", this));

		//设备ID开始
		sb.append(visitobject.onFieldBegin(1,2, 5, "deviceId", this));
		//设备ID值 
		sb.append(visitobject.onFieldValue(1,
				2, 5, tmp_deviceId, this));
		//设备ID结束
		sb.append(visitobject.onFieldEnd(1,2, 5, "deviceId", this));

		//共享单车ID开始
		sb.append(visitobject.onFieldBegin(1,3, 5, "bikeId", this));
		//共享单车ID值 
		sb.append(visitobject.onFieldValue(1,
				3, 5, tmp_bikeId, this));
		//共享单车ID结束
		sb.append(visitobject.onFieldEnd(1,3, 5, "bikeId", this));

		//区域名称开始
		sb.append(visitobject.onFieldBegin(1,4, 5, "areaName", this));
		//区域名称值 
		sb.append(visitobject.onFieldValue(1,
				4, 5, tmp_areaName, this));
		//区域名称结束
		sb.append(visitobject.onFieldEnd(1,4, 5, "areaName", this));

		//创建时间开始
		sb.append(visitobject.onFieldBegin(1,5, 5, "createTime", this));
		//创建时间值 
		sb.append(visitobject.onFieldValue(1,
				5, 5, tmp_createTime, this));
		//创建时间结束
		sb.append(visitobject.onFieldEnd(1,5, 5, "createTime", this));

		//自行车绑定信息结束
		sb.append(visitobject.onObjectEnd(groupId,
				itemId, "BikeBindEntry", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Because isRequestBody returns false for this class, this guard throws before the context
        // is used.
        if(this.isRequestBody()==false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody(BikeBindEntry.mapping_);
    }	
	
	@SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if(this.isRequestBody()==false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody(BikeBindEntry.mapping_, mapping);
    }

	/**
	 * cityCode字段的获取方法
	 * @return cityCode的值
	 */
	public String getCityCode() {
		return cityCode;
	}

	/**
	 * cityCode字段的设定方法
	 * @param cityCode 要设定的值
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * deviceId字段的获取方法
	 * @return deviceId的值
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * deviceId字段的设定方法
	 * @param deviceId 要设定的值
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * bikeId字段的获取方法
	 * @return bikeId的值
	 */
	public String getBikeId() {
		return bikeId;
	}

	/**
	 * bikeId字段的设定方法
	 * @param bikeId 要设定的值
	 */
	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	/**
	 * areaName字段的获取方法
	 * @return areaName的值
	 */
	public String getAreaName() {
		return areaName;
	}

	/**
	 * areaName字段的设定方法
	 * @param areaName 要设定的值
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * createTime字段的获取方法
	 * @return createTime的值
	 */
	public String getCreateTime() {
		return createTime;
	}

	/**
	 * createTime字段的设定方法
	 * @param createTime 要设定的值
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		// Emits {cityCode:..,deviceId:..,bikeId:..,areaName:..,createTime:..} in encode's order,
		// with unset fields shown as null.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("cityCode:");
		sb.append(cityCode);
		sb.append(",");
		sb.append("deviceId:");
		sb.append(deviceId);
		sb.append(",");
		sb.append("bikeId:");
		sb.append(bikeId);
		sb.append(",");
		sb.append("areaName:");
		sb.append(areaName);
		sb.append(",");
		sb.append("createTime:");
		sb.append(createTime);
		sb.append("}");
		return sb.toString();
	}	

    @Override
    public String mapping() {
        // Same constant as mapping_, which also serves as the response lookup key in
        // createResponseBody.
        return BikeBindEntry.mapping_;
    }

	@Override
	public String appId() {
		return BikeBindEntry.appId_;
	}

	@Override
	public String appName() {
		return BikeBindEntry.appName_;
	}

	@Override
	public boolean isRequestBody() {
		// Constant false. Both createResponseBody methods check it first.
		return false;
	}

	@Override
    public int getServerMode() {
        return 0;
    }	
}
