/*
 * Carries the create-activity request body. The constructor reads a received request and checks an
 * MD5 signature over six fields. When an "AES" key is supplied, it then decrypts five of those
 * fields. encode reverses this: it encrypts the same five, recomputes the signature over the
 * encrypted forms, stores it in the inherited sign field, and writes every field through a
 * VisitObject in a fixed order, so the visitor alone decides the wire format. The fields are plain
 * mutable strings, so encode reflects whatever the setters last stored.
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

public class PostCreateAcitvity extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	/**
	 * Route of this request. createResponseBody hands it to the context to get the matching
	 * response body, and mapping() returns it.
	 */
	public static final String mapping_ = "/api/bizom/activity/createActivity";
	/**
	 * Returned by appId(). It is separate from the appId request field, which getAppId returns.
	 */
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";

	public PostCreateAcitvity () {}

	/**
	 * Builds the body from a received request. keys must not be null, because the field lines
	 * below call keys.get on it. If the signature check fails, the constructor returns early and
	 * every field stays null.
	 */
	public PostCreateAcitvity (VisitSource req, Map<String, SecureKey> keys) {
		// A request whose sign is empty skips verification, and its values are taken as sent.
		if (!isEmpty (req.getValue ("sign"))) {
			StringBuffer sb = new StringBuffer ();
			sb.append ("accessToken="+req.getValue ("accessToken"));
			sb.append ("&type="+req.getValue ("type"));
			sb.append ("&appId="+req.getValue ("appId"));
			sb.append ("&serId="+req.getValue ("serId"));
			sb.append ("&title="+req.getValue ("title"));
			sb.append ("&content="+req.getValue ("content"));
			// The digest covers the values as received, before decryption, which matches encode
			// signing the encrypted forms. A missing value is appended as the text "null", so no
			// serId gives "...&serId=null&title=...". Hex.encodeHex yields lowercase hex and
			// equals is case-sensitive, so an uppercase sign never matches.
			isValid = new String (Hex.encodeHex (DigestUtils.md5 (sb.toString ()))).equals (req.getValue ("sign"));
			if (!isValid) return;
		}
		this.accessToken = req.getValue ("accessToken");
		// Only a key stored under the exact name "AES" turns on decryption; without it the value
		// is kept as sent. The same rule applies to appId, serId, title and content.
		this.type = keys.get ("AES") != null ? keys.get ("AES").decrypt (req.getValue ("type")) : req.getValue ("type");
		this.appId = keys.get ("AES") != null ? keys.get ("AES").decrypt (req.getValue ("appId")) : req.getValue ("appId");
		this.serId = keys.get ("AES") != null ? keys.get ("AES").decrypt (req.getValue ("serId")) : req.getValue ("serId");
		this.title = keys.get ("AES") != null ? keys.get ("AES").decrypt (req.getValue ("title")) : req.getValue ("title");
		this.content = keys.get ("AES") != null ? keys.get ("AES").decrypt (req.getValue ("content")) : req.getValue ("content");
		// These seven fields are neither decrypted nor part of the signed text, so changing any of
		// them does not change the expected sign.
		this.lonLat = req.getValue("lonLat");
		this.faultPart = req.getValue("faultPart");
		this.faultDetail = req.getValue("faultDetail");
		this.bikeType = req.getValue("bikeType");
		this.media1 = req.getValue("media1");
		this.media2 = req.getValue("media2");
		this.media3 = req.getValue("media3");
	}

	/**
	 * Every encode overload ends in the four-argument form with DF and i set to 1. This one takes
	 * both the visitor and the key map from the inherited context.
	 */
	public String encode () {
		return encode (1, 1, context.getVisitPair ().getVisitorObject (), context.getSecureKeys ());
	}

	public String encode (VisitObject visitor) {
		return encode (1, 1, visitor, context.getSecureKeys ());
	}

	/**
	 * The single key is filed under its own getName(). Encryption therefore happens only if that
	 * name is "AES"; otherwise all values go out as stored.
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
	 * DF and i reach only onObjectBegin and onObjectEnd. Each field call instead gets 1, the
	 * field's position from 1 to 14, and the total 14. Each call overwrites sign, so the stored
	 * signature belongs to the most recent encoding.
	 */
	public String encode (int DF, int i, VisitObject visitor, Map<String, SecureKey> keys) {
		String _accessToken = this.accessToken;
		// Encrypts exactly the five fields the constructor decrypts, under the same "AES" lookup.
		String _type = keys.get ("AES") != null ? keys.get ("AES").encrypt (this.type) : this.type;
		String _appId = keys.get ("AES") != null ? keys.get ("AES").encrypt (this.appId) : this.appId;
		String _serId = keys.get ("AES") != null ? keys.get ("AES").encrypt (this.serId) : this.serId;
		String _title = keys.get ("AES") != null ? keys.get ("AES").encrypt (this.title) : this.title;
		String _content = keys.get ("AES") != null ? keys.get ("AES").encrypt (this.content) : this.content;
		String _lonLat = this.lonLat;
		String _faultPart = this.faultPart;
		String _faultDetail = this.faultDetail;
		String _bikeType = this.bikeType;
		String _media1 = this.media1;
		String _media2 = this.media2;
		String _media3 = this.media3;
		// Uses the same six keys in the same order as the constructor's check, built from the
		// values actually sent. For example, with no AES key, type "1", appId "23" and the others
		// empty strings, the text is "accessToken=&type=1&appId=23&serId=&title=&content=".
		StringBuffer signInfo = new StringBuffer ();
		signInfo.append ("accessToken="+_accessToken);
		signInfo.append ("&type="+_type);
		signInfo.append ("&appId="+_appId);
		signInfo.append ("&serId="+_serId);
		signInfo.append ("&title="+_title);
		signInfo.append ("&content="+_content);
		this.sign =  new String (Hex.encodeHex (DigestUtils.md5 (signInfo.toString ())));
		StringBuffer sb = new StringBuffer ();
		// Each field emits begin, value and end in that order, and the visitor's returned text is
		// concatenated in call order.
		sb.append (visitor.onObjectBegin (DF, i, "PostCreateAcitvity", this));
		sb.append (visitor.onFieldBegin (1, 1, 14, "accessToken", this));
		sb.append (visitor.onFieldValue (1, 1, 14, _accessToken, this));
		sb.append (visitor.onFieldEnd (1, 1, 14, "accessToken", this));
		sb.append (visitor.onFieldBegin (1, 2, 14, "type", this));
		sb.append (visitor.onFieldValue (1, 2, 14, _type, this));
		sb.append (visitor.onFieldEnd (1, 2, 14, "type", this));
		sb.append (visitor.onFieldBegin (1, 3, 14, "appId", this));
		sb.append (visitor.onFieldValue (1, 3, 14, _appId, this));
		sb.append (visitor.onFieldEnd (1, 3, 14, "appId", this));
		sb.append (visitor.onFieldBegin (1, 4, 14, "serId", this));
		sb.append (visitor.onFieldValue (1, 4, 14, _serId, this));
		sb.append (visitor.onFieldEnd (1, 4, 14, "serId", this));
		sb.append (visitor.onFieldBegin (1, 5, 14, "title", this));
		sb.append (visitor.onFieldValue (1, 5, 14, _title, this));
		sb.append (visitor.onFieldEnd (1, 5, 14, "title", this));
		sb.append (visitor.onFieldBegin (1, 6, 14, "content", this));
		sb.append (visitor.onFieldValue (1, 6, 14, _content, this));
		sb.append (visitor.onFieldEnd (1, 6, 14, "content", this));
		sb.append (visitor.onFieldBegin (1, 7, 14, "lonLat", this));
		sb.append (visitor.onFieldValue (1, 7, 14, _lonLat, this));
		sb.append (visitor.onFieldEnd (1, 7, 14, "lonLat", this));
		sb.append (visitor.onFieldBegin (1, 8, 14, "faultPart", this));
		sb.append (visitor.onFieldValue (1, 8, 14, _faultPart, this));
		sb.append (visitor.onFieldEnd (1, 8, 14, "faultPart", this));
		sb.append (visitor.onFieldBegin (1, 9, 14, "faultDetail", this));
		sb.append (visitor.onFieldValue (1, 9, 14, _faultDetail, this));
		sb.append (visitor.onFieldEnd (1, 9, 14, "faultDetail", this));
		sb.append (visitor.onFieldBegin (1, 10, 14, "bikeType", this));
		sb.append (visitor.onFieldValue (1, 10, 14, _bikeType, this));
		sb.append (visitor.onFieldEnd (1, 10, 14, "bikeType", this));
		sb.append (visitor.onFieldBegin (1, 11, 14, "media1", this));
		sb.append (visitor.onFieldValue (1, 11, 14, _media1, this));
		sb.append (visitor.onFieldEnd (1, 11, 14, "media1", this));
		sb.append (visitor.onFieldBegin (1, 12, 14, "media2", this));
		sb.append (visitor.onFieldValue (1, 12, 14, _media2, this));
		sb.append (visitor.onFieldEnd (1, 12, 14, "media2", this));
		sb.append (visitor.onFieldBegin (1, 13, 14, "media3", this));
		sb.append (visitor.onFieldValue (1, 13, 14, _media3, this));
		sb.append (visitor.onFieldEnd (1, 13, 14, "media3", this));
		// sign goes last, at position 14, carrying the digest computed above, so this block must
		// stay after the signing step.
		sb.append (visitor.onFieldBegin (1, 14, 14, "sign", this));
		sb.append (visitor.onFieldValue (1, 14, 14, this.sign, this));
		sb.append (visitor.onFieldEnd (1, 14, 14, "sign", this));
		sb.append (visitor.onObjectEnd (DF, i, "PostCreateAcitvity", this));
		return sb.toString ();
	}

	/**
	 * isRequestBody returns true in this class, so the exception is raised only if a subclass
	 * overrides it. Otherwise the context is asked for a response body for mapping_, with the
	 * result type inferred from the caller.
	 */
	public <T extends WebAPIBody> T createResponseBody () {
		if (!isRequestBody ()) throw new RuntimeException ("this object is not a WebAPI RequestBody");
		return context.<T>createResponseBody (mapping_);
	}

	/**
	 * Same as above, but also passes the service name on to the context.
	 */
	public <T extends WebAPIBody> T createResponseBody (String _service_) {
		if (!isRequestBody ()) throw new RuntimeException ("this object is not a WebAPI RequestBody");
		return context.<T>createResponseBody (mapping_, _service_);
	}

	public String getAccessToken () {
		return accessToken;
	}

	public void setAccessToken (String accessToken) {
		this.accessToken = accessToken;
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

	public String getContent () {
		return content;
	}

	public void setContent (String content) {
		this.content = content;
	}

	public String getLonLat() {
		return lonLat;
	}

	public void setLonLat(String lonLat) {
		this.lonLat = lonLat;
	}

	public String getFaultPart() {
		return faultPart;
	}

	public void setFaultPart(String faultPart) {
		this.faultPart = faultPart;
	}

	public String getFaultDetail() {
		return faultDetail;
	}

	public void setFaultDetail(String faultDetail) {
		this.faultDetail = faultDetail;
	}

	public String getBikeType() {
		return bikeType;
	}

	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	public String getMedia1() {
		return media1;
	}

	public void setMedia1(String media1) {
		this.media1 = media1;
	}

	public String getMedia2() {
		return media2;
	}

	public void setMedia2(String media2) {
		this.media2 = media2;
	}

	public String getMedia3() {
		return media3;
	}

	public void setMedia3(String media3) {
		this.media3 = media3;
	}

	/**
	 * Prints the thirteen data fields as stored, which is their decrypted form when an AES key was
	 * used. sign is not included.
	 */
	public String toString () {
		return String.format ("{accessToken:%s,type:%s,appId:%s,serId:%s,title:%s,content:%s,lonLat:%s,faultPart:%s,faultDetail:%s,bikeType:%s,media1:%s,media2:%s,media3:%s}",
				this.accessToken,
				this.type,
				this.appId,
				this.serId,
				this.title,
				this.content,
				this.lonLat,
				this.faultPart,
				this.faultDetail,
				this.bikeType,
				this.media1,
				this.media2,
				this.media3);
	}

	/**
	 * All thirteen default to null. The no-argument constructor leaves them null until the setters
	 * fill them.
	 */
	private String accessToken, type, appId, serId, title, content,lonLat,faultPart,faultDetail,bikeType,media1,media2,media3;

	public String appId () {
		return appId_;
	}

	public String appName () {
		return appName_;
	}

	/**
	 * Fixed at 0 for this request type.
	 */
	public int getServerMode () {
		return 0;
	}

	public boolean isRequestBody () {
		return true;
	}

	public String mapping () {
		return mapping_;
	}
}
