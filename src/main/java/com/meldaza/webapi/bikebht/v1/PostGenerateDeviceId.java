/*
 * Models the request for the device-number generation endpoint as eight string fields, filled
 * through setters or from a VisitSource, and turns them into text by driving a VisitObject. Every
 * encode overload ends in the four-argument encode, which reports each field to the visitor in a
 * fixed order. The encode forms that take no visitor or no key, and both createResponseBody forms,
 * read the inherited context, so it must be set before they are called. Static constants give the
 * app number, app name and route that identify this request type.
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
 * 生成设备编号请求
 */
public class PostGenerateDeviceId extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String accessToken;

	/**
	 * The token accessors override the base class, so code holding an AbstractWebAPIBody reaches
	 * this field through them.
	 */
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
	 * This per-request appId is separate from the static appId_ returned by appId(); encode and
	 * toString use this field, not the constant.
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

	private String devType;

	public String getDevType() {
		return this.devType;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	private String length;

	public String getLength() {
		return this.length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	private String cityCode;

	public String getCityCode() {
		return this.cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	private String params;

	public String getParams() {
		return this.params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public PostGenerateDeviceId() {}

	/**
	 * Fills each field from the source key of the same name, in the same order that encode later
	 * emits them.
	 */
	public PostGenerateDeviceId(VisitSource source, Map<String,SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.accessToken = source.getValue("accessToken");
		this.serviceId = source.getValue("serviceId");
		this.appId = source.getValue("appId");
		this.terminalType = source.getValue("terminalType");
		this.devType = source.getValue("devType");
		this.length = source.getValue("length");
		this.cityCode = source.getValue("cityCode");
		this.params = source.getValue("params");
	}

	@Override
	public String encode() {
		// Takes both the key map and the visitor from the context, so the context and its visit
		// pair must already be set.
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
		// Wraps the single key in a new map under its own name; a null key fails at getName before
		// any encoding starts.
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
	 * Copies the fields into locals, then wraps them in one onObjectBegin/onObjectEnd pair, which
	 * alone carries the given level and direction. Each field gets begin, value and end calls with
	 * level 1, its 1-based position and the total 8; for example serviceId goes out as (1, 2, 8)
	 * and params, the last, as (1, 8, 8). The text is the call order, so adding, removing or
	 * moving a field means renumbering every position and total.
	 */
	public String encode(int level, int direction, VisitObject vo, Map<String,SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String terminalType = this.terminalType;
		String devType = this.devType;
		String length = this.length;
		String cityCode = this.cityCode;
		String params = this.params;

		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(level, direction, "PostGenerateDeviceId", this));

		// accessToken
		sb.append(vo.onFieldBegin(1, 1, 8, "accessToken", this));
		sb.append(vo.onFieldValue(1, 1, 8, accessToken, this));
		sb.append(vo.onFieldEnd(1, 1, 8, "accessToken", this));

		// serviceId
		sb.append(vo.onFieldBegin(1, 2, 8, "serviceId", this));
		sb.append(vo.onFieldValue(1, 2, 8, serviceId, this));
		sb.append(vo.onFieldEnd(1, 2, 8, "serviceId", this));

		// appId
		sb.append(vo.onFieldBegin(1, 3, 8, "appId", this));
		sb.append(vo.onFieldValue(1, 3, 8, appId, this));
		sb.append(vo.onFieldEnd(1, 3, 8, "appId", this));

		// terminalType
		sb.append(vo.onFieldBegin(1, 4, 8, "terminalType", this));
		sb.append(vo.onFieldValue(1, 4, 8, terminalType, this));
		sb.append(vo.onFieldEnd(1, 4, 8, "terminalType", this));

		// devType
		sb.append(vo.onFieldBegin(1, 5, 8, "devType", this));
		sb.append(vo.onFieldValue(1, 5, 8, devType, this));
		sb.append(vo.onFieldEnd(1, 5, 8, "devType", this));

		// length
		sb.append(vo.onFieldBegin(1, 6, 8, "length", this));
		sb.append(vo.onFieldValue(1, 6, 8, length, this));
		sb.append(vo.onFieldEnd(1, 6, 8, "length", this));

		// cityCode
		sb.append(vo.onFieldBegin(1, 7, 8, "cityCode", this));
		sb.append(vo.onFieldValue(1, 7, 8, cityCode, this));
		sb.append(vo.onFieldEnd(1, 7, 8, "cityCode", this));

		// params
		sb.append(vo.onFieldBegin(1, 8, 8, "params", this));
		sb.append(vo.onFieldValue(1, 8, 8, params, this));
		sb.append(vo.onFieldEnd(1, 8, 8, "params", this));

		sb.append(vo.onObjectEnd(level, direction, "PostGenerateDeviceId", this));
		return sb.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the throw is reached only if a subclass
		// overrides it. The unchecked cast means the caller's chosen T must match the body the
		// context builds for mapping_, or a ClassCastException follows where the result is
		// assigned.
		if(!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		String mapping = PostGenerateDeviceId.mapping_;
		return (T)this.context.createResponseBody(mapping);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Same as above, with the version passed on so the context can pick the response body for
		// that version.
		String mapping = PostGenerateDeviceId.mapping_;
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
		// Null fields print as the text null; the field order matches encode.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,devType:%s,length:%s,cityCode:%s,params:%s}", this.accessToken,this.serviceId,this.appId,this.terminalType,this.devType,this.length,this.cityCode,this.params);
	}

	/**
	 * These three constants are what appId(), appName() and mapping() return; mapping_ also
	 * selects the response body in createResponseBody.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikegw/manage/generateDeviceId";
}
