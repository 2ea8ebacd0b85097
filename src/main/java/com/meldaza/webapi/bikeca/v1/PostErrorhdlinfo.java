/*
 * Request body for the errorhdlinfo endpoint of application 37 that carries no fields of its own.
 * The constructor that takes a source reads sign, then runs the access-token check against the
 * authorizeKey entry. Every encode overload ends in the four-argument encode, which emits only an
 * object-begin and object-end pair from the visitor. createResponseBody passes mapping_ to the
 * shared context to build the matching response body.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostErrorhdlinfo extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/errorhdlinfo";

	private static final long serialVersionUID = 1L;

	public PostErrorhdlinfo() {
	}

	public PostErrorhdlinfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The isEmpty result is discarded, so a missing or blank sign does not stop construction.
		isEmpty(source.getValue("sign"));
		// If the map has no authorizeKey entry, null is what gets passed to the check.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		// The single key goes into a map under its own name to match the four-argument signature;
		// this class's encode never reads the map.
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer buf = new StringBuffer();
		// index and count are passed through unchanged so a caller nesting this body in a list can
		// place it; the overloads above always pass 1 of 1.
		buf.append(visitor.onObjectBegin(index, count, "PostErrorhdlinfo", this));
		buf.append(visitor.onObjectEnd(index, count, "PostErrorhdlinfo", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this guard only throws if a subclass
		// overrides it.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sourceName);
	}

	@Override
	public String toString() {
		// There are no fields, so the text form is an empty object.
		return "{}";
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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
}
