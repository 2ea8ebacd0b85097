/*
 * Describes a battery's fixed attributes: id, pack model, software and hardware versions, and
 * capacity. The constructor reads each value from a VisitSource; the inherited String2Double
 * parses capacity and the four text fields are copied unchanged. Encoding reverses this:
 * object2String turns capacity back into text, and then the four-argument encode walks the visitor
 * through five field callbacks in the same order as the constructor reads them. All encode
 * overloads differ only in where the visitor and key map come from. The mapping is the generic
 * /api/object and the server mode is 0.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class BasicBatteryInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";
	public static final String appName_ = "device";
	/**
	 * The same /api/object literal is repeated in both createResponseBody methods rather than read
	 * from this constant, so a change here has to be made there too.
	 */
	public static final String mapping_ = "/api/object";

	public BasicBatteryInfo() {
		// NOP
	}

	public BasicBatteryInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		
		// The four text fields are stored exactly as the source returns them, with no parsing
		// step.
		batteryId = visitSource.getValue("batteryId");
		batteryPackModel = visitSource.getValue("batteryPackModel");
		batterySoftwareVersion = visitSource.getValue("batterySoftwareVersion");
		batteryHardwareVersion = visitSource.getValue("batteryHardwareVersion");
		// Capacity is the only numeric field. How a missing or non-numeric value ends up depends
		// on the inherited String2Double.
		batteryCapacity = String2Double(visitSource.getValue("batteryCapacity"));
	}

	@Override
	public String encode() {
		// Encodes with wraps and number set to 1, using the context's visitor and keys, so the
		// context must be set first.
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
		// Wraps the given key in a new map keyed by its name, so it matches the map-based encode.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * In every field callback the second argument is the position and the third is the total of 5.
	 * Inserting a field means renumbering the positions after it and changing each 5 to 6.
	 */
	public String encode(int wraps, int number, VisitObject visitor, Map<String, SecureKey> keys) {
		String batteryId_ = batteryId;
		String batteryPackModel_ = batteryPackModel;
		String batterySoftwareVersion_ = batterySoftwareVersion;
		String batteryHardwareVersion_ = batteryHardwareVersion;
		// Capacity is converted back to text first, so every value passed to onFieldValue in this
		// method is a String.
		String batteryCapacity_ = object2String(batteryCapacity);

		StringBuffer out = new StringBuffer();
		out.append(visitor.onObjectBegin(wraps, number, "BasicBatteryInfo", this));

		out.append(visitor.onFieldBegin(1, 1, 5, "batteryId", this));
		out.append(visitor.onFieldValue(1, 1, 5, batteryId_, this));
		out.append(visitor.onFieldEnd(1, 1, 5, "batteryId", this));
		out.append(visitor.onFieldBegin(1, 2, 5, "batteryPackModel", this));
		out.append(visitor.onFieldValue(1, 2, 5, batteryPackModel_, this));
		out.append(visitor.onFieldEnd(1, 2, 5, "batteryPackModel", this));
		out.append(visitor.onFieldBegin(1, 3, 5, "batterySoftwareVersion", this));
		out.append(visitor.onFieldValue(1, 3, 5, batterySoftwareVersion_, this));
		out.append(visitor.onFieldEnd(1, 3, 5, "batterySoftwareVersion", this));
		out.append(visitor.onFieldBegin(1, 4, 5, "batteryHardwareVersion", this));
		out.append(visitor.onFieldValue(1, 4, 5, batteryHardwareVersion_, this));
		out.append(visitor.onFieldEnd(1, 4, 5, "batteryHardwareVersion", this));
		// Capacity is last, position 5 of 5, which matches the order the constructor reads the
		// fields in.
		out.append(visitor.onFieldBegin(1, 5, 5, "batteryCapacity", this));
		out.append(visitor.onFieldValue(1, 5, 5, batteryCapacity_, this));
		out.append(visitor.onFieldEnd(1, 5, 5, "batteryCapacity", this));

		out.append(visitor.onObjectEnd(wraps, number, "BasicBatteryInfo", this));
		return out.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so this check throws on every call.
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
	 * 电池pack型号
	 */
	private String batteryPackModel;

	/**
	 * 电池pack型号
	 *
	 * @return batteryPackModel
	 */
	public String getBatteryPackModel() {
		return batteryPackModel;
	}

	/**
	 * 电池pack型号
	 */
	public void setBatteryPackModel(String batteryPackModel) {
		this.batteryPackModel = batteryPackModel;
	}

	/**
	 * 电池软件版本号
	 */
	private String batterySoftwareVersion;

	/**
	 * 电池软件版本号
	 *
	 * @return batterySoftwareVersion
	 */
	public String getBatterySoftwareVersion() {
		return batterySoftwareVersion;
	}

	/**
	 * 电池软件版本号
	 */
	public void setBatterySoftwareVersion(String batterySoftwareVersion) {
		this.batterySoftwareVersion = batterySoftwareVersion;
	}

	/**
	 * 硬件版本号
	 */
	private String batteryHardwareVersion;

	/**
	 * 硬件版本号
	 *
	 * @return batteryHardwareVersion
	 */
	public String getBatteryHardwareVersion() {
		return batteryHardwareVersion;
	}

	/**
	 * 硬件版本号
	 */
	public void setBatteryHardwareVersion(String batteryHardwareVersion) {
		this.batteryHardwareVersion = batteryHardwareVersion;
	}

	/**
	 * 电池容量
	 */
	private Double batteryCapacity;

	/**
	 * 电池容量
	 *
	 * @return batteryCapacity
	 */
	public Double getBatteryCapacity() {
		return batteryCapacity;
	}

	/**
	 * 电池容量
	 */
	public void setBatteryCapacity(Double batteryCapacity) {
		this.batteryCapacity = batteryCapacity;
	}

	@Override
	public String toString() {
		// Every field goes through %s: a capacity of 48.0 prints as 48.0, and an unset one prints
		// as null.
		return String.format("{batteryId:%s,batteryPackModel:%s,batterySoftwareVersion:%s,batteryHardwareVersion:%s,batteryCapacity:%s}", batteryId,
				batteryPackModel, batterySoftwareVersion, batteryHardwareVersion, batteryCapacity);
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
		// Returns mode 0, while the Ret result bodies return 3.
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
