/*
 * Carries the activity-listing request body, with paging fields start and limit. Reading a request
 * first checks an MD5 signature over all six fields as received. When an "AES" key is present, it
 * then decrypts appId, serId and title. encode encrypts those same three, signs the six
 * transmitted values in the same order, stores the digest in sign, and writes seven fields through
 * a VisitObject. type, start and limit are never encrypted or decrypted.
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

public class PostGetActivities extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	/**
	 * Route passed to the context by createResponseBody and returned by mapping().
	 */
	public static final String mapping_ = "/api/bizom/activity/getActivities";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";

	public PostGetActivities () {}

	/**
	 * keys must not be null, since the decrypting lines call keys.get on it. A failed signature
	 * returns early with every field null, and an empty sign skips the check.
	 */
	public PostGetActivities (VisitSource req, Map<String, SecureKey> keys) {
		if (!isEmpty (req.getValue ("sign"))) {
			StringBuffer sb = new StringBuffer ();
			sb.append ("type="+req.getValue ("type"));
			sb.append ("&appId="+req.getValue ("appId"));
			sb.append ("&serId="+req.getValue ("serId"));
			sb.append ("&title="+req.getValue ("title"));
			sb.append ("&start="+req.getValue ("start"));
			sb.append ("&limit="+req.getValue ("limit"));
			// With no AES key and type "1", appId "23", serId "7", title "t", start "0", limit
			// "20", the signed text is "type=1&appId=23&serId=7&title=t&start=0&limit=20". start
			// and limit stay strings, so no numeric range is checked here.
			isValid = new String (Hex.encodeHex (DigestUtils.md5 (sb.toString ()))).equals (req.getValue ("sign"));
			if (!isValid) return;
		}
		this.type = req.getValue ("type");
		// Only a key named exactly "AES" enables decryption of appId, serId and title; otherwise
		// they are kept as sent.
		this.appId = keys.get ("AES") != null ? keys.get ("AES").decrypt (req.getValue ("appId")) : req.getValue ("appId");
		this.serId = keys.get ("AES") != null ? keys.get ("AES").decrypt (req.getValue ("serId")) : req.getValue ("serId");
		this.title = keys.get ("AES") != null ? keys.get ("AES").decrypt (req.getValue ("title")) : req.getValue ("title");
		this.start = req.getValue ("start");
		this.limit = req.getValue ("limit");
	}

	public String encode () {
		return encode (1, 1, context.getVisitPair ().getVisitorObject (), context.getSecureKeys ());
	}

	public String encode (VisitObject visitor) {
		return encode (1, 1, visitor, context.getSecureKeys ());
	}

	/**
	 * The key is filed under its own getName(), so encryption happens only when that name is
	 * "AES".
	 */
	public String encode (SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey> ();
		keys.put (key.getName (), key);
		return encode (1, 1, context.getVisitPair ().getVisitorObject (), keys);
	}

	public String encode (VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey> ();
		keys.put (key.getName (), key);
		return encode (1, 1, visitor, keys);
	}

	/**
	 * DF and i reach only the object begin and end calls. Fields use positions 1 to 7 out of 7,
	 * and sign is overwritten on every call.
	 */
	public String encode (int DF, int i, VisitObject visitor, Map<String, SecureKey> keys) {
		String _type = this.type;
		String _appId = keys.get ("AES") != null ? keys.get ("AES").encrypt (this.appId) : this.appId;
		String _serId = keys.get ("AES") != null ? keys.get ("AES").encrypt (this.serId) : this.serId;
		String _title = keys.get ("AES") != null ? keys.get ("AES").encrypt (this.title) : this.title;
		String _start = this.start;
		String _limit = this.limit;
		// Built from the values after encryption, in the constructor's order, so it matches what a
		// receiver recomputes from the transmitted fields.
		StringBuffer signInfo = new StringBuffer ();
		signInfo.append ("type="+_type);
		signInfo.append ("&appId="+_appId);
		signInfo.append ("&serId="+_serId);
		signInfo.append ("&title="+_title);
		signInfo.append ("&start="+_start);
		signInfo.append ("&limit="+_limit);
		this.sign =  new String (Hex.encodeHex (DigestUtils.md5 (signInfo.toString ())));
		StringBuffer sb = new StringBuffer ();
		sb.append (visitor.onObjectBegin (DF, i, "PostGetActivities", this));
		sb.append (visitor.onFieldBegin (1, 1, 7, "type", this));
		sb.append (visitor.onFieldValue (1, 1, 7, _type, this));
		sb.append (visitor.onFieldEnd (1, 1, 7, "type", this));
		sb.append (visitor.onFieldBegin (1, 2, 7, "appId", this));
		sb.append (visitor.onFieldValue (1, 2, 7, _appId, this));
		sb.append (visitor.onFieldEnd (1, 2, 7, "appId", this));
		sb.append (visitor.onFieldBegin (1, 3, 7, "serId", this));
		sb.append (visitor.onFieldValue (1, 3, 7, _serId, this));
		sb.append (visitor.onFieldEnd (1, 3, 7, "serId", this));
		sb.append (visitor.onFieldBegin (1, 4, 7, "title", this));
		sb.append (visitor.onFieldValue (1, 4, 7, _title, this));
		sb.append (visitor.onFieldEnd (1, 4, 7, "title", this));
		sb.append (visitor.onFieldBegin (1, 5, 7, "start", this));
		sb.append (visitor.onFieldValue (1, 5, 7, _start, this));
		sb.append (visitor.onFieldEnd (1, 5, 7, "start", this));
		sb.append (visitor.onFieldBegin (1, 6, 7, "limit", this));
		sb.append (visitor.onFieldValue (1, 6, 7, _limit, this));
		sb.append (visitor.onFieldEnd (1, 6, 7, "limit", this));
		// sign is emitted last and carries the digest computed above, so it must follow the
		// signing step.
		sb.append (visitor.onFieldBegin (1, 7, 7, "sign", this));
		sb.append (visitor.onFieldValue (1, 7, 7, this.sign, this));
		sb.append (visitor.onFieldEnd (1, 7, 7, "sign", this));
		sb.append (visitor.onObjectEnd (DF, i, "PostGetActivities", this));
		return sb.toString ();
	}

	/**
	 * isRequestBody returns true here, so the exception is raised only if a subclass overrides it.
	 * Otherwise the context supplies the response body for mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody () {
		if (!isRequestBody ()) throw new RuntimeException ("this object is not a WebAPI RequestBody");
		return context.<T>createResponseBody (mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody (String _service_) {
		if (!isRequestBody ()) throw new RuntimeException ("this object is not a WebAPI RequestBody");
		return context.<T>createResponseBody (mapping_, _service_);
	}

	public String getType () {
		return type;
	}

	public void setType (String type) {
		this.type = type;
	}

	public String getAppId () {
		return appId;
	}

	public void setAppId (String appId) {
		this.appId = appId;
	}

	public String getSerId () {
		return serId;
	}

	public void setSerId (String serId) {
		this.serId = serId;
	}

	public String getTitle () {
		return title;
	}

	public void setTitle (String title) {
		this.title = title;
	}

	public String getStart () {
		return start;
	}

	public void setStart (String start) {
		this.start = start;
	}

	public String getLimit () {
		return limit;
	}

	public void setLimit (String limit) {
		this.limit = limit;
	}

	/**
	 * Omits sign and shows appId, serId and title as stored, which is decrypted when an AES key
	 * was used.
	 */
	public String toString () {
		return String.format ("{type:%s,appId:%s,serId:%s,title:%s,start:%s,limit:%s}",
				this.type,
				this.appId,
				this.serId,
				this.title,
				this.start,
				this.limit);
	}

	/**
	 * All six default to null until the request constructor or the setters assign them.
	 */
	private String type, appId, serId, title, start, limit;

	/**
	 * Returns the constant "23", not the appId field read by getAppId.
	 */
	public String appId () {
		return appId_;
	}

	public String appName () {
		return appName_;
	}

	/**
	 * Fixed at 3 for this request type.
	 */
	public int getServerMode () {
		return 3;
	}

	public boolean isRequestBody () {
		return true;
	}

	public String mapping () {
		return mapping_;
	}
}
