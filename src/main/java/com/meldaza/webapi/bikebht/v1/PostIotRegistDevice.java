/*
 * Carries the IoT device registration request as six strings, set through setters or read from a
 * VisitSource, and encodes them by calling a VisitObject once per object boundary and three times
 * per field. Every encode overload narrows to the four-argument encode, which sets level and
 * direction to 1 when reached through them. createResponseBody and the encode forms without an
 * explicit visitor or key depend on the inherited context being set. The static constants identify
 * the app and the registration route.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * IoT设备注册请求
 */
public class PostIotRegistDevice extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * The accessors override the base class, so the token can be set or read through an
	 * AbstractWebAPIBody reference.
	 */
	private String accessToken;

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	private String serviceId;

	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * Per-request appId, distinct from the static appId_ that appId() returns.
	 */
	private String appId;

	public String getAppId() {
		return this.appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	private String terminalType;

	public String getTerminalType() {
		return this.terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	private String macAddr;

	public String getMacAddr() {
		return this.macAddr;
	}

	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

	private String deviceId;

	public String getDeviceId() {
		return this.deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public PostIotRegistDevice() {}

	/**
	 * Reads each field from the source key with the same name, in encode's field order.
	 */
	public PostIotRegistDevice(VisitSource source, Map<String,SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.accessToken = source.getValue("accessToken");
		this.serviceId = source.getValue("serviceId");
		this.appId = source.getValue("appId");
		this.terminalType = source.getValue("terminalType");
		this.macAddr = source.getValue("macAddr");
		this.deviceId = source.getValue("deviceId");
	}

	@Override
	public String encode() {
		// Key map and visitor both come from the context, which must be set along with its visit
		// pair.
		Map<String,SecureKey> secureKeys = this.context.getSecureKeys();
		VisitObject vo = this.context.getVisitPair().getVisitorObject();
		return this.encode(1, 1, vo, secureKeys);
	}

	@Override
	public String encode(VisitObject vo) {
		Map<String,SecureKey> secureKeys = this.context.getSecureKeys();
		return this.encode(1, 1, vo, secureKeys);
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single key goes into a fresh map under its name; a null key throws at getName.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		VisitObject vo = this.context.getVisitPair().getVisitorObject();
		return this.encode(1, 1, vo, secureKeys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, vo, secureKeys);
	}

	/**
	 * Emits onObjectBegin with the given level and direction, then for each field a begin, value
	 * and end call using level 1, the field's position and the total 6, for example macAddr as (1,
	 * 5, 6) and deviceId as (1, 6, 6), then onObjectEnd. Output follows call order, so adding or
	 * moving a field needs every position and total renumbered.
	 */
	public String encode(int level, int direction, VisitObject vo, Map<String,SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String terminalType = this.terminalType;
		String macAddr = this.macAddr;
		String deviceId = this.deviceId;

		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(level, direction, "PostIotRegistDevice", this));

		// accessToken
		sb.append(vo.onFieldBegin(1, 1, 6, "accessToken", this));
		sb.append(vo.onFieldValue(1, 1, 6, accessToken, this));
		sb.append(vo.onFieldEnd(1, 1, 6, "accessToken", this));

		// serviceId
		sb.append(vo.onFieldBegin(1, 2, 6, "serviceId", this));
		sb.append(vo.onFieldValue(1, 2, 6, serviceId, this));
		sb.append(vo.onFieldEnd(1, 2, 6, "serviceId", this));

		// appId
		sb.append(vo.onFieldBegin(1, 3, 6, "appId", this));
		sb.append(vo.onFieldValue(1, 3, 6, appId, this));
		sb.append(vo.onFieldEnd(1, 3, 6, "appId", this));

		// terminalType
		sb.append(vo.onFieldBegin(1, 4, 6, "terminalType", this));
		sb.append(vo.onFieldValue(1, 4, 6, terminalType, this));
		sb.append(vo.onFieldEnd(1, 4, 6, "terminalType", this));

		// macAddr
		sb.append(vo.onFieldBegin(1, 5, 6, "macAddr", this));
		sb.append(vo.onFieldValue(1, 5, 6, macAddr, this));
		sb.append(vo.onFieldEnd(1, 5, 6, "macAddr", this));

		// deviceId
		sb.append(vo.onFieldBegin(1, 6, 6, "deviceId", this));
		sb.append(vo.onFieldValue(1, 6, 6, deviceId, this));
		sb.append(vo.onFieldEnd(1, 6, 6, "deviceId", this));

		sb.append(vo.onObjectEnd(level, direction, "PostIotRegistDevice", this));
		return sb.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// Always passes here unless a subclass overrides isRequestBody; the unchecked cast relies
		// on the caller's T matching the body the context returns for mapping_.
		if(!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		String mapping = PostIotRegistDevice.mapping_;
		return (T)this.context.createResponseBody(mapping);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The version is forwarded so the context can select that version's response body.
		String mapping = PostIotRegistDevice.mapping_;
		return (T)this.context.createResponseBody(mapping, version);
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
	public String mapping(){
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody(){
		return true;
	}

	@Override
	public String toString(){
		// Null fields print as null; order matches encode.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s}", this.accessToken,this.serviceId,this.appId,this.terminalType,this.macAddr,this.deviceId);
	}

	/**
	 * Supply appId(), appName() and mapping(); mapping_ also chooses the response body.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikegw/manage/iotRegistDevice";
}
