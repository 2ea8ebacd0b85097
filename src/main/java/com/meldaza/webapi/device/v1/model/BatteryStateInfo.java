/*
 * Records a battery's live state: id, level, residual capacity, temperature, charge count,
 * percentage and voltage. The constructor reads each value from a VisitSource and parses the six
 * numeric ones with inherited helpers: three Double fields, one Integer and two Float. encode does
 * the reverse. It turns every numeric field back into text with object2String, then drives a
 * VisitObject through seven begin/value/end field triples between object-begin and object-end, in
 * the same order the constructor reads them. The encode overloads only choose the visitor and key
 * map, from the context or from the caller. The mapping is the generic /api/object and the server
 * mode is 0.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class BatteryStateInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/object";

	public BatteryStateInfo() {
		// NOP
	}

	public BatteryStateInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		
		batteryId = visitSource.getValue("batteryId");
		// Level, residual capacity and temperature are parsed as Double. A field's parser here
		// must match the type its getter and setter use, or the assignment will not compile.
		batteryLevel = String2Double(visitSource.getValue("batteryLevel"));
		batteryResidualCapacity = String2Double(visitSource.getValue("batteryResidualCapacity"));
		batteryTemperature = String2Double(visitSource.getValue("batteryTemperature"));
		// The charge count is the only Integer field, so it uses String2Integer. What a fractional
		// or empty value produces depends on that helper.
		batteryChargeTimes = String2Integer(visitSource.getValue("batteryChargeTimes"));
		// Percentage and voltage are Float rather than Double, so both the parser and the accessor
		// types are Float.
		batteryPercentage = String2Float(visitSource.getValue("batteryPercentage"));
		batteryVoltage = String2Float(visitSource.getValue("batteryVoltage"));
	}

	@Override
	public String encode() {
		// Uses wraps 1 and number 1, with the visitor and keys taken from the inherited context,
		// which must be set before this is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Puts the single key in a new map under its own name, so the map-based encode can be
		// reused.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	public String encode(int wraps, int number, VisitObject visitor, Map<String, SecureKey> keys) {
		// The id is already text. The other six fields are converted below, so each value passed
		// to onFieldValue is a String.
		String batteryId_ = batteryId;
		String batteryLevel_ = object2String(batteryLevel);
		String batteryResidualCapacity_ = object2String(batteryResidualCapacity);
		String batteryTemperature_ = object2String(batteryTemperature);
		// The Integer charge count goes through the same object2String as the floating-point
		// fields.
		String batteryChargeTimes_ = object2String(batteryChargeTimes);
		String batteryPercentage_ = object2String(batteryPercentage);
		String batteryVoltage_ = object2String(batteryVoltage);

		StringBuffer out = new StringBuffer();
		out.append(visitor.onObjectBegin(wraps, number, "BatteryStateInfo", this));

		// The second callback argument is the field position and the third is the field count of
		// 7. Adding an eighth field means changing every 7 to 8 and numbering the new field.
		out.append(visitor.onFieldBegin(1, 1, 7, "batteryId", this));
		out.append(visitor.onFieldValue(1, 1, 7, batteryId_, this));
		out.append(visitor.onFieldEnd(1, 1, 7, "batteryId", this));
		out.append(visitor.onFieldBegin(1, 2, 7, "batteryLevel", this));
		out.append(visitor.onFieldValue(1, 2, 7, batteryLevel_, this));
		out.append(visitor.onFieldEnd(1, 2, 7, "batteryLevel", this));
		out.append(visitor.onFieldBegin(1, 3, 7, "batteryResidualCapacity", this));
		out.append(visitor.onFieldValue(1, 3, 7, batteryResidualCapacity_, this));
		out.append(visitor.onFieldEnd(1, 3, 7, "batteryResidualCapacity", this));
		out.append(visitor.onFieldBegin(1, 4, 7, "batteryTemperature", this));
		out.append(visitor.onFieldValue(1, 4, 7, batteryTemperature_, this));
		out.append(visitor.onFieldEnd(1, 4, 7, "batteryTemperature", this));
		out.append(visitor.onFieldBegin(1, 5, 7, "batteryChargeTimes", this));
		out.append(visitor.onFieldValue(1, 5, 7, batteryChargeTimes_, this));
		out.append(visitor.onFieldEnd(1, 5, 7, "batteryChargeTimes", this));
		out.append(visitor.onFieldBegin(1, 6, 7, "batteryPercentage", this));
		out.append(visitor.onFieldValue(1, 6, 7, batteryPercentage_, this));
		out.append(visitor.onFieldEnd(1, 6, 7, "batteryPercentage", this));
		// Voltage is last, position 7 of 7, which matches its place in the constructor and in
		// toString.
		out.append(visitor.onFieldBegin(1, 7, 7, "batteryVoltage", this));
		out.append(visitor.onFieldValue(1, 7, 7, batteryVoltage_, this));
		out.append(visitor.onFieldEnd(1, 7, 7, "batteryVoltage", this));

		out.append(visitor.onObjectEnd(wraps, number, "BatteryStateInfo", this));
		return out.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so this branch throws on every call.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody("/api/object");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody("/api/object", mapping);
	}

	/**
	 * 电池ID
	 */
	private String batteryId;

	/**
	 * 电池ID
	 *
	 * @return batteryId
	 */
	public String getBatteryId() {
		return batteryId;
	}

	/**
	 * 电池ID
	 */
	public void setBatteryId(String batteryId) {
		this.batteryId = batteryId;
	}

	/**
	 * 电池电量
	 */
	private Double batteryLevel;

	/**
	 * 电池电量
	 *
	 * @return batteryLevel
	 */
	public Double getBatteryLevel() {
		return batteryLevel;
	}

	/**
	 * 电池电量
	 */
	public void setBatteryLevel(Double batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	/**
	 * 电池当前容量
	 */
	private Double batteryResidualCapacity;

	/**
	 * 电池当前容量
	 *
	 * @return batteryResidualCapacity
	 */
	public Double getBatteryResidualCapacity() {
		return batteryResidualCapacity;
	}

	/**
	 * 电池当前容量
	 */
	public void setBatteryResidualCapacity(Double batteryResidualCapacity) {
		this.batteryResidualCapacity = batteryResidualCapacity;
	}

	/**
	 * 电池温度
	 */
	private Double batteryTemperature;

	/**
	 * 电池温度
	 *
	 * @return batteryTemperature
	 */
	public Double getBatteryTemperature() {
		return batteryTemperature;
	}

	/**
	 * 电池温度
	 */
	public void setBatteryTemperature(Double batteryTemperature) {
		this.batteryTemperature = batteryTemperature;
	}

	/**
	 * 电池充电次数
	 */
	private Integer batteryChargeTimes;

	/**
	 * 电池充电次数
	 *
	 * @return batteryChargeTimes
	 */
	public Integer getBatteryChargeTimes() {
		return batteryChargeTimes;
	}

	/**
	 * 电池充电次数
	 */
	public void setBatteryChargeTimes(Integer batteryChargeTimes) {
		this.batteryChargeTimes = batteryChargeTimes;
	}

	/**
	 * 电池电量百分比
	 */
	private Float batteryPercentage;

	/**
	 * 电池电量百分比
	 *
	 * @return batteryPercentage
	 */
	public Float getBatteryPercentage() {
		return batteryPercentage;
	}

	/**
	 * 电池电量百分比
	 */
	public void setBatteryPercentage(Float batteryPercentage) {
		this.batteryPercentage = batteryPercentage;
	}

	/**
	 * 电池电压
	 */
	private Float batteryVoltage;

	/**
	 * 电池电压
	 *
	 * @return batteryVoltage
	 */
	public Float getBatteryVoltage() {
		return batteryVoltage;
	}

	/**
	 * 电池电压
	 */
	public void setBatteryVoltage(Float batteryVoltage) {
		this.batteryVoltage = batteryVoltage;
	}

	@Override
	public String toString() {
		// Fields print through %s in declaration order. Unset fields show as null, for example
		// batteryChargeTimes:null.
		return String.format(
				"{batteryId:%s,batteryLevel:%s,batteryResidualCapacity:%s,batteryTemperature:%s,batteryChargeTimes:%s,batteryPercentage:%s,batteryVoltage:%s}",
				batteryId, batteryLevel, batteryResidualCapacity, batteryTemperature, batteryChargeTimes, batteryPercentage, batteryVoltage);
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
	public int getServerMode() {
		// The server mode is 0, the same as BasicBatteryInfo, while the Ret result bodies use 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
