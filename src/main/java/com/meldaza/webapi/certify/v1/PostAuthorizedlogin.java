/*
 * Represents a fieldless request to the authorizedlogin certification mapping. Construction from a
 * VisitSource reads only the sign value. Every encode overload reaches the four-argument form,
 * which emits just the visitor's object-begin and object-end output. Being a request body, it can
 * ask the inherited context for the response body mapped to mapping_.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostAuthorizedlogin extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/authorizedlogin";

	public PostAuthorizedlogin() {
	}

	public PostAuthorizedlogin(final VisitSource src, final Map<String, SecureKey> skeys) {
		// Nothing from the source is stored, because the class declares no fields of its own.
		isEmpty(src.getValue("sign"));
	}

	@Override
	public String encode() {
		// Requires the inherited context to hold a visit pair and keys before this is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(final VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}

	@Override
	public String encode(final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
	}

	/**
	 * The key is wrapped under its own name so the main encode receives a map like every other
	 * overload.
	 */
	@Override
	public String encode(final VisitObject visit, final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, visit, skeys);
	}

	/**
	 * order and count go only to the object frame; there are no field triples, so the result is
	 * the begin text plus the end text.
	 */
	public String encode(final int order, final int count, final VisitObject visit, final Map<String, SecureKey> skeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(order, count, "PostAuthorizedlogin", this));
		sb.append(visit.onObjectEnd(order, count, "PostAuthorizedlogin", this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Erasure means this cast is not checked here; a wrong T fails later at the caller's
		// assignment.
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String sourceName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, sourceName);
	}

	@Override
	public String toString() {
		// An empty pair of braces, in keeping with the lack of fields.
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
