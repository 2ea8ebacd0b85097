/*
 * Request body for the scan-switch endpoint, carrying a device id, two Long timestamps and an
 * Integer state as flat fields. The parsing constructor reads sign, copies deviceId as text,
 * converts the other three text values to numbers, and then checks the access token from
 * "authorizeKey". The encode overloads resolve the visitor and keys, then call the four-argument
 * encode. That form turns every field back into a string and emits begin, value and end events for
 * each field in a fixed order inside the object's begin and end events. The response type comes
 * from the context by path.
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

public class PostScanSwitch extends AbstractWebAPIBody {

	public final static String appId_ = "52";

	public final static String appName_ = "device";

	public final static String mapping_ = "/api/device/bike/scanSwitch";

	private static final long serialVersionUID = 1L;

	/**
	 * This Bean Validation constraint applies only when a validator is run on the object; the
	 * constructor itself stores whatever deviceId the source returns.
	 */
	@NotNull(message = "deviceId can not be null!")
	private String deviceId;

	private Long messageTime;

	private Long messageArriveAliTime;

	private Integer state;

	public PostScanSwitch() {
	}

	public PostScanSwitch(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

		/*Parse and validate sign*/
		String sign = visitSource.getValue("sign");
		isEmpty(sign);

		deviceId = visitSource.getValue("deviceId");
		// Numeric fields arrive as text and go through String2Long and String2Integer, so the
		// stored values depend on how those helpers treat missing or malformed text.
		messageTime = String2Long(visitSource.getValue("messageTime"));
		messageArriveAliTime = String2Long(visitSource.getValue("messageArriveAliTime"));
		state = String2Integer(visitSource.getValue("state"));

		/*AccessToken Validation*/
		SecureKey authorizeKey = secureKeys.get("authorizeKey");
		// All four fields are filled before the token check; an absent "authorizeKey" entry
		// reaches the check as null.
		accessTokenIsValid(authorizeKey);

	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Only the passed key ends up in the map, keyed by its name, so it replaces the context's
		// keys for this call.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int nestLevel, int objectSequence, VisitObject visitObject,
			Map<String, SecureKey> secureKeys) {

		// Locals shadow the fields so every value handed to the visitor is a string: deviceId
		// already is one, and the numbers go through object2String.
		String deviceId = this.deviceId;
		String messageTime = object2String(this.messageTime);
		String messageArriveAliTime = object2String(this.messageArriveAliTime);
		String state = object2String(this.state);

		// In each field event the middle arguments run 1 to 4 against a constant 4, tracking the
		// field's position among the four, so adding or reordering a field means renumbering every
		// triple.
		return new StringBuffer()
				.append(visitObject.onObjectBegin(nestLevel, objectSequence, "PostScanSwitch", this))
				.append(visitObject.onFieldBegin(1, 1, 4, "deviceId", this))
				.append(visitObject.onFieldValue(1, 1, 4, deviceId, this))
				.append(visitObject.onFieldEnd(1, 1, 4, "deviceId", this))
				.append(visitObject.onFieldBegin(1, 2, 4, "messageTime", this))
				.append(visitObject.onFieldValue(1, 2, 4, messageTime, this))
				.append(visitObject.onFieldEnd(1, 2, 4, "messageTime", this))
				.append(visitObject.onFieldBegin(1, 3, 4, "messageArriveAliTime", this))
				.append(visitObject.onFieldValue(1, 3, 4, messageArriveAliTime, this))
				.append(visitObject.onFieldEnd(1, 3, 4, "messageArriveAliTime", this))
				.append(visitObject.onFieldBegin(1, 4, 4, "state", this))
				.append(visitObject.onFieldValue(1, 4, 4, state, this))
				.append(visitObject.onFieldEnd(1, 4, 4, "state", this))
				.append(visitObject.onObjectEnd(nestLevel, objectSequence, "PostScanSwitch", this))
				.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the exception is reachable only through an
		// overriding subclass.
		if (isRequestBody()) {
			T response = context.createResponseBody("/api/device/bike/scanSwitch");
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String simpleName) {
		if (isRequestBody()) {
			T response = context.createResponseBody("/api/device/bike/scanSwitch", simpleName);
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Long getMessageTime() {
		return messageTime;
	}

	public void setMessageTime(Long messageTime) {
		this.messageTime = messageTime;
	}

	public Long getMessageArriveAliTime() {
		return messageArriveAliTime;
	}

	public void setMessageArriveAliTime(Long messageArriveAliTime) {
		this.messageArriveAliTime = messageArriveAliTime;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	@Override
	public String toString() {
		// Null fields are printed as "null" by String.format, in the same order as the encoded
		// fields.
		return String.format("{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,state:%s}", deviceId,
				messageTime,
				messageArriveAliTime,
				state
				);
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
