/*
 * Holds the reply for the fault report mapped to /api/thirdparty/business/hireerror: three string
 * fields, retcode, retmsg and reqStatus. The VisitSource constructor fills them by name from
 * parsed input, and encode writes them back through a VisitObject in that fixed order, with the
 * no-argument overloads taking the visitor and keys from the context set by
 * ThirdpartyWebAPIContext.createBody.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 租车故障上报应答
 */
public class RetThirdPartyHireError extends AbstractWebAPIBody {
	public static final String appId_ = "0";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/hireerror";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	private String reqStatus;

	public RetThirdPartyHireError() {
	}

	/**
	 * Each field is read by its own name from the source; no field is required and no conversion
	 * is applied, so values stay as strings.
	 */
	public RetThirdPartyHireError(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.reqStatus = visitSource.getValue("reqStatus");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Puts the single key into a new map under its own name, so only that key is passed down for
	 * this call, in place of the context's map.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Emits object begin, then a begin/value/end triple per field with positions 1, 2 and 3 out of
	 * 3, then object end; the leading 1 in each field call matches the plain string fields, and
	 * the outer index and count are 1 and 1 when called from the overloads above.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "RetThirdPartyHireError", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "reqStatus", this));
		sb.append(visitObject.onFieldValue(1, 3, 3, reqStatus, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "reqStatus", this));
		sb.append(visitObject.onObjectEnd(index, count, "RetThirdPartyHireError", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, visitKey);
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

	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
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
		// Returns 0, unlike the station reply's 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode, retmsg, reqStatus);
	}
}
