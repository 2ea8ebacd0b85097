/*
 * Response body for the restart2640 route that carries a return code and a return message. The
 * constructor fills the two fields from a VisitSource. Each of the four short encode overloads
 * supplies depth 1 and sequence 1, then takes a visitor and a key map from the inherited context
 * or builds the map from one key, and calls the four-argument encode. Because isRequestBody
 * reports false, both createResponseBody variants throw rather than ask the context for a
 * response.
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
 * restart2640 的响应体
 *
 */
public class RetRestart2640 extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";

	public static final String appName_ = "device";

	/**
	 * Route string returned by mapping(); createResponseBody would pass it to the context as the
	 * lookup key if this were a request body.
	 */
	public static final String mapping_ = "/api/device/bike/restart2640";

	private String retCode;

	private String retMsg;

	public RetRestart2640() {
	}

	public RetRestart2640(VisitSource visit, Map<String, SecureKey> secureKeys) {
		// The sign value goes to the inherited isEmpty check before any field is read. The field
		// keys are spelled retCode and retMsg, with capitals, so the source must use that exact
		// spelling.
		String sign = visit.getValue("sign");

		isEmpty(sign);

		this.retCode = visit.getValue("retCode");
		this.retMsg = visit.getValue("retMsg");

	}

	@Override
	public String encode() {
		// Reads both the visitor and the key map from context, so context must be set before this
		// overload is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the one key in a new map under its getName(), so only that key is passed on for
		// this call instead of the context's key map.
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
		String field_1 = retCode;
		String field_2 = retMsg;

		// Callbacks are appended in a fixed order: object begin; then begin, value and end for
		// each field; then object end. Field calls always pass depth 1, the field's 1-based
		// position and the total 2, so retMsg is reported as (1, 2, 2) and a new field means
		// updating every total.
		StringBuffer sbf = new StringBuffer();
		// object begin
		sbf.append(visitor.onObjectBegin(deep, seq, "RetRestart2640", this));
		// field 1
		sbf.append(visitor.onFieldBegin(1, 1, 2, "retCode", this));
		sbf.append(visitor.onFieldValue(1, 1, 2, field_1, this));
		sbf.append(visitor.onFieldEnd(1, 1, 2, "retCode", this));
		// field 2
		sbf.append(visitor.onFieldBegin(1, 2, 2, "retMsg", this));
		sbf.append(visitor.onFieldValue(1, 2, 2, field_2, this));
		sbf.append(visitor.onFieldEnd(1, 2, 2, "retMsg", this));
		// object end
		sbf.append(visitor.onObjectEnd(deep, seq, "RetRestart2640", this));
		return sbf.toString();
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_);
		} else {
			// Always reached, since isRequestBody returns false.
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
		return 3;
	}

	public String getRetCode() {
		return retCode;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	@Override
	public String toString() {
		// An unset field is printed as null, e.g. {retCode:0,retMsg:null}.
		return String.format("{retCode:%s,retMsg:%s}", retCode, retMsg);
	}

}
