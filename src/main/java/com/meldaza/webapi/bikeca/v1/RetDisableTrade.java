/*
 * Represents the result of the disabletrade call: a return code, a message and a business status,
 * all kept as text. The fields come from setters or are read by key from a VisitSource. They are
 * encoded as one object with three fields by driving a VisitObject through begin, value and end
 * callbacks. Any encode overload without a visitor or key map takes it from the inherited context.
 * Because isRequestBody is false, the createResponseBody overloads throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDisableTrade extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/disabletrade";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	/**
	 * Third field, stored as given without parsing. encode writes it at position 3 of 3.
	 */
	private String bizStatus;

	public RetDisableTrade() {
	}

	/**
	 * Reads all three fields under the same names that encode emits, so a renamed field must
	 * change in both places.
	 */
	public RetDisableTrade(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizStatus = source.getValue("bizStatus");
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
		// Wraps the single key in a new map under its name. The visitor is still taken from the
		// context.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Order of visitor calls: object begin, retcode (1, 1, 3), retmsg (1, 2, 3), bizStatus (1, 3,
	 * 3), each as begin, value and end, then object end. index and count affect only the object
	 * callbacks.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "RetDisableTrade", this));
		buf.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		buf.append(visitor.onFieldValue(1, 1, 3, retcode, this));
		buf.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		buf.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		buf.append(visitor.onFieldValue(1, 2, 3, retmsg, this));
		buf.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		buf.append(visitor.onFieldBegin(1, 3, 3, "bizStatus", this));
		buf.append(visitor.onFieldValue(1, 3, 3, bizStatus, this));
		buf.append(visitor.onFieldEnd(1, 3, 3, "bizStatus", this));
		buf.append(visitor.onObjectEnd(index, count, "RetDisableTrade", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false, so this always throws.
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

	public String getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	@Override
	public String toString() {
		// retcode "0", retmsg "ok" and a null bizStatus print as
		// {retcode:0,retmsg:ok,bizStatus:null}.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}", retcode, retmsg, bizStatus);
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
