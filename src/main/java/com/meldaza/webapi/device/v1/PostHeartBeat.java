/*
 * Models the periodic status report a device sends: sixteen scalar readings plus three nested
 * objects for location, battery state and electric machinery. The VisitSource constructor converts
 * each scalar from text with typed helpers. It then builds each nested object from its own nested
 * VisitSource using the same key map, and finally checks the authorizeKey token. Encoding walks
 * all nineteen fields in one fixed order through a VisitObject, delegating nested fields to their
 * own encode and putting a WebAPIEmptyBody in place of any that is null. The static constants name
 * the app and the heartBeat mapping that createResponseBody passes to the shared context.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.BatteryStateInfo;
import com.meldaza.webapi.device.v1.model.ElectricMachineryInfo;
import com.meldaza.webapi.device.v1.model.LocationInfo;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class PostHeartBeat extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves every field null, including the three nested ones, for callers that fill the body
	 * through setters.
	 */
	public PostHeartBeat()
	{}
	
	/**
	 * Fills every field in declaration order before the token check, so if a nested constructor
	 * throws, the token check is never reached.
	 */
	public PostHeartBeat(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		// sign is checked but not stored, so it is absent from encode and toString.
		String sign_ = visitSource.getValue("sign");
		isEmpty(sign_);
		
		deviceId_ = visitSource.getValue("deviceId");
		// Each helper matches the declared field type: the two time fields become Long, the state
		// fields Integer, storageSpace Double and the big-battery readings Float.
		messageTime_ = String2Long(visitSource.getValue("messageTime"));
		messageArriveAliTime_ = String2Long(visitSource.getValue("messageArriveAliTime"));
		deviceType_ = String2Integer(visitSource.getValue("deviceType"));
		lockState_ = String2Integer(visitSource.getValue("lockState"));
		liveState_ = String2Integer(visitSource.getValue("liveState"));
		extraState_ = String2Integer(visitSource.getValue("extraState"));
		chargeState_ = String2Integer(visitSource.getValue("chargeState"));
		batteryLevel_ = String2Integer(visitSource.getValue("batteryLevel"));
		bluetoothState_ = String2Integer(visitSource.getValue("bluetoothState"));
		deviceState_ = String2Integer(visitSource.getValue("deviceState"));
		batteryLockState_ = String2Integer(visitSource.getValue("batteryLockState"));
		helmetState_ = String2Integer(visitSource.getValue("helmetState"));
		storageSpace_ = String2Double(visitSource.getValue("storageSpace"));
		bigBatteryPercentage_ = String2Float(visitSource.getValue("bigBatteryPercentage"));
		bigBatteryVoltage_ = String2Float(visitSource.getValue("bigBatteryVoltage"));
		// Each nested object gets the sub-source under its own key plus the full key map, so it
		// reads its fields the same way this constructor does. Because these are new instances, a
		// body built here never has a null nested field; only the default constructor or a setter
		// can leave one null.
		locationInfo_ = new LocationInfo(visitSource.getNestVisitSource("locationInfo"),secureKeys);
		batteryStateInfo_ = new BatteryStateInfo(visitSource.getNestVisitSource("batteryStateInfo"),secureKeys);
		electricMachineryInfo_ = new ElectricMachineryInfo(visitSource.getNestVisitSource("electricMachineryInfo"),secureKeys);

		// secureKeys.get returns null when no authorizeKey entry is present, and that null is
		// passed on as is.
		SecureKey accessToken = secureKeys.get("authorizeKey");
		accessTokenIsValid(accessToken);
	}

	@Override
	public String encode()
	{
		// Encodes as object 1 of 1 using the visitor and key map held by the inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// Builds a one-entry map keyed by the key's name; here this map is also handed to the
		// three nested encoders.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, visitObject, secureKeys);
	}
	
	/**
	 * Writes an object frame, then fields 1 to 19, each as a begin, value and end triple tagged
	 * with its position and the total of 19; for example chargeState is 8 of 19 and locationInfo
	 * is 17 of 19. All scalars are turned into text first. The three nested fields skip
	 * onFieldValue and instead embed the nested object's own encoding, called as object 1 of 1
	 * with the same visitor and key map.
	 */
	public String encode(int objNum, int totalObjs, VisitObject visitObject, Map<String, SecureKey> secureKeysMap)
	{
		String className = "PostHeartBeat";
		
		// deviceId is already text; every other scalar goes through object2String.
		String encodeValue_deviceId_ = deviceId_;
		String encodeValue_messageTime_ = object2String(messageTime_);
		String encodeValue_messageArriveAliTime_ = object2String(messageArriveAliTime_);
		String encodeValue_deviceType_ = object2String(deviceType_);
		String encodeValue_lockState_ = object2String(lockState_);
		String encodeValue_liveState_ = object2String(liveState_);
		String encodeValue_extraState_ = object2String(extraState_);
		String encodeValue_chargeState_ = object2String(chargeState_);
		String encodeValue_batteryLevel_ = object2String(batteryLevel_);
		String encodeValue_bluetoothState_ = object2String(bluetoothState_);
		String encodeValue_deviceState_ = object2String(deviceState_);
		String encodeValue_batteryLockState_ = object2String(batteryLockState_);
		String encodeValue_helmetState_ = object2String(helmetState_);
		String encodeValue_storageSpace_ = object2String(storageSpace_);
		String encodeValue_bigBatteryPercentage_ = object2String(bigBatteryPercentage_);
		String encodeValue_bigBatteryVoltage_ = object2String(bigBatteryVoltage_);
		
		// Each visitor result is appended in call order, so the output order equals the field
		// order below.
		StringBuffer outStr_ = new StringBuffer();
		
		// The object frame uses the caller's objNum and totalObjs, which the shorter overloads fix
		// at 1 of 1.
		outStr_.append(visitObject.onObjectBegin(objNum,totalObjs,className,this));
		
		outStr_.append(visitObject.onFieldBegin(1,1,19,"deviceId",this));
		outStr_.append(visitObject.onFieldValue(1,1,19,encodeValue_deviceId_,this));
 		outStr_.append(visitObject.onFieldEnd(1,1,19,"deviceId",this));

 		outStr_.append(visitObject.onFieldBegin(1,2,19,"messageTime",this));
		outStr_.append(visitObject.onFieldValue(1,2,19,encodeValue_messageTime_,this));
 		outStr_.append(visitObject.onFieldEnd(1,2,19,"messageTime",this));

 		outStr_.append(visitObject.onFieldBegin(1,3,19,"messageArriveAliTime",this));
		outStr_.append(visitObject.onFieldValue(1,3,19,encodeValue_messageArriveAliTime_,this));
 		outStr_.append(visitObject.onFieldEnd(1,3,19,"messageArriveAliTime",this));

 		outStr_.append(visitObject.onFieldBegin(1,4,19,"deviceType",this));
		outStr_.append(visitObject.onFieldValue(1,4,19,encodeValue_deviceType_,this));
 		outStr_.append(visitObject.onFieldEnd(1,4,19,"deviceType",this));

 		outStr_.append(visitObject.onFieldBegin(1,5,19,"lockState",this));
		outStr_.append(visitObject.onFieldValue(1,5,19,encodeValue_lockState_,this));
 		outStr_.append(visitObject.onFieldEnd(1,5,19,"lockState",this));

 		outStr_.append(visitObject.onFieldBegin(1,6,19,"liveState",this));
		outStr_.append(visitObject.onFieldValue(1,6,19,encodeValue_liveState_,this));
 		outStr_.append(visitObject.onFieldEnd(1,6,19,"liveState",this));

 		outStr_.append(visitObject.onFieldBegin(1,7,19,"extraState",this));
		outStr_.append(visitObject.onFieldValue(1,7,19,encodeValue_extraState_,this));
 		outStr_.append(visitObject.onFieldEnd(1,7,19,"extraState",this));

 		outStr_.append(visitObject.onFieldBegin(1,8,19,"chargeState",this));
		outStr_.append(visitObject.onFieldValue(1,8,19,encodeValue_chargeState_,this));
 		outStr_.append(visitObject.onFieldEnd(1,8,19,"chargeState",this));

 		outStr_.append(visitObject.onFieldBegin(1,9,19,"batteryLevel",this));
		outStr_.append(visitObject.onFieldValue(1,9,19,encodeValue_batteryLevel_,this));
 		outStr_.append(visitObject.onFieldEnd(1,9,19,"batteryLevel",this));

 		outStr_.append(visitObject.onFieldBegin(1,10,19,"bluetoothState",this));
		outStr_.append(visitObject.onFieldValue(1,10,19,encodeValue_bluetoothState_,this));
 		outStr_.append(visitObject.onFieldEnd(1,10,19,"bluetoothState",this));

 		outStr_.append(visitObject.onFieldBegin(1,11,19,"deviceState",this));
		outStr_.append(visitObject.onFieldValue(1,11,19,encodeValue_deviceState_,this));
 		outStr_.append(visitObject.onFieldEnd(1,11,19,"deviceState",this));

 		outStr_.append(visitObject.onFieldBegin(1,12,19,"batteryLockState",this));
		outStr_.append(visitObject.onFieldValue(1,12,19,encodeValue_batteryLockState_,this));
 		outStr_.append(visitObject.onFieldEnd(1,12,19,"batteryLockState",this));

 		outStr_.append(visitObject.onFieldBegin(1,13,19,"helmetState",this));
		outStr_.append(visitObject.onFieldValue(1,13,19,encodeValue_helmetState_,this));
 		outStr_.append(visitObject.onFieldEnd(1,13,19,"helmetState",this));

 		outStr_.append(visitObject.onFieldBegin(1,14,19,"storageSpace",this));
		outStr_.append(visitObject.onFieldValue(1,14,19,encodeValue_storageSpace_,this));
 		outStr_.append(visitObject.onFieldEnd(1,14,19,"storageSpace",this));

 		outStr_.append(visitObject.onFieldBegin(1,15,19,"bigBatteryPercentage",this));
		outStr_.append(visitObject.onFieldValue(1,15,19,encodeValue_bigBatteryPercentage_,this));
 		outStr_.append(visitObject.onFieldEnd(1,15,19,"bigBatteryPercentage",this));

 		outStr_.append(visitObject.onFieldBegin(1,16,19,"bigBatteryVoltage",this));
		outStr_.append(visitObject.onFieldValue(1,16,19,encodeValue_bigBatteryVoltage_,this));
 		outStr_.append(visitObject.onFieldEnd(1,16,19,"bigBatteryVoltage",this));

 		// Nested fields keep their begin and end calls but replace onFieldValue with a full nested
 		// encoding, so the visitor meets a whole object between them.
 		outStr_.append(visitObject.onFieldBegin(1,17,19,"locationInfo",this));
		if(this.locationInfo_ != null)
		{
			outStr_.append(locationInfo_.encode(1,1,visitObject,secureKeysMap));
		} else
		{
			// A null nested field is encoded as an empty body with the same 1 of 1 numbering, so
			// every field begin still gets content and a matching end.
			outStr_.append(new WebAPIEmptyBody().encode(1,1,visitObject,secureKeysMap));
		}
 		outStr_.append(visitObject.onFieldEnd(1,17,19,"locationInfo",this));

 		outStr_.append(visitObject.onFieldBegin(1,18,19,"batteryStateInfo",this));
		if(this.batteryStateInfo_ != null)
		{
			outStr_.append(batteryStateInfo_.encode(1,1,visitObject,secureKeysMap));
		} else
		{
			outStr_.append(new WebAPIEmptyBody().encode(1,1,visitObject,secureKeysMap));
		}
 		outStr_.append(visitObject.onFieldEnd(1,18,19,"batteryStateInfo",this));

 		// Field 19 of 19 closes the list; changing the field set means updating every 19 above.
 		outStr_.append(visitObject.onFieldBegin(1,19,19,"electricMachineryInfo",this));
		if(this.electricMachineryInfo_ != null)
		{
			outStr_.append(electricMachineryInfo_.encode(1,1,visitObject,secureKeysMap));
		} else
		{
			outStr_.append(new WebAPIEmptyBody().encode(1,1,visitObject,secureKeysMap));
		}
 		outStr_.append(visitObject.onFieldEnd(1,19,19,"electricMachineryInfo",this));

		outStr_.append(visitObject.onObjectEnd(objNum,totalObjs,className,this));
		
		return outStr_.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody always returns true here, so this throws only for a subclass that
		// overrides it.
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String paramTail)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_,paramTail);
	}

	/*--------------------------------------------------------*
	 * --                        Field Values                     --
	 *--------------------------------------------------------*/
	@NotNull(message = "deviceId can not be null!")
	private String deviceId_;
	/**
	 * The two time fields hold Long values taken from the messageTime and messageArriveAliTime
	 * inputs.
	 */
	private Long messageTime_;
	private Long messageArriveAliTime_;
	private Integer deviceType_;
	private Integer lockState_;
	private Integer liveState_;
	private Integer extraState_;
	private Integer chargeState_;
	private Integer batteryLevel_;
	private Integer bluetoothState_;
	private Integer deviceState_;
	private Integer batteryLockState_;
	private Integer helmetState_;
	private Double storageSpace_;
	private Float bigBatteryPercentage_;
	private Float bigBatteryVoltage_;
	/**
	 * The three nested fields start as null, which encode replaces with an empty body; the
	 * VisitSource constructor overwrites them with new objects.
	 */
	private LocationInfo locationInfo_ = null;
	private BatteryStateInfo batteryStateInfo_ = null;
	private ElectricMachineryInfo electricMachineryInfo_ = null;

	/*-------------------------------------------------------*
	 * --                       Getters/Setters                        --
	 *-------------------------------------------------------*/

	public String getDeviceId() {
		return deviceId_;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId_ = deviceId;
	}

	public Long getMessageTime() {
		return messageTime_;
	}
	public void setMessageTime(Long messageTime) {
		this.messageTime_ = messageTime;
	}

	public Long getMessageArriveAliTime() {
		return messageArriveAliTime_;
	}
	public void setMessageArriveAliTime(Long messageArriveAliTime) {
		this.messageArriveAliTime_ = messageArriveAliTime;
	}

	public Integer getDeviceType() {
		return deviceType_;
	}
	public void setDeviceType(Integer deviceType) {
		this.deviceType_ = deviceType;
	}

	public Integer getLockState() {
		return lockState_;
	}
	public void setLockState(Integer lockState) {
		this.lockState_ = lockState;
	}

	public Integer getLiveState() {
		return liveState_;
	}
	public void setLiveState(Integer liveState) {
		this.liveState_ = liveState;
	}

	public Integer getExtraState() {
		return extraState_;
	}
	public void setExtraState(Integer extraState) {
		this.extraState_ = extraState;
	}

	public Integer getChargeState() {
		return chargeState_;
	}
	public void setChargeState(Integer chargeState) {
		this.chargeState_ = chargeState;
	}

	public Integer getBatteryLevel() {
		return batteryLevel_;
	}
	public void setBatteryLevel(Integer batteryLevel) {
		this.batteryLevel_ = batteryLevel;
	}

	public Integer getBluetoothState() {
		return bluetoothState_;
	}
	public void setBluetoothState(Integer bluetoothState) {
		this.bluetoothState_ = bluetoothState;
	}

	public Integer getDeviceState() {
		return deviceState_;
	}
	public void setDeviceState(Integer deviceState) {
		this.deviceState_ = deviceState;
	}

	public Integer getBatteryLockState() {
		return batteryLockState_;
	}
	public void setBatteryLockState(Integer batteryLockState) {
		this.batteryLockState_ = batteryLockState;
	}

	public Integer getHelmetState() {
		return helmetState_;
	}
	public void setHelmetState(Integer helmetState) {
		this.helmetState_ = helmetState;
	}

	public Double getStorageSpace() {
		return storageSpace_;
	}
	public void setStorageSpace(Double storageSpace) {
		this.storageSpace_ = storageSpace;
	}

	public Float getBigBatteryPercentage() {
		return bigBatteryPercentage_;
	}
	public void setBigBatteryPercentage(Float bigBatteryPercentage) {
		this.bigBatteryPercentage_ = bigBatteryPercentage;
	}

	public Float getBigBatteryVoltage() {
		return bigBatteryVoltage_;
	}
	public void setBigBatteryVoltage(Float bigBatteryVoltage) {
		this.bigBatteryVoltage_ = bigBatteryVoltage;
	}

	public LocationInfo getLocationInfo() {
		return locationInfo_;
	}
	public void setLocationInfo(LocationInfo locationInfo) {
		// Passing null here makes encode fall back to an empty body for this field; the same holds
		// for the other two nested setters.
		this.locationInfo_ = locationInfo;
	}

	public BatteryStateInfo getBatteryStateInfo() {
		return batteryStateInfo_;
	}
	public void setBatteryStateInfo(BatteryStateInfo batteryStateInfo) {
		this.batteryStateInfo_ = batteryStateInfo;
	}

	public ElectricMachineryInfo getElectricMachineryInfo() {
		return electricMachineryInfo_;
	}
	public void setElectricMachineryInfo(ElectricMachineryInfo electricMachineryInfo) {
		this.electricMachineryInfo_ = electricMachineryInfo;
	}
	/*--------- end Getters/Setters --------*/

	/*-------------------------------------------------------*
	 * --                             Others                             --
	 *-------------------------------------------------------*/

	@Override
	public String toString() {
		// Nested objects appear through their own toString, and null fields print as the text
		// null.
		return String.format("{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,deviceType:%s,lockState:%s,liveState:%s,extraState:%s,chargeState:%s,batteryLevel:%s,bluetoothState:%s,deviceState:%s,batteryLockState:%s,helmetState:%s,storageSpace:%s,bigBatteryPercentage:%s,bigBatteryVoltage:%s,locationInfo:%s,batteryStateInfo:%s,electricMachineryInfo:%s}", deviceId_,messageTime_,messageArriveAliTime_,deviceType_,lockState_,liveState_,extraState_,chargeState_,batteryLevel_,bluetoothState_,deviceState_,batteryLockState_,helmetState_,storageSpace_,bigBatteryPercentage_,bigBatteryVoltage_,locationInfo_,batteryStateInfo_,electricMachineryInfo_);
	}

	@Override
	public String appId()
	{
		// Returns the fixed id constant, not a value from the request.
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
	
	@Override
	public boolean isRequestBody()
	{
		return true;
	}
	
	@Override
	public String mapping()
	{
		return mapping_;
	}
	
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	/**
	 * Returned by mapping() and used as the key when the context creates the response body.
	 */
	public static final String mapping_ = "/api/device/bike/heartBeat";
}
