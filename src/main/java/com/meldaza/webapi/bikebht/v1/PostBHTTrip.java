/*
 * Request body for the trip endpoint, with fifteen string fields read from and written through a
 * visitor-driven format. Building from a source first checks an optional MD5 sign over five
 * fields, then copies every field, passing appId, serviceId, coordinate and coordType through the
 * key named AES when one is present. Encoding runs the other way: it encrypts those same four
 * fields with that key, computes the sign over the outgoing values, and emits the fifteen fields
 * plus the sign as sixteen visitor entries. The shorter encode overloads only choose where the
 * visitor and keys come from.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.util.HashMap;
import java.util.Map;

public class PostBHTTrip extends AbstractWebAPIBody {

	/**
	 * appId_ is what appId() returns; it is separate from the appId field carried in the request
	 * data.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/bhttrip";

	private static final long serialVersionUID = 1L;

	/**
	 * The request fields are kept in plain form. appId, serviceId, coordinate and coordType are
	 * decrypted when read from a source and encrypted only in local copies when encoded.
	 */
	private String accessToken;
	private String appId;
	private String serviceId;
	private String version;
	private String deviceId;
	private String operId;
	private String deviceType;
	private String cityCode;
	private String dataType;
	private String terminalType;
	private String lockStatus;
	private String coordinate;
	private String coordType;
	private String batteryLevel;
	private String deviceStakeId;

	public PostBHTTrip() {
	}

	/**
	 * The key map may hold AES, used to decrypt four fields, and authorizeKey, used for the token
	 * check.
	 */
	public PostBHTTrip(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		// When isEmpty reports the sign as empty, the check is skipped and the fields are read
		// directly.
		if (!isEmpty(sign)) {
			// The sign input is the five received values joined as key=value pairs with & in this
			// fixed order, for example accessToken=t&appId=a&serviceId=s&coordinate=c&coordType=g.
			// It uses the values as sent, before decryption, which matches encode signing the
			// values after encryption.
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&appId=").append(source.getValue("appId"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			sb.append("&coordinate=").append(source.getValue("coordinate"));
			sb.append("&coordType=").append(source.getValue("coordType"));
			// The MD5 digest is hex-encoded in lower case and compared exactly with the received
			// sign, so the same digest written in upper case would not match.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(sign);
			if (!this.isValid) {
				// On a mismatch every field stays null and the token check below doesn't run;
				// isValid, set just above, records the failure.
				return;
			}
		}
		this.accessToken = source.getValue("accessToken");
		// The AES key is looked up separately for each field. When it is absent, the value is
		// stored as received.
		this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		// The other ten fields are copied unchanged.
		this.version = source.getValue("version");
		this.deviceId = source.getValue("deviceId");
		this.operId = source.getValue("operId");
		this.deviceType = source.getValue("deviceType");
		this.cityCode = source.getValue("cityCode");
		this.dataType = source.getValue("dataType");
		this.terminalType = source.getValue("terminalType");
		this.lockStatus = source.getValue("lockStatus");
		this.coordinate = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("coordinate")) : source.getValue("coordinate");
		this.coordType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("coordType")) : source.getValue("coordType");
		this.batteryLevel = source.getValue("batteryLevel");
		this.deviceStakeId = source.getValue("deviceStakeId");
		// Runs only when the sign matched or was skipped, and uses the key filed as authorizeKey.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// The visitor comes from the context's visit pair, and all of the context's keys are
		// offered, so AES applies if the context holds a key under that name.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		// Keeps the context's keys but takes the visitor from the caller.
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A single key is offered under its own name. It is applied to the four fields only if its
		// name is AES; under any other name they are sent plain.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Same as above, with both the visitor and the key taken from the caller.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * index and count place this object among its siblings for the visitor; the field callbacks
	 * use their own numbering from 1 to 16, with fold type 1.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		// Encrypted values go into locals, so the fields stay plain and encoding doesn't change
		// them.
		String _appId = secureKeys.get("AES") == null ? appId : secureKeys.get("AES").encrypt(appId);
		String _serviceId = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		// The other fields pass through unchanged.
		String _version = version;
		String _deviceId = deviceId;
		String _operId = operId;
		String _deviceType = deviceType;
		String _cityCode = cityCode;
		String _dataType = dataType;
		String _terminalType = terminalType;
		String _lockStatus = lockStatus;
		String _coordinate = secureKeys.get("AES") == null ? coordinate : secureKeys.get("AES").encrypt(coordinate);
		String _coordType = secureKeys.get("AES") == null ? coordType : secureKeys.get("AES").encrypt(coordType);
		String _batteryLevel = batteryLevel;
		String _deviceStakeId = deviceStakeId;
		// The sign covers the outgoing, already encrypted values in the order the source
		// constructor checks. A body encoded here and read back with the same key therefore passes
		// that check, provided the source returns the values as they were written.
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(_accessToken);
		sb.append("&appId=").append(_appId);
		sb.append("&serviceId=").append(_serviceId);
		sb.append("&coordinate=").append(_coordinate);
		sb.append("&coordType=").append(_coordType);
		// Stored in the inherited sign field as well as emitted, so it stays available after
		// encoding.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		StringBuffer buf = new StringBuffer();
		// Output is the object begin, then a begin, value and end call for each field in a fixed
		// order, then the object end; the visitor's strings are concatenated as they come.
		buf.append(visitor.onObjectBegin(index, count, "PostBHTTrip", this));
		// The arguments are fold type 1, the position, and a total of 16 entries: 15 data fields
		// plus the sign.
		buf.append(visitor.onFieldBegin(1, 1, 16, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 16, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 16, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 16, "appId", this));
		buf.append(visitor.onFieldValue(1, 2, 16, _appId, this));
		buf.append(visitor.onFieldEnd(1, 2, 16, "appId", this));
		buf.append(visitor.onFieldBegin(1, 3, 16, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 3, 16, _serviceId, this));
		buf.append(visitor.onFieldEnd(1, 3, 16, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 4, 16, "version", this));
		buf.append(visitor.onFieldValue(1, 4, 16, _version, this));
		buf.append(visitor.onFieldEnd(1, 4, 16, "version", this));
		buf.append(visitor.onFieldBegin(1, 5, 16, "deviceId", this));
		buf.append(visitor.onFieldValue(1, 5, 16, _deviceId, this));
		buf.append(visitor.onFieldEnd(1, 5, 16, "deviceId", this));
		buf.append(visitor.onFieldBegin(1, 6, 16, "operId", this));
		buf.append(visitor.onFieldValue(1, 6, 16, _operId, this));
		buf.append(visitor.onFieldEnd(1, 6, 16, "operId", this));
		buf.append(visitor.onFieldBegin(1, 7, 16, "deviceType", this));
		buf.append(visitor.onFieldValue(1, 7, 16, _deviceType, this));
		buf.append(visitor.onFieldEnd(1, 7, 16, "deviceType", this));
		buf.append(visitor.onFieldBegin(1, 8, 16, "cityCode", this));
		buf.append(visitor.onFieldValue(1, 8, 16, _cityCode, this));
		buf.append(visitor.onFieldEnd(1, 8, 16, "cityCode", this));
		buf.append(visitor.onFieldBegin(1, 9, 16, "dataType", this));
		buf.append(visitor.onFieldValue(1, 9, 16, _dataType, this));
		buf.append(visitor.onFieldEnd(1, 9, 16, "dataType", this));
		buf.append(visitor.onFieldBegin(1, 10, 16, "terminalType", this));
		buf.append(visitor.onFieldValue(1, 10, 16, _terminalType, this));
		buf.append(visitor.onFieldEnd(1, 10, 16, "terminalType", this));
		buf.append(visitor.onFieldBegin(1, 11, 16, "lockStatus", this));
		buf.append(visitor.onFieldValue(1, 11, 16, _lockStatus, this));
		buf.append(visitor.onFieldEnd(1, 11, 16, "lockStatus", this));
		buf.append(visitor.onFieldBegin(1, 12, 16, "coordinate", this));
		buf.append(visitor.onFieldValue(1, 12, 16, _coordinate, this));
		buf.append(visitor.onFieldEnd(1, 12, 16, "coordinate", this));
		buf.append(visitor.onFieldBegin(1, 13, 16, "coordType", this));
		buf.append(visitor.onFieldValue(1, 13, 16, _coordType, this));
		buf.append(visitor.onFieldEnd(1, 13, 16, "coordType", this));
		buf.append(visitor.onFieldBegin(1, 14, 16, "batteryLevel", this));
		buf.append(visitor.onFieldValue(1, 14, 16, _batteryLevel, this));
		buf.append(visitor.onFieldEnd(1, 14, 16, "batteryLevel", this));
		buf.append(visitor.onFieldBegin(1, 15, 16, "deviceStakeId", this));
		buf.append(visitor.onFieldValue(1, 15, 16, _deviceStakeId, this));
		buf.append(visitor.onFieldEnd(1, 15, 16, "deviceStakeId", this));
		// The sign is emitted last, as entry 16, using the value computed above.
		buf.append(visitor.onFieldBegin(1, 16, 16, "sign", this));
		buf.append(visitor.onFieldValue(1, 16, 16, this.sign, this));
		buf.append(visitor.onFieldEnd(1, 16, 16, "sign", this));
		buf.append(visitor.onObjectEnd(index, count, "PostBHTTrip", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Only request bodies may create a response, and isRequestBody always returns true here.
		// The response is created from the same mapping path.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		// As above, with the source name passed through to the context.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sourceName);
	}

	/**
	 * accessToken is the only field accessor that overrides a base declaration; the other
	 * accessors belong to this class alone.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public String getCoordType() {
		return coordType;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public String getBatteryLevel() {
		return batteryLevel;
	}

	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	public String getDeviceStakeId() {
		return deviceStakeId;
	}

	public void setDeviceStakeId(String deviceStakeId) {
		this.deviceStakeId = deviceStakeId;
	}

	@Override
	public String toString() {
		// Shows the plain field values rather than the encrypted ones, and leaves out the sign.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,version:%s,deviceId:%s,operId:%s,deviceType:%s,cityCode:%s,dataType:%s,terminalType:%s,lockStatus:%s,coordinate:%s,coordType:%s,batteryLevel:%s,deviceStakeId:%s}", accessToken, appId, serviceId, version, deviceId, operId, deviceType, cityCode, dataType, terminalType, lockStatus, coordinate, coordType, batteryLevel, deviceStakeId);
	}

	@Override
	public String appId() {
		// Returns the class constant, not the appId field from the request.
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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
}
