/*
 * Carries the five request fields of the price-configuration query and serialises them through a
 * VisitObject. Unlike the other request bodies here, it has no accessToken field and overrides
 * neither getAccessToken nor setAccessToken, and its getServerMode returns 3. Fields come from a
 * VisitSource or from setters. Encoding and createResponseBody go through the context that
 * MscWebAPIContext.createBody attaches, and every encode overload ends in the four-argument
 * encode.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 计费配置
 */
public class PostMscPriceConfig extends AbstractWebAPIBody {
	/**
	 * Returned by appId(); there is no appId request field in this class.
	 */
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	/**
	 * Route key that createResponseBody passes back to the context.
	 */
	public static final String mapping_ = "/api/msc/business/getMscPriceConfig";

	private static final long serialVersionUID = 1L;

	private String serviceId;
	private String deviceId;
	private String isNew;
	private String version;
	private String terminalType;

	public PostMscPriceConfig() {
	}

	public PostMscPriceConfig(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// sign is only checked through isEmpty and never stored, so encode does not emit it.
		isEmpty(visitSource.getValue("sign"));
		this.serviceId = visitSource.getValue("serviceId");
		this.deviceId = visitSource.getValue("deviceId");
		this.isNew = visitSource.getValue("isNew");
		this.version = visitSource.getValue("version");
		this.terminalType = visitSource.getValue("terminalType");
	}

	@Override
	public String encode() {
		// Takes the visitor object and the full key map from the context set by createBody.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A new map holding just this key under its name replaces the context's map for this call.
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

	/**
	 * Appends object-begin, a begin/value/end triple for each field as (1, position, 5), then
	 * object-end. serviceId is first at (1, 1, 5) because no accessToken precedes it, and
	 * terminalType is (1, 5, 5). Changing the field list means renumbering every call.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		// index and count are forwarded only to the object-level hooks; the overloads above pass 1
		// and 1.
		sb.append(visitObject.onObjectBegin(index, count, "PostMscPriceConfig", this));
		sb.append(visitObject.onFieldBegin(1, 1, 5, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 1, 5, serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 1, 5, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 2, 5, "deviceId", this));
		sb.append(visitObject.onFieldValue(1, 2, 5, deviceId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 5, "deviceId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 5, "isNew", this));
		sb.append(visitObject.onFieldValue(1, 3, 5, isNew, this));
		sb.append(visitObject.onFieldEnd(1, 3, 5, "isNew", this));
		sb.append(visitObject.onFieldBegin(1, 4, 5, "version", this));
		sb.append(visitObject.onFieldValue(1, 4, 5, version, this));
		sb.append(visitObject.onFieldEnd(1, 4, 5, "version", this));
		sb.append(visitObject.onFieldBegin(1, 5, 5, "terminalType", this));
		sb.append(visitObject.onFieldValue(1, 5, 5, terminalType, this));
		sb.append(visitObject.onFieldEnd(1, 5, 5, "terminalType", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostMscPriceConfig", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Cannot throw here, since isRequestBody returns true.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// visitKey goes to the context together with mapping_.
		return context.createResponseBody(mapping_, visitKey);
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getIsNew() {
		return isNew;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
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
		// Returns 3, unlike the 0 returned by the other request bodies in this package.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		// Lists the fields in encode order, printing null for any that were never set.
		return String.format("{serviceId:%s,deviceId:%s,isNew:%s,version:%s,terminalType:%s}", serviceId, deviceId, isNew, version, terminalType);
	}
}
