/*
 * Carries the get-app-ads request body. The constructor checks an MD5 signature over appId and
 * serId, then copies appId, serId and type exactly as received. encode recomputes that signature
 * and writes the three fields plus sign through a VisitObject. No field is encrypted or decrypted
 * in either direction, whatever keys are passed.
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

public class PostGetAPPAdss extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	/**
	 * Route passed to the context by createResponseBody and returned by mapping().
	 */
	public static final String mapping_ = "/api/bizom/activity/getAPPAds";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";

	public PostGetAPPAdss () {}

	/**
	 * An empty sign skips the check. A failed check returns early and leaves every field null.
	 */
	public PostGetAPPAdss (VisitSource req, Map<String, SecureKey> keys) {
		if (!isEmpty (req.getValue ("sign"))) {
			StringBuffer sb = new StringBuffer ();
			sb.append ("appId="+req.getValue ("appId"));
			sb.append ("&serId="+req.getValue ("serId"));
			// The signed text is only "appId=...&serId=...": appId "23" and serId "7" give
			// "appId=23&serId=7". type is not part of it, and a missing value becomes the text
			// "null".
			isValid = new String (Hex.encodeHex (DigestUtils.md5 (sb.toString ()))).equals (req.getValue ("sign"));
			if (!isValid) return;
		}
		this.appId = req.getValue ("appId");
		this.serId = req.getValue ("serId");
		this.type = req.getValue ("type");
	}

	public String encode () {
		return encode (1, 1, context.getVisitPair ().getVisitorObject (), context.getSecureKeys ());
	}

	public String encode (VisitObject visitor) {
		return encode (1, 1, visitor, context.getSecureKeys ());
	}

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
	 * Rewrites sign on every call, then emits four fields at positions 1 to 4 out of 4, with sign
	 * last. DF and i reach only the object begin and end calls.
	 */
	public String encode (int DF, int i, VisitObject visitor, Map<String, SecureKey> keys) {
		String _appId = this.appId;
		String _serId = this.serId;
		String _type = this.type;
		StringBuffer signInfo = new StringBuffer ();
		signInfo.append ("appId="+_appId);
		signInfo.append ("&serId="+_serId);
		this.sign =  new String (Hex.encodeHex (DigestUtils.md5 (signInfo.toString ())));
		StringBuffer sb = new StringBuffer ();
		sb.append (visitor.onObjectBegin (DF, i, "PostGetAPPAdss", this));
		sb.append (visitor.onFieldBegin (1, 1, 4, "appId", this));
		sb.append (visitor.onFieldValue (1, 1, 4, _appId, this));
		sb.append (visitor.onFieldEnd (1, 1, 4, "appId", this));
		sb.append (visitor.onFieldBegin (1, 2, 4, "serId", this));
		sb.append (visitor.onFieldValue (1, 2, 4, _serId, this));
		sb.append (visitor.onFieldEnd (1, 2, 4, "serId", this));
		sb.append (visitor.onFieldBegin (1, 3, 4, "type", this));
		sb.append (visitor.onFieldValue (1, 3, 4, _type, this));
		sb.append (visitor.onFieldEnd (1, 3, 4, "type", this));
		sb.append (visitor.onFieldBegin (1, 4, 4, "sign", this));
		sb.append (visitor.onFieldValue (1, 4, 4, this.sign, this));
		sb.append (visitor.onFieldEnd (1, 4, 4, "sign", this));
		sb.append (visitor.onObjectEnd (DF, i, "PostGetAPPAdss", this));
		return sb.toString ();
	}

	/**
	 * isRequestBody returns true here, so the guard matters only if a subclass overrides it.
	 */
	public <T extends WebAPIBody> T createResponseBody () {
		if (!isRequestBody ()) throw new RuntimeException ("this object is not a WebAPI RequestBody");
		return context.<T>createResponseBody (mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody (String _service_) {
		if (!isRequestBody ()) throw new RuntimeException ("this object is not a WebAPI RequestBody");
		return context.<T>createResponseBody (mapping_, _service_);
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

	public String getType () {
		return type;
	}

	public void setType (String type) {
		this.type = type;
	}

	/**
	 * Omits sign.
	 */
	public String toString () {
		return String.format ("{appId:%s,serId:%s,type:%s}",
				this.appId,
				this.serId,
				this.type);
	}

	private String appId, serId, type;

	/**
	 * Returns the constant "23", not the appId request field, which getAppId returns.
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
