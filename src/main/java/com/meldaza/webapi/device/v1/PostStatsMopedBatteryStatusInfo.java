/*
 * Request body for the moped battery statistics endpoint whose only payload is a city code string.
 * The parsing constructor reads sign, takes cityCode as plain text, and then runs the access-token
 * check with the "authorizeKey" entry. Every encode overload settles the visitor and key map and
 * then calls the four-argument encode. That form emits object begin, one cityCode field (begin,
 * value, end) and object end. createResponseBody gets the response from the shared context under
 * this class's path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostStatsMopedBatteryStatusInfo extends AbstractWebAPIBody {

	public final static String appId_ = "52";

	public final static String appName_ = "device";

	public final static String mapping_ = "/api/device/mtcc/statsMopedBatteryStatusInfo";

	private static final long serialVersionUID = 1L;

	private String cityCode;

	public PostStatsMopedBatteryStatusInfo() {
	}

	public PostStatsMopedBatteryStatusInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

		/*Parse and validate sign*/
		String sign = visitSource.getValue("sign");
		isEmpty(sign);

		// cityCode is kept exactly as the source returns it, with no conversion or check here.
		cityCode = visitSource.getValue("cityCode");

		/*AccessToken Validation*/
		SecureKey authorizeKey = secureKeys.get("authorizeKey");
		// The token check comes after the field is read; if the map has no "authorizeKey" entry,
		// null is passed to it.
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
		// A single-entry map keyed by the key's name stands in for the context's keys during this
		// encoding.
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

		// The field is already a string, so it goes to the visitor unchanged; a null cityCode is
		// passed through as null.
		String cityCode = this.cityCode;

		// Being the only field, cityCode is position 1 of 1 in its begin, value and end events.
		return new StringBuffer()
				.append(visitObject.onObjectBegin(nestLevel, objectSequence, "PostStatsMopedBatteryStatusInfo", this))
				.append(visitObject.onFieldBegin(1, 1, 1, "cityCode", this))
				.append(visitObject.onFieldValue(1, 1, 1, cityCode, this))
				.append(visitObject.onFieldEnd(1, 1, 1, "cityCode", this))
				.append(visitObject.onObjectEnd(nestLevel, objectSequence, "PostStatsMopedBatteryStatusInfo", this))
				.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the throw below is reached only if a
		// subclass overrides it.
		if (isRequestBody()) {
			T response = context.createResponseBody("/api/device/mtcc/statsMopedBatteryStatusInfo");
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String simpleName) {
		if (isRequestBody()) {
			T response = context
					.createResponseBody("/api/device/mtcc/statsMopedBatteryStatusInfo", simpleName);
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	@Override
	public String toString() {
		// A null cityCode is printed as "null" by String.format.
		return String.format("{cityCode:%s}", cityCode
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
