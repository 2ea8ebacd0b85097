/*
 * Empty bikeca trip model body with no data fields. Its constructor only hands the sign value to
 * the inherited isEmpty check. Its encode gives a VisitObject an object begin and an object end
 * under the class's simple name, with nothing between. It reports itself as not a request body, so
 * its createResponseBody methods throw.
 */
package com.meldaza.webapi.bikeca.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Trip record nested in PostCalculationFee (field "trip") and RetBikeCaTrip (list "trip").
 */
public class ApiModelTrip extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/object";

	public ApiModelTrip() {
	}

	public ApiModelTrip(VisitSource src, Map<String, SecureKey> secureKeys) {
		isEmpty(src.getValue("sign"));
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject vobj) {
		return encode(1, 1, vobj, context.getSecureKeys());
	}

	public String encode(SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject vobj, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, vobj, secureKeys);
	}

	/**
	 * deep and index pass straight to both visitor calls; with the 1, 1 supplied by the short
	 * overloads this yields onObjectBegin(1, 1, "ApiModelTrip", this) followed by the matching
	 * onObjectEnd.
	 */
	public String encode(int deep, int index, VisitObject vobj, Map<String, SecureKey> secureKeys) {
		StringBuffer buf = new StringBuffer();
		// Uses ApiModelTrip.class rather than getClass(), so a subclass would still be reported
		// under the name ApiModelTrip.
		buf.append(vobj.onObjectBegin(deep, index, ApiModelTrip.class.getSimpleName(), this));
		buf.append(vobj.onObjectEnd(deep, index, ApiModelTrip.class.getSimpleName(), this));
		return buf.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Unchecked cast to T, not reached in this class because isRequestBody is false and the
		// line above throws.
		return (T) context.createResponseBody(ApiModelTrip.mapping_);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(ApiModelTrip.mapping_, sourceName);
	}

	@Override
	public String toString() {
		// Always {} since the class holds no fields.
		return "{}";
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public boolean isRequestBody() {
		return false;
	}

	public int getServerMode() {
		return 0;
	}

}
