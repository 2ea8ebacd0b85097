/*
 * Holds the reply body for the /api/bikeca/extra/intimateBind mapping. Besides the common return
 * code and message, it carries seven more string values: a request status, a bind status, old and
 * new phone values, and three expr values. The values are copied in by key from a VisitSource and
 * streamed out through a VisitObject in one fixed order. Each convenience encode overload settles
 * a visitor and a key map and then delegates to the four-argument encode. The body reports itself
 * as not a request, so its response-body factories throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIntimateBind extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/extra/intimateBind";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	private String reqStatus;
	private String intimateBindStatus;
	private String oldIntimatePhone;
	private String newIntimatePhone;
	private String exprBeginTime;
	private String exprEndTime;
	private String exprRemain;

	public RetIntimateBind() {
	}

	/**
	 * Copies all nine values out of the source using the same keys that encode emits as field
	 * names. Because each value is read independently, the order of these assignments does not
	 * matter.
	 */
	public RetIntimateBind(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
		this.intimateBindStatus = source.getValue("intimateBindStatus");
		this.oldIntimatePhone = source.getValue("oldIntimatePhone");
		this.newIntimatePhone = source.getValue("newIntimatePhone");
		this.exprBeginTime = source.getValue("exprBeginTime");
		this.exprEndTime = source.getValue("exprEndTime");
		this.exprRemain = source.getValue("exprRemain");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * A single key is wrapped in a new map under its own name so it matches the map shape that the
	 * four-argument encode expects.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * Same wrapping as the single-key overload, but the caller chooses the visitor instead of
	 * taking the one from the context.
	 */
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Emits object-begin, then nine begin/value/end triples, then object-end. The visitor's
	 * returned strings are appended in call order. Each field is reported as (1, position, 9): for
	 * example, oldIntimatePhone is position 5 of 9 and exprRemain is 9 of 9. Adding, removing or
	 * reordering a field requires renumbering every position and changing the total in all of the
	 * calls.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "RetIntimateBind", this));
		buf.append(visitor.onFieldBegin(1, 1, 9, "retcode", this));
		buf.append(visitor.onFieldValue(1, 1, 9, retcode, this));
		buf.append(visitor.onFieldEnd(1, 1, 9, "retcode", this));
		buf.append(visitor.onFieldBegin(1, 2, 9, "retmsg", this));
		buf.append(visitor.onFieldValue(1, 2, 9, retmsg, this));
		buf.append(visitor.onFieldEnd(1, 2, 9, "retmsg", this));
		buf.append(visitor.onFieldBegin(1, 3, 9, "reqStatus", this));
		buf.append(visitor.onFieldValue(1, 3, 9, reqStatus, this));
		buf.append(visitor.onFieldEnd(1, 3, 9, "reqStatus", this));
		buf.append(visitor.onFieldBegin(1, 4, 9, "intimateBindStatus", this));
		buf.append(visitor.onFieldValue(1, 4, 9, intimateBindStatus, this));
		buf.append(visitor.onFieldEnd(1, 4, 9, "intimateBindStatus", this));
		buf.append(visitor.onFieldBegin(1, 5, 9, "oldIntimatePhone", this));
		buf.append(visitor.onFieldValue(1, 5, 9, oldIntimatePhone, this));
		buf.append(visitor.onFieldEnd(1, 5, 9, "oldIntimatePhone", this));
		buf.append(visitor.onFieldBegin(1, 6, 9, "newIntimatePhone", this));
		buf.append(visitor.onFieldValue(1, 6, 9, newIntimatePhone, this));
		buf.append(visitor.onFieldEnd(1, 6, 9, "newIntimatePhone", this));
		buf.append(visitor.onFieldBegin(1, 7, 9, "exprBeginTime", this));
		buf.append(visitor.onFieldValue(1, 7, 9, exprBeginTime, this));
		buf.append(visitor.onFieldEnd(1, 7, 9, "exprBeginTime", this));
		buf.append(visitor.onFieldBegin(1, 8, 9, "exprEndTime", this));
		buf.append(visitor.onFieldValue(1, 8, 9, exprEndTime, this));
		buf.append(visitor.onFieldEnd(1, 8, 9, "exprEndTime", this));
		buf.append(visitor.onFieldBegin(1, 9, 9, "exprRemain", this));
		buf.append(visitor.onFieldValue(1, 9, 9, exprRemain, this));
		buf.append(visitor.onFieldEnd(1, 9, 9, "exprRemain", this));
		buf.append(visitor.onObjectEnd(index, count, "RetIntimateBind", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is hard-wired to false below, so this branch always throws before the
		// context is asked for a response.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sourceName);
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

	/**
	 * All of these accessors store and return plain strings with no conversion or checks. Times,
	 * counts and statuses keep exactly the text that was decoded or set.
	 */
	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	public String getIntimateBindStatus() {
		return intimateBindStatus;
	}

	public void setIntimateBindStatus(String intimateBindStatus) {
		this.intimateBindStatus = intimateBindStatus;
	}

	public String getOldIntimatePhone() {
		return oldIntimatePhone;
	}

	public void setOldIntimatePhone(String oldIntimatePhone) {
		this.oldIntimatePhone = oldIntimatePhone;
	}

	public String getNewIntimatePhone() {
		return newIntimatePhone;
	}

	public void setNewIntimatePhone(String newIntimatePhone) {
		this.newIntimatePhone = newIntimatePhone;
	}

	public String getExprBeginTime() {
		return exprBeginTime;
	}

	public void setExprBeginTime(String exprBeginTime) {
		this.exprBeginTime = exprBeginTime;
	}

	public String getExprEndTime() {
		return exprEndTime;
	}

	public void setExprEndTime(String exprEndTime) {
		this.exprEndTime = exprEndTime;
	}

	public String getExprRemain() {
		return exprRemain;
	}

	public void setExprRemain(String exprRemain) {
		this.exprRemain = exprRemain;
	}

	@Override
	public String toString() {
		// String.format renders any field that was never set as the text null, so a partly filled
		// body still prints all nine keys.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,intimateBindStatus:%s,oldIntimatePhone:%s,newIntimatePhone:%s,exprBeginTime:%s,exprEndTime:%s,exprRemain:%s}", retcode, retmsg, reqStatus, intimateBindStatus, oldIntimatePhone, newIntimatePhone, exprBeginTime, exprEndTime, exprRemain);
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
		return false;
	}
}
