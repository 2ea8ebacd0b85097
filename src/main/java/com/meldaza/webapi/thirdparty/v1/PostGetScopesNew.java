/*
 * Request body for the businessScopesNew endpoint, holding one cityCode string. The VisitSource
 * constructor copies cityCode from the value of that name. For output, every encode overload
 * delegates to the four-argument encode, which wraps the one field in object and field callbacks
 * of a VisitObject and joins the returned fragments. createResponseBody obtains the response body
 * registered under the same mapping path from the inherited context.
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
 * 电子围栏
 */
public class PostGetScopesNew extends AbstractWebAPIBody {
	public static final String appId_ = "0";
	public static final String appName_ = "thirdparty";
	/**
	 * The same string serves as mapping() and as the lookup key in both createResponseBody
	 * overloads.
	 */
	public static final String mapping_ = "/api/thirdparty/business/businessScopesNew";

	private static final long serialVersionUID = 1L;

	private String cityCode;

	public PostGetScopesNew() {
	}

	/**
	 * sign goes only to the inherited isEmpty check and is not stored. cityCode is kept exactly as
	 * getValue returns it.
	 */
	public PostGetScopesNew(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.cityCode = visitSource.getValue("cityCode");
	}

	@Override
	public String encode() {
		// Depends on the inherited context for the visitor and keys, so context must be set before
		// this is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A new map holding only this key, under its own name, is built on every call; a null key
		// fails on getName.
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
	 * Emits object begin, then begin, value and end for cityCode at position 1 of 1, then object
	 * end. index and count only reach the object-level callbacks, and the output is the fragments
	 * in that order.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostGetScopesNew", this));
		sb.append(visitObject.onFieldBegin(1, 1, 1, "cityCode", this));
		sb.append(visitObject.onFieldValue(1, 1, 1, cityCode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 1, "cityCode", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostGetScopesNew", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// The guard cannot fire here, since isRequestBody returns true.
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

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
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
		return true;
	}

	@Override
	public String toString() {
		// A cityCode that was never set prints as null.
		return String.format("{cityCode:%s}", cityCode);
	}
}
