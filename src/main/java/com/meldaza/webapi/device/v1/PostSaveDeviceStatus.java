/*
 * Request body for saving device status that wraps a single Device model. Building from a
 * VisitSource reads sign, parses the nested "device" source into a Device, and finally checks the
 * access token using the "authorizeKey" entry of the supplied key map. The encode overloads differ
 * only in where the visitor and the keys come from. All of them reach the four-argument encode,
 * which emits this object's begin and end events around one "device" field. Response bodies are
 * looked up in the shared context by this class's path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.Device;

import java.util.HashMap;
import java.util.Map;

public class PostSaveDeviceStatus extends AbstractWebAPIBody {

	public final static String appId_ = "52";

	public final static String appName_ = "device";

	public final static String mapping_ = "/api/device/bike/saveDeviceStatus";

	private static final long serialVersionUID = 1L;

	private Device device = null;

	public PostSaveDeviceStatus() {
	}

	public PostSaveDeviceStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

		/*Parse and validate sign*/
		String sign = visitSource.getValue("sign");
		isEmpty(sign);

		// Device is built from its own nested source with the same key map, so any key it needs
		// must already be in the map passed here.
		device = new Device(visitSource.getNestVisitSource("device"), secureKeys);

		/*AccessToken Validation*/
		SecureKey authorizeKey = secureKeys.get("authorizeKey");
		// The access-token check runs after all fields are parsed; an absent "authorizeKey" entry
		// reaches it as null.
		accessTokenIsValid(authorizeKey);

	}

	@Override
	public String encode() {
		// Uses the visitor and key map held by the inherited context, which must be non-null here.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// A one-entry map keyed by the key's name replaces the context's keys for this encoding,
		// so Device only sees the key given.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int nestLevel, int objectSequence, VisitObject visitObject,
			Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(nestLevel, objectSequence, "PostSaveDeviceStatus", this));
		sb.append(visitObject.onFieldBegin(1, 1, 1, "device", this));
		// When no device is set, an empty body is encoded in its place, so the field still has
		// content between its markers.
		if (device != null) {
			sb.append(device.encode(1, 1, visitObject, secureKeys));
		} else {
			sb.append(new WebAPIEmptyBody().encode(1, 1, visitObject, secureKeys));
		}
		sb.append(visitObject.onFieldEnd(1, 1, 1, "device", this));

		sb.append(visitObject.onObjectEnd(nestLevel, objectSequence, "PostSaveDeviceStatus", this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// The check always passes in this class because isRequestBody returns true; the throw
		// matters only for subclasses that override it.
		if (isRequestBody()) {
			T response = context.createResponseBody("/api/device/bike/saveDeviceStatus");
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String simpleName) {
		if (isRequestBody()) {
			T response = context.createResponseBody("/api/device/bike/saveDeviceStatus", simpleName);
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public Device getDevice() {
		return device;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

	@Override
	public String toString() {
		// A missing device shows as "null"; otherwise Device's toString fills the braces.
		return String.format("{device:%s}", device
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
