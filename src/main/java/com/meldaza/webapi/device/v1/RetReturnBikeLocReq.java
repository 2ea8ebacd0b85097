/*
 * Response body for the returnBikeLocReq route that holds six string fields: a return code and
 * message, a site id, an in-enclosure flag, an enclosure name and an electric fence id. The
 * constructor copies each field from a VisitSource by its key. The encode overloads fill in
 * defaults from the inherited context and funnel into one four-argument encode, which streams
 * object and field events to a VisitObject and joins the strings it returns. This body reports
 * that it is not a request body, so it cannot produce a response body, and both createResponseBody
 * calls throw.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 返回单车的位置信息
 *
 */
public class RetReturnBikeLocReq extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";

	public static final String appName_ = "device";

	/**
	 * Route returned by mapping() and the key createResponseBody would hand to the context.
	 */
	public static final String mapping_ = "/api/device/bike/returnBikeLocReq";

	private String retcode;

	private String retmsg;

	private String siteId;

	private String whetherInEnclosure;

	private String enclosureName;

	private String electricFenceId;

	public RetReturnBikeLocReq() {
	}

	public RetReturnBikeLocReq(VisitSource visit, Map<String, SecureKey> secureKeys) {
		// sign is read and passed to the inherited isEmpty check before the six fields are copied.
		// Each key matches its field name, e.g. whetherInEnclosure, and every value stays a String
		// whatever it holds.
		String sign = visit.getValue("sign");

		isEmpty(sign);

		this.retcode = visit.getValue("retcode");
		this.retmsg = visit.getValue("retmsg");
		this.siteId = visit.getValue("siteId");
		this.whetherInEnclosure = visit.getValue("whetherInEnclosure");
		this.enclosureName = visit.getValue("enclosureName");
		this.electricFenceId = visit.getValue("electricFenceId");

	}

	@Override
	public String encode() {
		// Depth and sequence both start at 1, and the visitor comes from the context's visit pair,
		// so context must already be set.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A single key is put into a new map under its getName(), so this call sees only that key
		// and not the context's map.
		Map<String, SecureKey> skey = new HashMap<String, SecureKey>();
		skey.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), skey);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> skey = new HashMap<String, SecureKey>();
		skey.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, skey);
	}

	public String encode(int deep, int seq, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String field_1 = retcode;
		String field_2 = retmsg;
		String field_3 = siteId;
		String field_4 = whetherInEnclosure;
		String field_5 = enclosureName;
		String field_6 = electricFenceId;

		// Field callbacks take (depth 1, position, total 6) in a fixed order of begin, value and
		// end, so whetherInEnclosure is sent as (1, 4, 6). The object begin and end calls instead
		// use the caller's deep and seq. Adding, removing or reordering a field means updating
		// every position and the total in all three calls.
		StringBuffer sbf = new StringBuffer();
		// object begin
		sbf.append(visitor.onObjectBegin(deep, seq, "RetReturnBikeLocReq", this));
		// field 1
		sbf.append(visitor.onFieldBegin(1, 1, 6, "retcode", this));
		sbf.append(visitor.onFieldValue(1, 1, 6, field_1, this));
		sbf.append(visitor.onFieldEnd(1, 1, 6, "retcode", this));
		// field 2
		sbf.append(visitor.onFieldBegin(1, 2, 6, "retmsg", this));
		sbf.append(visitor.onFieldValue(1, 2, 6, field_2, this));
		sbf.append(visitor.onFieldEnd(1, 2, 6, "retmsg", this));
		// field 3
		sbf.append(visitor.onFieldBegin(1, 3, 6, "siteId", this));
		sbf.append(visitor.onFieldValue(1, 3, 6, field_3, this));
		sbf.append(visitor.onFieldEnd(1, 3, 6, "siteId", this));
		// field 4
		sbf.append(visitor.onFieldBegin(1, 4, 6, "whetherInEnclosure", this));
		sbf.append(visitor.onFieldValue(1, 4, 6, field_4, this));
		sbf.append(visitor.onFieldEnd(1, 4, 6, "whetherInEnclosure", this));
		// field 5
		sbf.append(visitor.onFieldBegin(1, 5, 6, "enclosureName", this));
		sbf.append(visitor.onFieldValue(1, 5, 6, field_5, this));
		sbf.append(visitor.onFieldEnd(1, 5, 6, "enclosureName", this));
		// field 6
		sbf.append(visitor.onFieldBegin(1, 6, 6, "electricFenceId", this));
		sbf.append(visitor.onFieldValue(1, 6, 6, field_6, this));
		sbf.append(visitor.onFieldEnd(1, 6, 6, "electricFenceId", this));
		// object end
		sbf.append(visitor.onObjectEnd(deep, seq, "RetReturnBikeLocReq", this));
		return sbf.toString();
	}

	@Override
	public boolean isRequestBody() {
		// Returning false makes both createResponseBody overloads throw RuntimeException.
		return false;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sign) {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_, sign);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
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
		// Constant returned for this body, the same value as its sibling response bodies.
		return 3;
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

	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public String getWhetherInEnclosure() {
		return whetherInEnclosure;
	}

	public void setWhetherInEnclosure(String whetherInEnclosure) {
		this.whetherInEnclosure = whetherInEnclosure;
	}

	public String getEnclosureName() {
		return enclosureName;
	}

	public void setEnclosureName(String enclosureName) {
		this.enclosureName = enclosureName;
	}

	public String getElectricFenceId() {
		return electricFenceId;
	}

	public void setElectricFenceId(String electricFenceId) {
		this.electricFenceId = electricFenceId;
	}

	@Override
	public String toString() {
		// Fields appear in declaration order; any unset one is printed as null by String.format.
		return String.format("{retcode:%s,retmsg:%s,siteId:%s,whetherInEnclosure:%s,enclosureName:%s,electricFenceId:%s}",
				retcode, retmsg, siteId, whetherInEnclosure, enclosureName, electricFenceId);
	}

}
