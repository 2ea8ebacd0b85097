/*
 * Models a device-app object whose only encoded content is the inherited sign value, emitted
 * through VisitObject hooks as a single field. The value is read from a VisitSource or set
 * elsewhere. Its encode overloads fill in a missing visitor or key set from the context and end in
 * the four-argument encode. It reports itself as a response body, so createResponseBody always
 * throws.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Area entry nested in PostSaveArea and listed in RetQueryArea. No caller reads or writes an area
 * field, so it carries only the inherited sign, which keeps the encoded object non-empty.
 */
public class SiteArea extends AbstractWebAPIBody {
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/object";
	private static final long serialVersionUID = 1L;

	public SiteArea() {
	}

	public SiteArea(VisitSource src, Map<String, SecureKey> keys) {
		// Stores sign straight into the inherited field, since it is the one value that encode
		// emits.
		this.sign = src.getValue("sign");
	}

	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		// Wraps the single key in a new map keyed by its name and passes that map on in place of
		// the context's keys.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, visitor, keys);
	}

	/**
	 * sign goes out as field 1 of 1 between the object hooks. Depth and index are passed only to
	 * those hooks, and every overload here passes 1 and 1.
	 */
	public String encode(int depth, int index, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		return new StringBuffer()
			.append(visitor.onObjectBegin(depth, index, "SiteArea", this))
				.append(visitor.onFieldBegin(1, 1, 1, "sign", this))
				.append(visitor.onFieldValue(1, 1, 1, this.sign, this))
				.append(visitor.onFieldEnd(1, 1, 1, "sign", this))
			.append(visitor.onObjectEnd(depth, index, "SiteArea", this))
		.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The literal path is the same value as mapping_; the check above always throws first.
		return this.context.createResponseBody("/api/object");
	}

	public <T extends WebAPIBody> T createResponseBody(final String appId) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The parameter is passed to the context unchanged, as its second argument.
		return this.context.createResponseBody("/api/object", appId);
	}

	public String toString() {
		return String.format("{sign:%s}", this.sign);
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

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return false;
	}
}
