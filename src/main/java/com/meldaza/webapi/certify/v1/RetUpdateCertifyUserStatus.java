/*
 * Holds the reply to a certify user status update: a return code and a message. It is populated
 * from a VisitSource by field name or through the setters after the no-argument constructor. Each
 * encode overload supplies a visitor and a key map, taken from the context or the caller, to the
 * four-argument encode, which calls the visitor for the object frame and for each field and joins
 * the results. Since the class reports itself as not a request body, its createResponseBody
 * methods throw.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateCertifyUserStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/updateCertifyUserStatus";

	private String retcode;
	private String retmsg;

	public RetUpdateCertifyUserStatus() {
	}

	/**
	 * Only "retcode" and "retmsg" are read from the source.
	 */
	public RetUpdateCertifyUserStatus(final VisitSource src, final Map<String, SecureKey> skeys) {
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(final VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}

	/**
	 * The key is placed in a new map under its name, and the context's visitor does the encoding.
	 */
	@Override
	public String encode(final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
	}

	@Override
	public String encode(final VisitObject visit, final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, visit, skeys);
	}

	/**
	 * Public overloads pass order 1 and count 1. Each field goes out as begin, value and end with
	 * its position out of 2, so "retcode" precedes "retmsg" in the returned string.
	 */
	public String encode(final int order, final int count, final VisitObject visit, final Map<String, SecureKey> skeys) {
		String str_retcode = retcode;
		String str_retmsg = retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(order, count, "RetUpdateCertifyUserStatus", this));
		sb.append(visit.onFieldBegin(1, 1, 2, "retcode", this)).append(visit.onFieldValue(1, 1, 2, str_retcode, this)).append(visit.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(visit.onFieldBegin(1, 2, 2, "retmsg", this)).append(visit.onFieldValue(1, 2, 2, str_retmsg, this)).append(visit.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(visit.onObjectEnd(order, count, "RetUpdateCertifyUserStatus", this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so this throws instead of creating a response body for
		// the route.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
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
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}
}
