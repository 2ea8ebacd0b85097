/*
 * Request body for updating a member's avatar, holding accessToken and avatarURL and carrying a
 * sign derived only from avatarURL. The reading constructor compares a supplied sign with the
 * lowercase hex MD5 of "avatarURL=" plus the avatarURL value, and stops before copying fields when
 * they differ. The four-argument encode recomputes that digest into the inherited sign field and
 * emits it as a third field after the two data fields. The other encode overloads only supply
 * defaults from the inherited context before delegating.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**<p>
 * 请求响应bean:PostUpdateAvatar映射对应的WebAPI
 * <p>
 * 本web api地址：/api/uum/member/updateAvatar
 */
public class PostUpdateAvatar extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appId_ = "20";
	public final static String appName_ = "uum";
	public final static String mapping_ = "/api/uum/member/updateAvatar";
	
	/**
	 * 1.1 Type=3 key=accessToken
	 */
	private String accessToken;
	/**
	 * 1.2 Type=3 key=avatarURL
	 */
	private String avatarURL;


	public PostUpdateAvatar() {
	}

	/**
	 * With an empty sign the check is skipped and both fields are copied; with a non-empty sign
	 * that does not match, isValid becomes false and both fields stay null.
	 */
	public PostUpdateAvatar(VisitSource source, Map<String,SecureKey> keys) {
		// check sign
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			StringBuffer signbuf = new StringBuffer();
			signbuf.append("avatarURL=").append(source.getValue("avatarURL"));
			// Example: accessToken "t1" and avatarURL "x.png" hash only the text
			// "avatarURL=x.png", so accessToken can differ without affecting the result; a null
			// avatarURL value is hashed as "avatarURL=null".
			isValid = (new String(Hex.encodeHex(DigestUtils.md5(signbuf.toString())))).equals(source.getValue("sign"));
			if (!isValid)
				return;
		}
		// get field value
		String _accessToken = source.getValue("accessToken");
		accessToken = _accessToken;
		String _avatarURL = source.getValue("avatarURL");
		avatarURL = _avatarURL;
	}

	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	public String encode(VisitObject _visitor) {
		return encode(1,1,_visitor,context.getSecureKeys());
	}
	public String encode(SecureKey _secureKey) {
		Map<String,SecureKey> _secureKeys = new HashMap<String,SecureKey>();
		_secureKeys.put(_secureKey.getName(), _secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),_secureKeys);
	}
	public String encode(VisitObject _visitor,SecureKey _secureKey) {
		Map<String,SecureKey> _secureKeys = new HashMap<String,SecureKey>();
		_secureKeys.put(_secureKey.getName(), _secureKey);
		return encode(1,1,_visitor,_secureKeys);
	}
	/**
	 * The sign is recomputed on every call before any output, so it always matches the avatarURL
	 * being written. Then accessToken, avatarURL and sign go out at positions 1 to 3 with type
	 * number 3.
	 */
	public String encode(int _deepth,int _indent,VisitObject _visitor,Map<String,SecureKey> _secureKeys) {
		String fieldName = null;
		// field value
		String _accessToken = accessToken;
		String _avatarURL = avatarURL;
		// sign
		StringBuffer _signbuf = new StringBuffer();
		_signbuf.append("avatarURL=").append(_avatarURL);
		this.sign = (new String(Hex.encodeHex(DigestUtils.md5(_signbuf.toString()))));
		// temp buffer
		StringBuffer _buf = new StringBuffer();
		_buf.append(_visitor.onObjectBegin(_deepth, _indent, "PostUpdateAvatar", this));
		// accessToken Type=3
		fieldName = "accessToken";
		_buf.append(_visitor.onFieldBegin(1,1,3,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,1,3,_accessToken,this));
		_buf.append(_visitor.onFieldEnd(1,1,3,fieldName,this));
		// avatarURL Type=3
		fieldName = "avatarURL";
		_buf.append(_visitor.onFieldBegin(1,2,3,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,2,3,_avatarURL,this));
		_buf.append(_visitor.onFieldEnd(1,2,3,fieldName,this));
		// sign Type=3
		fieldName = "sign";
		_buf.append(_visitor.onFieldBegin(1,3,3,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,3,3,sign,this));
		_buf.append(_visitor.onFieldEnd(1,3,3,fieldName,this));
		// traverse
		_buf.append(_visitor.onObjectEnd(_deepth, _indent, "PostUpdateAvatar", this));
		return _buf.toString();
	}

	/**
	 * Throws a RuntimeException when isRequestBody is false; otherwise the context creates the
	 * response body for mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	public <T extends WebAPIBody> T createResponseBody(String respClass) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,respClass);
	}

	public String getAccessToken() {
		return this.accessToken;
	}
	public void setAccessToken(String _accessToken) {
		this.accessToken = _accessToken;
	}
	public String getAvatarURL() {
		return this.avatarURL;
	}
	public void setAvatarURL(String _avatarURL) {
		this.avatarURL = _avatarURL;
	}
	/**
	 * Omits the sign, which is held in the inherited field rather than declared here.
	 */
	public String toString() {
		return String.format("{accessToken:%s,avatarURL:%s}",accessToken,avatarURL);
	}
	public String appId() {
		return appId_;
	}
	public String appName() {
		return appName_;
	}
	public int getServerMode() {
		return 0;
	}
	public boolean isRequestBody() {
		return true;
	}
	public String mapping() {
		return mapping_;
	}
}
