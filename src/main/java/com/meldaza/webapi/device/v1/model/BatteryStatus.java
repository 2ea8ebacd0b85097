/*
 * Carries one battery's identity and readings as string fields, except the charge count, which is
 * held as an Integer. The VisitSource constructor fills every field from a key spelled like the
 * field. encode walks the same thirteen fields in a fixed order through a VisitObject and
 * concatenates what it returns for the object's start, then each field's begin, value and end,
 * then the object's end. All four short encode overloads end in the four-argument encode with
 * group and item 1, taking the visitor and key map from the inherited context when the caller does
 * not supply them.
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
 * 电池数据信息模型定义
 * 
 */
public class BatteryStatus extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	/**
	 * Routing constants returned by appId, appName and mapping. BikeAction and BikeBindEntry
	 * declare the same three values, so these strings alone do not tell the classes apart.
	 */
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/object";

	private String batteryId;
	private String batteryLevel;
	private String batteryResidualCapacity;
	private String batteryTemperature;
	/**
	 * The only typed field. It is converted from text on decode and back to text on encode, while
	 * every other reading stays a String as received.
	 */
	private Integer batteryChargeTimes;
	private String batteryPackModel;
	private String batterySoftwareVersion;
	private String batteryHardwareVersion;
	private String batteryCapacity;
	private String batteryManufacturer;
	private String batteryProductionTime;
	/**
	 * Encoded as field 12 of 13, just before batteryStatus, which closes the field sequence.
	 */
	private String deviceId;
	private String batteryStatus;

	/**
	 * Default Constructor
	 */
	public BatteryStatus() {
	}

	/**
	 * Server side Constructor
	 * @param visitsource 组包之后的数据
	 * @param secures 密钥
	 */
	public BatteryStatus(VisitSource visitsource, Map<String, SecureKey> secures) {
		// The sign entry is read and handed to the inherited isEmpty helper before any field is
		// copied. It is not stored in any field.
		String sign = visitsource.getValue("sign");
		isEmpty(sign);

		// Each key read here is the same string encode passes as the field name to onFieldBegin
		// and onFieldEnd, so renaming a field means changing both places together.
		batteryId = visitsource.getValue("batteryId");
		batteryLevel = visitsource.getValue("batteryLevel");
		batteryResidualCapacity = visitsource
				.getValue("batteryResidualCapacity");
		batteryTemperature = visitsource.getValue("batteryTemperature");
		// String2Integer turns the received text into the Integer field, and encode later passes
		// it through object2String. For example, a received "120" is held as 120 and goes back out
		// through object2String as field 5 of 13.
		batteryChargeTimes = String2Integer(visitsource
				.getValue("batteryChargeTimes"));
		batteryPackModel = visitsource.getValue("batteryPackModel");
		batterySoftwareVersion = visitsource
				.getValue("batterySoftwareVersion");
		batteryHardwareVersion = visitsource
				.getValue("batteryHardwareVersion");
		batteryCapacity = visitsource.getValue("batteryCapacity");
		batteryManufacturer = visitsource.getValue("batteryManufacturer");
		batteryProductionTime = visitsource
				.getValue("batteryProductionTime");
		deviceId = visitsource.getValue("deviceId");
		batteryStatus = visitsource.getValue("batteryStatus");
	}

	@Override
	public String encode() {
		// Relies on the inherited context to supply both the visit pair's visitor and the
		// secure-key map, so the context must be populated before this overload is called.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitobject) {
		return this.encode(1, 1, visitobject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// The single key is placed in a fresh map under its own getName value, so the
		// four-argument encode receives a Map whichever overload was called.
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),
				secures);
	}

	@Override
	public String encode(VisitObject visitobject, SecureKey key) {
		// Same wrapping as encode(SecureKey), but with the caller's visitor instead of the
		// context's.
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
		//电池id 
		String tmp_batteryId = this.batteryId;
		//电池电量 
		String tmp_batteryLevel = this.batteryLevel;
		//电池剩余容量 
		String tmp_batteryResidualCapacity = this.batteryResidualCapacity;
		//电池温度 
		String tmp_batteryTemperature = this.batteryTemperature;
		//充电次数 
		String tmp_batteryChargeTimes = object2String(this.batteryChargeTimes);
		//电池包型号 
		String tmp_batteryPackModel = this.batteryPackModel;
		//软件版本号 
		String tmp_batterySoftwareVersion = this.batterySoftwareVersion;
		//硬件版本号 
		String tmp_batteryHardwareVersion = this.batteryHardwareVersion;
		//电池包容量 
		String tmp_batteryCapacity = this.batteryCapacity;
		//制造商 
		String tmp_batteryManufacturer = this.batteryManufacturer;
		//生产时间 
		String tmp_batteryProductionTime = this.batteryProductionTime;
		//设备id 
		String tmp_deviceId = this.deviceId;
		//电池状态 
		String tmp_batteryStatus = this.batteryStatus;

		// The result is the plain concatenation of visitor outputs: object begin, then begin,
		// value and end for each field, then object end. Every field call passes a fixed 1, the
		// field's position and the total 13. Adding a field means giving it the next position and
		// changing 13 everywhere, so with one more field each call would read n of 14. groupId and
		// itemId reach only onObjectBegin and onObjectEnd.
		StringBuffer sb = new StringBuffer();
		//电池数据信息开始
		sb.append(visitobject.onObjectBegin(groupId,
				itemId, "BatteryStatus", this));
		//电池id开始
		sb.append(visitobject.onFieldBegin(1,1, 13, "batteryId", this));
		//电池id值 
		sb.append(visitobject.onFieldValue(1,
				1, 13, tmp_batteryId, this));
		//电池id结束
		sb.append(visitobject.onFieldEnd(1,1, 13, "batteryId", this));

		//电池电量开始
		sb.append(visitobject.onFieldBegin(1,2, 13, "batteryLevel", this));
		//电池电量值 
		sb.append(visitobject.onFieldValue(1,
				2, 13, tmp_batteryLevel, this));
		//电池电量结束
		sb.append(visitobject.onFieldEnd(1,2, 13, "batteryLevel", this));

		//电池剩余容量开始
		sb.append(visitobject.onFieldBegin(1,3, 13, "batteryResidualCapacity", this));
		//电池剩余容量值 
		sb.append(visitobject.onFieldValue(1,
				3, 13, tmp_batteryResidualCapacity, this));
		//电池剩余容量结束
		sb.append(visitobject.onFieldEnd(1,3, 13, "batteryResidualCapacity", this));

		//电池温度开始
		sb.append(visitobject.onFieldBegin(1,4, 13, "batteryTemperature", this));
		//电池温度值 
		sb.append(visitobject.onFieldValue(1,
				4, 13, tmp_batteryTemperature, this));
		//电池温度结束
		sb.append(visitobject.onFieldEnd(1,4, 13, "batteryTemperature", this));

		//充电次数开始
		sb.append(visitobject.onFieldBegin(1,5, 13, "batteryChargeTimes", this));
		//充电次数值 
		sb.append(visitobject.onFieldValue(1,
				5, 13, tmp_batteryChargeTimes, this));
		//充电次数结束
		sb.append(visitobject.onFieldEnd(1,5, 13, "batteryChargeTimes", this));

		//电池包型号开始
		sb.append(visitobject.onFieldBegin(1,6, 13, "batteryPackModel", this));
		//电池包型号值 
		sb.append(visitobject.onFieldValue(1,
				6, 13, tmp_batteryPackModel, this));
		//电池包型号结束
		sb.append(visitobject.onFieldEnd(1,6, 13, "batteryPackModel", this));

		//软件版本号开始
		sb.append(visitobject.onFieldBegin(1,7, 13, "batterySoftwareVersion", this));
		//软件版本号值 
		sb.append(visitobject.onFieldValue(1,
				7, 13, tmp_batterySoftwareVersion, this));
		//软件版本号结束
		sb.append(visitobject.onFieldEnd(1,7, 13, "batterySoftwareVersion", this));

		//硬件版本号开始
		sb.append(visitobject.onFieldBegin(1,8, 13, "batteryHardwareVersion", this));
		//硬件版本号值 
		sb.append(visitobject.onFieldValue(1,
				8, 13, tmp_batteryHardwareVersion, this));
		//硬件版本号结束
		sb.append(visitobject.onFieldEnd(1,8, 13, "batteryHardwareVersion", this));

		//电池包容量开始
		sb.append(visitobject.onFieldBegin(1,9, 13, "batteryCapacity", this));
		//电池包容量值 
		sb.append(visitobject.onFieldValue(1,
				9, 13, tmp_batteryCapacity, this));
		//电池包容量结束
		sb.append(visitobject.onFieldEnd(1,9, 13, "batteryCapacity", this));

		//制造商开始
		sb.append(visitobject.onFieldBegin(1,10, 13, "batteryManufacturer", this));
		//制造商值 
		sb.append(visitobject.onFieldValue(1,
				10, 13, tmp_batteryManufacturer, this));
		//制造商结束
		sb.append(visitobject.onFieldEnd(1,10, 13, "batteryManufacturer", this));

		//生产时间开始
		sb.append(visitobject.onFieldBegin(1,11, 13, "batteryProductionTime", this));
		//生产时间值 
		sb.append(visitobject.onFieldValue(1,
				11, 13, tmp_batteryProductionTime, this));
		//生产时间结束
		sb.append(visitobject.onFieldEnd(1,11, 13, "batteryProductionTime", this));

		//设备id开始
		sb.append(visitobject.onFieldBegin(1,12, 13, "deviceId", this));
		//设备id值 
		sb.append(visitobject.onFieldValue(1,
				12, 13, tmp_deviceId, this));
		//设备id结束
		sb.append(visitobject.onFieldEnd(1,12, 13, "deviceId", this));

		//电池状态开始
		sb.append(visitobject.onFieldBegin(1,13, 13, "batteryStatus", this));
		//电池状态值 
		sb.append(visitobject.onFieldValue(1,
				13, 13, tmp_batteryStatus, this));
		//电池状态结束
		sb.append(visitobject.onFieldEnd(1,13, 13, "batteryStatus", this));

		//电池数据信息结束
		sb.append(visitobject.onObjectEnd(groupId,
				itemId, "BatteryStatus", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is overridden below to return false, so for this class the guard throws
        // before context.createResponseBody is reached.
        if(this.isRequestBody()==false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The response is looked up by the class constant mapping_ rather than by calling
        // mapping(), though both give the same string here.
        return (T)context.createResponseBody(BatteryStatus.mapping_);
    }	
	
	@SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if(this.isRequestBody()==false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The caller's mapping is passed as a second argument after the class mapping_, and the
        // context decides how the two are combined.
        return (T)context.createResponseBody(BatteryStatus.mapping_, mapping);
    }

	/**
	 * batteryId字段的获取方法
	 * @return batteryId的值
	 */
	public String getBatteryId() {
		return batteryId;
	}

	/**
	 * batteryId字段的设定方法
	 * @param batteryId 要设定的值
	 */
	public void setBatteryId(String batteryId) {
		this.batteryId = batteryId;
	}

	/**
	 * batteryLevel字段的获取方法
	 * @return batteryLevel的值
	 */
	public String getBatteryLevel() {
		return batteryLevel;
	}

	/**
	 * batteryLevel字段的设定方法
	 * @param batteryLevel 要设定的值
	 */
	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	/**
	 * batteryResidualCapacity字段的获取方法
	 * @return batteryResidualCapacity的值
	 */
	public String getBatteryResidualCapacity() {
		return batteryResidualCapacity;
	}

	/**
	 * batteryResidualCapacity字段的设定方法
	 * @param batteryResidualCapacity 要设定的值
	 */
	public void setBatteryResidualCapacity(String batteryResidualCapacity) {
		this.batteryResidualCapacity = batteryResidualCapacity;
	}

	/**
	 * batteryTemperature字段的获取方法
	 * @return batteryTemperature的值
	 */
	public String getBatteryTemperature() {
		return batteryTemperature;
	}

	/**
	 * batteryTemperature字段的设定方法
	 * @param batteryTemperature 要设定的值
	 */
	public void setBatteryTemperature(String batteryTemperature) {
		this.batteryTemperature = batteryTemperature;
	}

	/**
	 * batteryChargeTimes字段的获取方法
	 * @return batteryChargeTimes的值
	 */
	public Integer getBatteryChargeTimes() {
		// Returns the stored Integer as is. On a default-constructed instance it is null until
		// setBatteryChargeTimes assigns it.
		return batteryChargeTimes;
	}

	/**
	 * batteryChargeTimes字段的设定方法
	 * @param batteryChargeTimes 要设定的值
	 */
	public void setBatteryChargeTimes(Integer batteryChargeTimes) {
		this.batteryChargeTimes = batteryChargeTimes;
	}

	/**
	 * batteryPackModel字段的获取方法
	 * @return batteryPackModel的值
	 */
	public String getBatteryPackModel() {
		return batteryPackModel;
	}

	/**
	 * batteryPackModel字段的设定方法
	 * @param batteryPackModel 要设定的值
	 */
	public void setBatteryPackModel(String batteryPackModel) {
		this.batteryPackModel = batteryPackModel;
	}

	/**
	 * batterySoftwareVersion字段的获取方法
	 * @return batterySoftwareVersion的值
	 */
	public String getBatterySoftwareVersion() {
		return batterySoftwareVersion;
	}

	/**
	 * batterySoftwareVersion字段的设定方法
	 * @param batterySoftwareVersion 要设定的值
	 */
	public void setBatterySoftwareVersion(String batterySoftwareVersion) {
		this.batterySoftwareVersion = batterySoftwareVersion;
	}

	/**
	 * batteryHardwareVersion字段的获取方法
	 * @return batteryHardwareVersion的值
	 */
	public String getBatteryHardwareVersion() {
		return batteryHardwareVersion;
	}

	/**
	 * batteryHardwareVersion字段的设定方法
	 * @param batteryHardwareVersion 要设定的值
	 */
	public void setBatteryHardwareVersion(String batteryHardwareVersion) {
		this.batteryHardwareVersion = batteryHardwareVersion;
	}

	/**
	 * batteryCapacity字段的获取方法
	 * @return batteryCapacity的值
	 */
	public String getBatteryCapacity() {
		return batteryCapacity;
	}

	/**
	 * batteryCapacity字段的设定方法
	 * @param batteryCapacity 要设定的值
	 */
	public void setBatteryCapacity(String batteryCapacity) {
		this.batteryCapacity = batteryCapacity;
	}

	/**
	 * batteryManufacturer字段的获取方法
	 * @return batteryManufacturer的值
	 */
	public String getBatteryManufacturer() {
		return batteryManufacturer;
	}

	/**
	 * batteryManufacturer字段的设定方法
	 * @param batteryManufacturer 要设定的值
	 */
	public void setBatteryManufacturer(String batteryManufacturer) {
		this.batteryManufacturer = batteryManufacturer;
	}

	/**
	 * batteryProductionTime字段的获取方法
	 * @return batteryProductionTime的值
	 */
	public String getBatteryProductionTime() {
		return batteryProductionTime;
	}

	/**
	 * batteryProductionTime字段的设定方法
	 * @param batteryProductionTime 要设定的值
	 */
	public void setBatteryProductionTime(String batteryProductionTime) {
		this.batteryProductionTime = batteryProductionTime;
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
	 * batteryStatus字段的获取方法
	 * @return batteryStatus的值
	 */
	public String getBatteryStatus() {
		return batteryStatus;
	}

	/**
	 * batteryStatus字段的设定方法
	 * @param batteryStatus 要设定的值
	 */
	public void setBatteryStatus(String batteryStatus) {
		this.batteryStatus = batteryStatus;
	}

	@Override
	public String toString() {
		// Builds a brace-wrapped, comma-separated name:value list in the same order as encode,
		// e.g. {batteryId:B1,batteryLevel:80,...}. StringBuilder writes unset fields as null, and
		// batteryChargeTimes appears through Integer's own text, not object2String.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("batteryId:");
		sb.append(batteryId);
		sb.append(",");
		sb.append("batteryLevel:");
		sb.append(batteryLevel);
		sb.append(",");
		sb.append("batteryResidualCapacity:");
		sb.append(batteryResidualCapacity);
		sb.append(",");
		sb.append("batteryTemperature:");
		sb.append(batteryTemperature);
		sb.append(",");
		sb.append("batteryChargeTimes:");
		sb.append(batteryChargeTimes);
		sb.append(",");
		sb.append("batteryPackModel:");
		sb.append(batteryPackModel);
		sb.append(",");
		sb.append("batterySoftwareVersion:");
		sb.append(batterySoftwareVersion);
		sb.append(",");
		sb.append("batteryHardwareVersion:");
		sb.append(batteryHardwareVersion);
		sb.append(",");
		sb.append("batteryCapacity:");
		sb.append(batteryCapacity);
		sb.append(",");
		sb.append("batteryManufacturer:");
		sb.append(batteryManufacturer);
		sb.append(",");
		sb.append("batteryProductionTime:");
		sb.append(batteryProductionTime);
		sb.append(",");
		sb.append("deviceId:");
		sb.append(deviceId);
		sb.append(",");
		sb.append("batteryStatus:");
		sb.append(batteryStatus);
		sb.append("}");
		return sb.toString();
	}	

    @Override
    public String mapping() {
        // Returns the same constant that createResponseBody uses as its lookup key, so routing and
        // response lookup agree.
        return BatteryStatus.mapping_;
    }

	@Override
	public String appId() {
		return BatteryStatus.appId_;
	}

	@Override
	public String appName() {
		return BatteryStatus.appName_;
	}

	@Override
	public boolean isRequestBody() {
		// Constant false. Both createResponseBody methods check this flag first.
		return false;
	}

	@Override
    public int getServerMode() {
        // Constant 0. No field of this class affects it.
        return 0;
    }	
}
