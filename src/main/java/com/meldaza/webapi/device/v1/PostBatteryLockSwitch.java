/*
 * Request body for the battery lock switch endpoint, carrying a device id, two Long timestamps and
 * an Integer state. An instance is filled either through its setters or from a VisitSource, which
 * supplies every value as a string; the numeric values are converted. Encoding walks the fields in
 * a fixed order through a VisitObject, whose callback results are joined into the output string.
 * The app name, app id and mapping constants identify the endpoint, and the response body comes
 * from the inherited context under the same path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class PostBatteryLockSwitch extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appName_ = "device";
	public final static String appId_ = "52";

    public final static String mapping_ = "/api/device/bike/batteryLockSwitch";
    
    /**
     * The constraint takes effect only when a validator checks the object; the VisitSource
     * constructor assigns this field without testing it for null.
     */
    @NotNull(message = "deviceId can not be null!")
    private String deviceId;
    
    private Long messageTime;
    
    private Long messageArriveAliTime;
    
    private Integer state;
	

	public PostBatteryLockSwitch() {
	}

	public PostBatteryLockSwitch(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The sign value is handed to the inherited isEmpty check before any field is read, and
		// the access token check runs last, after all fields are set.
		this.isEmpty(source.getValue("sign"));

		this.deviceId = source.getValue("deviceId");
		this.messageTime = String2Long(source.getValue("messageTime"));
		this.messageArriveAliTime = String2Long(source.getValue("messageArriveAliTime"));
		this.state = String2Integer(source.getValue("state"));

		// Map.get gives null when no entry is named authorizeKey, and that null is what gets
		// passed on.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a one-entry map keyed by its own name, so this overload can
		// share the four-argument encode with the others.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Every public encode overload ends here with index 1 of 1 for a top-level object. The first
	 * three numeric arguments to each field callback are 1, the field's position and the field
	 * count 4. Adding or removing a field means renumbering the positions and changing every 4.
	 * The appends must stay in this order, because StringBuffer joins the callback results as they
	 * come.
	 */
	public String encode(int currentIndex, int totalCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String deviceId_Value 					= this.deviceId;
		// Numeric fields are turned into strings first, so the visitor only ever receives string
		// values.
		String messageTime_Value 					= this.object2String(this.messageTime);
		String messageArriveAliTime_Value 					= this.object2String(this.messageArriveAliTime);
		String state_Value 					= this.object2String(this.state);


		return new StringBuffer().append(visitObject.onObjectBegin(currentIndex, totalCount, PostBatteryLockSwitch.class.getSimpleName(), this))

				.append(visitObject.onFieldBegin(1, 1, 4, "deviceId", this))
				.append(visitObject.onFieldValue(1, 1, 4, deviceId_Value, this))
				.append(visitObject.onFieldEnd(1, 1, 4, "deviceId", this))

				.append(visitObject.onFieldBegin(1, 2, 4, "messageTime", this))
				.append(visitObject.onFieldValue(1, 2, 4, messageTime_Value, this))
				.append(visitObject.onFieldEnd(1, 2, 4, "messageTime", this))

				.append(visitObject.onFieldBegin(1, 3, 4, "messageArriveAliTime", this))
				.append(visitObject.onFieldValue(1, 3, 4, messageArriveAliTime_Value, this))
				.append(visitObject.onFieldEnd(1, 3, 4, "messageArriveAliTime", this))

				.append(visitObject.onFieldBegin(1, 4, 4, "state", this))
				.append(visitObject.onFieldValue(1, 4, 4, state_Value, this))
				.append(visitObject.onFieldEnd(1, 4, 4, "state", this))


				.append(visitObject.onObjectEnd(currentIndex, totalCount, PostBatteryLockSwitch.class.getSimpleName(), this)).toString();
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
		// Returns the fixed mode 3, the same value every class in this group returns.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	
	public String getDeviceId() {
		return this.deviceId;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public Long getMessageTime() {
		return this.messageTime;
	}
	
	public void setMessageTime(Long messageTime) {
		this.messageTime = messageTime;
	}
	
	public Long getMessageArriveAliTime() {
		return this.messageArriveAliTime;
	}
	
	public void setMessageArriveAliTime(Long messageArriveAliTime) {
		this.messageArriveAliTime = messageArriveAliTime;
	}

	public Integer getState() {
		return this.state;
	}
	
	public void setState(Integer state) {
		this.state = state;
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is hard-wired to true here, so the exception can only be thrown by a
		// subclass that overrides it.
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		// This literal repeats mapping_ and has to be changed together with it.
		return this.context.createResponseBody("/api/device/bike/batteryLockSwitch");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String buBatchId) {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody("/api/device/bike/batteryLockSwitch", buBatchId);
	}

	@Override
	public String toString() {
		// String.format prints any unset field as null, e.g.
		// {deviceId:d1,messageTime:null,messageArriveAliTime:null,state:0}.
		return String.format(
			"{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,state:%s}",
				this.deviceId,
				this.messageTime,
				this.messageArriveAliTime,
				this.state
		);
	}

}
