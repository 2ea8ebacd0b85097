/*
 * Request body for the getCp4ByMac endpoint, carrying one nailMac string that is either set
 * through the setter or read from a visitor source in the parsing constructor. The encode
 * overloads all funnel into the four-argument encode at sequence 1 and depth 1. When no visitor or
 * keys are given, they take them from the attached context. createResponseBody asks that same
 * context for the reply body under this mapping, so a context must be attached before either is
 * used.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class GetNailMacStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_   = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/device/bike/getCp4ByMac";

	@NotNull(message = "nailMac can not be null!")
	private String nailMac;

	public GetNailMacStatus() {			
	}

	/**
	 * Calls isEmpty on the sign value first, then reads nailMac, then calls accessTokenIsValid
	 * with the key stored under "authorizeKey". packetKeys must be non-null or that lookup throws.
	 */
	public GetNailMacStatus(VisitSource source, Map<String, SecureKey> packetKeys) {
		isEmpty(source.getValue("sign"));
		this.nailMac = source.getValue("nailMac");
		accessTokenIsValid(packetKeys.get("authorizeKey"));
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a fresh map keyed by its name, so encoding sees only that key and not
	 * the context's keys.
	 */
	public String encode(SecureKey packetKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(packetKey.getName(), packetKey);

		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject visitor, SecureKey packetKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(packetKey.getName(), packetKey);

		return encode(1, 1, visitor, keys);
	}

	/**
	 * Output is object-begin, then the begin, value and end pieces of field 1, then object-end,
	 * joined in that order.
	 */
	public String encode(int sequence, int depth, VisitObject visitor, Map<String, SecureKey> packetKeys) {
		StringBuffer buffer = new StringBuffer();
		int field = 1;
		String nailMac = this.nailMac;
		buffer.append(visitor.onObjectBegin(sequence, depth, "GetNailMacStatus", this));

		buffer.append(visitor.onFieldBegin(1, 1, field, "nailMac", this)).append(visitor.onFieldValue(1, 1, field, nailMac, this)).append(visitor.onFieldEnd(1, 1, field, "nailMac", this));

		buffer.append(visitor.onObjectEnd(sequence, depth, "GetNailMacStatus", this));
		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/device/bike/getCp4ByMac");
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String nailMac) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/device/bike/getCp4ByMac", nailMac);
	}

	public String getNailMac() {
		return this.nailMac;
	}

	public void setNailMac(String nailMac) {
		this.nailMac = nailMac;
	}

	/**
	 * A null nailMac prints as {nailMac:null}.
	 */
	@Override
	public String toString() {
		return String.format("{nailMac:%s}", this.nailMac);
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
