/*
 * Holds the result of a battery-status update call for the device app as a result code and a
 * message. The two-argument constructor reads them from a VisitSource, or the setters fill them
 * in. Every encode overload ends in the four-argument encode. That method drives a VisitObject
 * through object-begin, per-field begin/value/end and object-end callbacks and joins what each
 * callback returns. The overloads differ only in whether the visitor and key map come from the
 * shared context or from the caller.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateBatteryStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/device/bike/updateBatteryStatus";

	public RetUpdateBatteryStatus() {
		// NOP
	}

	public RetUpdateBatteryStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		
		retCode = visitSource.getValue("retCode");
		retMsg = visitSource.getValue("retMsg");
	}

	@Override
	public String encode() {
		// Top-level encoding passes 1 for both wraps and number. The visitor and the key map both
		// come from the inherited context, so that context must be set before this is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		// The single key goes into a fresh map under its own name, so the four-argument encode
		// gets the same map shape as the context's key map.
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
	 * In the field callbacks, the second argument is the field's position and the third is the
	 * total field count: 1 of 2 for retCode, 2 of 2 for retMsg. Adding a field means raising every
	 * third argument to 3 and giving the new field the next position.
	 */
	public String encode(int wraps, int number, VisitObject visitor, Map<String, SecureKey> keys) {
		String retCode_ = retCode;
		String retMsg_ = retMsg;

		StringBuffer out = new StringBuffer();
		out.append(visitor.onObjectBegin(wraps, number, "RetUpdateBatteryStatus", this));

		out.append(visitor.onFieldBegin(1, 1, 2, "retCode", this));
		out.append(visitor.onFieldValue(1, 1, 2, retCode_, this));
		out.append(visitor.onFieldEnd(1, 1, 2, "retCode", this));
		out.append(visitor.onFieldBegin(1, 2, 2, "retMsg", this));
		out.append(visitor.onFieldValue(1, 2, 2, retMsg_, this));
		out.append(visitor.onFieldEnd(1, 2, 2, "retMsg", this));

		out.append(visitor.onObjectEnd(wraps, number, "RetUpdateBatteryStatus", this));
		return out.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so this check throws on every call.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody("/api/device/bike/updateBatteryStatus");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody("/api/device/bike/updateBatteryStatus", mapping);
	}

	private String retCode;

	/**
	 * @return retCode
	 */
	public String getRetCode() {
		return retCode;
	}

	/**
	 * @param retCode
	 */
	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	private String retMsg;

	/**
	 * @return retMsg
	 */
	public String getRetMsg() {
		return retMsg;
	}

	/**
	 * @param retMsg
	 */
	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	@Override
	public String toString() {
		// String.format renders null fields as the text null, so a fresh instance prints
		// {retCode:null,retMsg:null}.
		return String.format("{retCode:%s,retMsg:%s}", retCode, retMsg);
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
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
