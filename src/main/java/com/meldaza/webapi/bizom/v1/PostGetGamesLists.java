/*
 * Carries the request parameters for the games-list call and converts them between received values
 * and fields. When a sign is present, the VisitSource constructor rebuilds an MD5 hex signature
 * from the received values and stops on a mismatch. Otherwise it stores appId, serId and type,
 * decrypted with the key named AES when one is supplied, while start and limit pass through
 * unchanged. encode reverses this: it encrypts the same three fields, signs the encrypted values
 * and writes every field plus sign through a VisitObject. The two signatures agree because both
 * hash the same five names, in the same order, over the transmitted text.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetGamesLists extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Constant values returned by appId(), appName() and mapping(); mapping_ is also the key
	 * handed to the context when a response body is created.
	 */
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/games/getGamesLists";

	private String appId;
	private String serId;
	private String type;
	private String start;
	private String limit;

	public PostGetGamesLists() {
	}

	public PostGetGamesLists(final VisitSource src, final Map<String, SecureKey> skeys) {
		// Signature checking runs only when a sign value is present; with no sign the fields below
		// are filled without any hash comparison.
		if (!isEmpty(src.getValue("sign"))) {
			// The hashed text is built from the raw received values, before decryption, in the
			// fixed order appId, serId, type, start, limit; values a, b, c, 0, 10 give
			// appId=a&serId=b&type=c&start=0&limit=10, and a null value is appended as the text
			// null.
			StringBuffer tmp = new StringBuffer();
			tmp.append("appId=").append(src.getValue("appId"));
			tmp.append("&serId=").append(src.getValue("serId"));
			tmp.append("&type=").append(src.getValue("type"));
			tmp.append("&start=").append(src.getValue("start"));
			tmp.append("&limit=").append(src.getValue("limit"));
			// Hex.encodeHex yields lowercase hex digits and equals is case-sensitive, so a sign
			// sent in uppercase does not match.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString()))).equals(src.getValue("sign"));
			// On mismatch the constructor returns before assigning anything, so all five fields
			// stay null.
			if (!isValid)
				return;
		}
		// Each line looks up the AES entry again; without it the received text is stored as is,
		// and start and limit are never decrypted in either case.
		appId = skeys.get("AES") == null ? src.getValue("appId") : skeys.get("AES").decrypt(src.getValue("appId"));
		serId = skeys.get("AES") == null ? src.getValue("serId") : skeys.get("AES").decrypt(src.getValue("serId"));
		type = skeys.get("AES") == null ? src.getValue("type") : skeys.get("AES").decrypt(src.getValue("type"));
		start = src.getValue("start");
		limit = src.getValue("limit");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(final VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}

	/**
	 * The single key is placed in a map under its own getName(), so encryption applies only if
	 * that name is AES.
	 */
	@Override
	public String encode(final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
	}

	@Override
	public String encode(final VisitObject visit, final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, visit, skeys);
	}

	/**
	 * order and count reach only onObjectBegin and onObjectEnd, so a caller nesting this object in
	 * a list can give its position; the public overloads pass 1 and 1.
	 */
	public String encode(final int order, final int count, final VisitObject visit, final Map<String, SecureKey> skeys) {
		// Encrypting here and hashing the encrypted strings below keeps the sign consistent with
		// what the VisitSource constructor recomputes before it decrypts.
		String str_appId = skeys.get("AES") == null ? appId : skeys.get("AES").encrypt(appId);
		String str_serId = skeys.get("AES") == null ? serId : skeys.get("AES").encrypt(serId);
		String str_type = skeys.get("AES") == null ? type : skeys.get("AES").encrypt(type);
		String str_start = start;
		String str_limit = limit;
		StringBuffer tmp = new StringBuffer();
		tmp.append("appId=").append(str_appId);
		tmp.append("&serId=").append(str_serId);
		tmp.append("&type=").append(str_type);
		tmp.append("&start=").append(str_start);
		tmp.append("&limit=").append(str_limit);
		// Stores the result in the inherited sign field, so each encode call overwrites it with
		// the hash of the current field values.
		sign = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(order, count, "PostGetGamesLists", this));
		// Each field is emitted as begin, value, end with its 1-based position and a total of 6
		// that counts sign; adding a field means renumbering every call and extending both hash
		// strings.
		sb.append(visit.onFieldBegin(1, 1, 6, "appId", this)).append(visit.onFieldValue(1, 1, 6, str_appId, this)).append(visit.onFieldEnd(1, 1, 6, "appId", this));
		sb.append(visit.onFieldBegin(1, 2, 6, "serId", this)).append(visit.onFieldValue(1, 2, 6, str_serId, this)).append(visit.onFieldEnd(1, 2, 6, "serId", this));
		sb.append(visit.onFieldBegin(1, 3, 6, "type", this)).append(visit.onFieldValue(1, 3, 6, str_type, this)).append(visit.onFieldEnd(1, 3, 6, "type", this));
		sb.append(visit.onFieldBegin(1, 4, 6, "start", this)).append(visit.onFieldValue(1, 4, 6, str_start, this)).append(visit.onFieldEnd(1, 4, 6, "start", this));
		sb.append(visit.onFieldBegin(1, 5, 6, "limit", this)).append(visit.onFieldValue(1, 5, 6, str_limit, this)).append(visit.onFieldEnd(1, 5, 6, "limit", this));
		sb.append(visit.onFieldBegin(1, 6, 6, "sign", this)).append(visit.onFieldValue(1, 6, 6, sign, this)).append(visit.onFieldEnd(1, 6, 6, "sign", this));
		sb.append(visit.onObjectEnd(order, count, "PostGetGamesLists", this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true here, so this check passes and the context builds the
		// response for this class's mapping.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String sourceName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, sourceName);
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getSerId() {
		return serId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	@Override
	public String toString() {
		return String.format("{appId:%s,serId:%s,type:%s,start:%s,limit:%s}", appId, serId, type, start, limit);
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
