/*
 * Request body with three plain string fields, read from a VisitSource on the way in and written
 * out through a VisitObject on the way out. The two-argument constructor copies accessToken,
 * reqType and intimatePhone as received and then passes the key registered under authorizeKey to
 * the inherited accessTokenIsValid. Nothing here is encrypted or signed. Each short encode
 * overload fills in defaults from the inherited context and ends in the four-argument encode,
 * which emits object-begin, one begin/value/end triple per field, and object-end, always in that
 * order.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIntimateBind extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/extra/intimateBind";

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String reqType;
	private String intimatePhone;

	public PostIntimateBind() {
	}

	/**
	 * Reads the same three names that encode writes, so output from encode can be fed back through
	 * this constructor. secureKeys must be non-null because get is called on it; if it has no
	 * authorizeKey entry, null is what the token check receives.
	 */
	public PostIntimateBind(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		this.accessToken = source.getValue("accessToken");
		this.reqType = source.getValue("reqType");
		this.intimatePhone = source.getValue("intimatePhone");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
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
	 * Wraps the one key in a new map under its own name, so the four-argument encode sees only
	 * that key, while the visitor still comes from the context.
	 */
	@Override
	public String encode(SecureKey secureKey) {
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
	 * Fields go out exactly as stored, and secureKeys is not consulted. In each field call the
	 * second and third arguments are the 1-based position and the total count, so reqType is 2 of
	 * 3. Adding a field means renumbering every call. index and count reach only the object begin
	 * and end calls.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		String _reqType = reqType;
		String _intimatePhone = intimatePhone;
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostIntimateBind", this));
		buf.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 3, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 3, "reqType", this));
		buf.append(visitor.onFieldValue(1, 2, 3, _reqType, this));
		buf.append(visitor.onFieldEnd(1, 2, 3, "reqType", this));
		buf.append(visitor.onFieldBegin(1, 3, 3, "intimatePhone", this));
		buf.append(visitor.onFieldValue(1, 3, 3, _intimatePhone, this));
		buf.append(visitor.onFieldEnd(1, 3, 3, "intimatePhone", this));
		buf.append(visitor.onObjectEnd(index, count, "PostIntimateBind", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this guard never throws here, and the
		// context builds the response from mapping_.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sourceName);
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getReqType() {
		return reqType;
	}

	public void setReqType(String reqType) {
		this.reqType = reqType;
	}

	public String getIntimatePhone() {
		return intimatePhone;
	}

	public void setIntimatePhone(String intimatePhone) {
		this.intimatePhone = intimatePhone;
	}

	@Override
	public String toString() {
		return String.format("{accessToken:%s,reqType:%s,intimatePhone:%s}", accessToken, reqType, intimatePhone);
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
		return true;
	}
}
