/*
 * Holds the IoT command request as seven strings and serializes them by driving a VisitObject
 * through begin, value and end callbacks for each field. The four short encode forms take the key
 * map and visitor either from the inherited context or from their arguments, then call the
 * four-argument encode at level 1, direction 1. createResponseBody asks the context for the reply
 * body bound to this class's route. The app number and name equal those in the other classes shown
 * in this package, while the route is particular to this command.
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
 * IoT指令请求
 */
public class PostIotCmd extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Overrides the base token accessors, so generic code on AbstractWebAPIBody reads and writes
	 * this field.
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
	 * Holds the caller-supplied appId; appId() instead returns the fixed appId_ constant, so the
	 * two can differ.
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

	private String cmdType;

	public String getCmdType() {
		return this.cmdType;
	}

	public void setCmdType(String cmdType) {
		this.cmdType = cmdType;
	}

	public PostIotCmd() {}

	/**
	 * Copies the seven fields from the source keys named like them, in encode's order.
	 */
	public PostIotCmd(VisitSource source, Map<String,SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.accessToken = source.getValue("accessToken");
		this.serviceId = source.getValue("serviceId");
		this.appId = source.getValue("appId");
		this.terminalType = source.getValue("terminalType");
		this.macAddr = source.getValue("macAddr");
		this.deviceId = source.getValue("deviceId");
		this.cmdType = source.getValue("cmdType");
	}

	@Override
	public String encode() {
		// Both the keys and the visitor come from the context here, so the context and its visit
		// pair must be set first.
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
		// Builds a one-entry map keyed by the key's name; passing null throws at getName before
		// the visitor is reached.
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
	 * The object-level callbacks carry the caller's level and direction, but each field callback
	 * uses level 1, its position from 1 to 7 and the total 7; for example macAddr goes out as (1,
	 * 5, 7) and cmdType, last, as (1, 7, 7). The visitor's returned strings are joined in call
	 * order, so any change to the field list means renumbering the positions and the total in
	 * every call.
	 */
	public String encode(int level, int direction, VisitObject vo, Map<String,SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String terminalType = this.terminalType;
		String macAddr = this.macAddr;
		String deviceId = this.deviceId;
		String cmdType = this.cmdType;

		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(level, direction, "PostIotCmd", this));

		// accessToken
		sb.append(vo.onFieldBegin(1, 1, 7, "accessToken", this));
		sb.append(vo.onFieldValue(1, 1, 7, accessToken, this));
		sb.append(vo.onFieldEnd(1, 1, 7, "accessToken", this));

		// serviceId
		sb.append(vo.onFieldBegin(1, 2, 7, "serviceId", this));
		sb.append(vo.onFieldValue(1, 2, 7, serviceId, this));
		sb.append(vo.onFieldEnd(1, 2, 7, "serviceId", this));

		// appId
		sb.append(vo.onFieldBegin(1, 3, 7, "appId", this));
		sb.append(vo.onFieldValue(1, 3, 7, appId, this));
		sb.append(vo.onFieldEnd(1, 3, 7, "appId", this));

		// terminalType
		sb.append(vo.onFieldBegin(1, 4, 7, "terminalType", this));
		sb.append(vo.onFieldValue(1, 4, 7, terminalType, this));
		sb.append(vo.onFieldEnd(1, 4, 7, "terminalType", this));

		// macAddr
		sb.append(vo.onFieldBegin(1, 5, 7, "macAddr", this));
		sb.append(vo.onFieldValue(1, 5, 7, macAddr, this));
		sb.append(vo.onFieldEnd(1, 5, 7, "macAddr", this));

		// deviceId
		sb.append(vo.onFieldBegin(1, 6, 7, "deviceId", this));
		sb.append(vo.onFieldValue(1, 6, 7, deviceId, this));
		sb.append(vo.onFieldEnd(1, 6, 7, "deviceId", this));

		// cmdType
		sb.append(vo.onFieldBegin(1, 7, 7, "cmdType", this));
		sb.append(vo.onFieldValue(1, 7, 7, cmdType, this));
		sb.append(vo.onFieldEnd(1, 7, 7, "cmdType", this));

		sb.append(vo.onObjectEnd(level, direction, "PostIotCmd", this));
		return sb.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// The guard cannot fire unless a subclass makes isRequestBody return false; the cast to T
		// is unchecked, so a T that does not match the body the context creates for mapping_ fails
		// only where the result is assigned.
		if(!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		String mapping = PostIotCmd.mapping_;
		return (T)this.context.createResponseBody(mapping);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Passes the version along, letting the context pick which response body to build for this
		// route.
		String mapping = PostIotCmd.mapping_;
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
		// Prints every field, with null shown as the text null, in the same order as encode.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s,cmdType:%s}", this.accessToken,this.serviceId,this.appId,this.terminalType,this.macAddr,this.deviceId,this.cmdType);
	}

	/**
	 * Returned by appId(), appName() and mapping(); mapping_ is also the key createResponseBody
	 * sends to the context.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikegw/manage/iotCmd";
}
