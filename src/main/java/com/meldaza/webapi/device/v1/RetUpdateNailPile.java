/*
 * Holds the result of the save-nail-pile-by-MAC call for the device app as a lowercase-named
 * retcode and retmsg pair. Values arrive through the two-argument constructor from a VisitSource,
 * or through the setters. Each encode overload resolves a visitor and a key map, from the context
 * or from the caller, and hands them to the four-argument encode. That method emits object-begin,
 * two field triples and object-end, and concatenates the visitor's output.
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
 * 更新车桩
 * 
 */
public class RetUpdateNailPile extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/device/bike/saveNailPileByMac";

	public RetUpdateNailPile() {
		// NOP
	}

	public RetUpdateNailPile(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		
		// The keys read here are the lowercase retcode and retmsg, and they must match the
		// source's key names exactly, case included.
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
	}

	@Override
	public String encode() {
		// Uses 1 for wraps and number, and takes both the visitor and the keys from the inherited
		// context, which must already be in place.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's own name, so callers holding a single key can
		// reuse the map-based encode.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * The second callback argument is the field position and the third is the field count, so
	 * retcode is 1 of 2 and retmsg is 2 of 2. Any new field needs its own position and a raised
	 * count on every line.
	 */
	public String encode(int wraps, int number, VisitObject visitor, Map<String, SecureKey> keys) {
		String retcode_ = retcode;
		String retmsg_ = retmsg;

		StringBuffer out = new StringBuffer();
		out.append(visitor.onObjectBegin(wraps, number, "RetUpdateNailPile", this));

		out.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		out.append(visitor.onFieldValue(1, 1, 2, retcode_, this));
		out.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		out.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		out.append(visitor.onFieldValue(1, 2, 2, retmsg_, this));
		out.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));

		out.append(visitor.onObjectEnd(wraps, number, "RetUpdateNailPile", this));
		return out.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody("/api/device/bike/saveNailPileByMac");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		// Because isRequestBody is false here, this method always throws before reaching the
		// context.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody("/api/device/bike/saveNailPileByMac", mapping);
	}

	/**
	 * 更新结果status
	 */
	private String retcode;

	/**
	 * 更新结果status
	 *
	 * @return retcode
	 */
	@Override
	public String getRetcode() {
		// getRetcode and setRetcode carry @Override, so a supertype declares them. Renaming either
		// one here breaks that override.
		return retcode;
	}

	/**
	 * 更新结果status
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * 友好提示信息
	 */
	private String retmsg;

	/**
	 * 友好提示信息
	 *
	 * @return retmsg
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 友好提示信息
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public String toString() {
		// Null fields print as null through %s, for example {retcode:null,retmsg:null}.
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
