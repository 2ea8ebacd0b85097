/*
 * Request body for binding a third-party account at login, carrying six string fields plus a sign.
 * Reading and writing share one sign rule: the lowercase hex MD5 of the text "avatarURL=" followed
 * by the avatarURL value. The reading constructor checks a supplied sign against that digest
 * before copying any fields. The four-argument encode recomputes it into the inherited sign field
 * and emits it as a seventh field after the six data fields. The shorter encode overloads only
 * supply defaults from the inherited context, and createResponseBody resolves the reply type
 * through the same context by mapping_.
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
 * 请求响应bean:PostThirdBindLogin映射对应的WebAPI
 * <p>
 * 本web api地址：/api/uum/security/thirdBindLogin
 */
public class PostThirdBindLogin extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appId_ = "20";
	public final static String appName_ = "uum";
	public final static String mapping_ = "/api/uum/security/thirdBindLogin";
	
	/**
	 * 1.1 Type=7 key=memberName
	 */
	private String memberName;
	/**
	 * 1.2 Type=7 key=avatarURL
	 */
	private String avatarURL;
	/**
	 * 1.3 Type=7 key=bindId
	 */
	private String bindId;
	/**
	 * 1.4 Type=7 key=thirdBindType
	 */
	private String thirdBindType;
	/**
	 * 1.5 Type=7 key=userPhone
	 */
	private String userPhone;
	/**
	 * 1.6 Type=7 key=vcode
	 */
	private String vcode;


	public PostThirdBindLogin() {
	}

	/**
	 * Loads the fields only when the sign is empty or matches; a supplied sign that fails the
	 * check sets isValid to false and returns at once, leaving all six fields null.
	 */
	public PostThirdBindLogin(VisitSource source, Map<String,SecureKey> keys) {
		// check sign
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			StringBuffer signbuf = new StringBuffer();
			signbuf.append("avatarURL=").append(source.getValue("avatarURL"));
			// Example: avatarURL "a.png" gives the digest input "avatarURL=a.png", and the result
			// is 32 lowercase hex characters; equals is case sensitive, so an uppercase sign
			// fails. If getValue returns null for avatarURL, StringBuffer appends the text "null",
			// so the expected digest is that of "avatarURL=null". Only avatarURL enters the
			// digest, so the other five values do not change it.
			isValid = (new String(Hex.encodeHex(DigestUtils.md5(signbuf.toString())))).equals(source.getValue("sign"));
			if (!isValid)
				return;
		}
		// get field value
		String _memberName = source.getValue("memberName");
		memberName = _memberName;
		String _avatarURL = source.getValue("avatarURL");
		avatarURL = _avatarURL;
		String _bindId = source.getValue("bindId");
		bindId = _bindId;
		String _thirdBindType = source.getValue("thirdBindType");
		thirdBindType = _thirdBindType;
		String _userPhone = source.getValue("userPhone");
		userPhone = _userPhone;
		String _vcode = source.getValue("vcode");
		vcode = _vcode;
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
	 * Sets this.sign before writing any field, so each call replaces the previous sign with one
	 * computed from the current avatarURL. It then emits object-begin, the six data fields in
	 * declaration order at positions 1 to 6, the sign at position 7, and object-end, concatenating
	 * the strings the visitor returns.
	 */
	public String encode(int _deepth,int _indent,VisitObject _visitor,Map<String,SecureKey> _secureKeys) {
		String fieldName = null;
		// field value
		String _memberName = memberName;
		String _avatarURL = avatarURL;
		String _bindId = bindId;
		String _thirdBindType = thirdBindType;
		String _userPhone = userPhone;
		String _vcode = vcode;
		// sign
		StringBuffer _signbuf = new StringBuffer();
		_signbuf.append("avatarURL=").append(_avatarURL);
		// Uses the same input text and hex encoding as the check in the reading constructor.
		this.sign = (new String(Hex.encodeHex(DigestUtils.md5(_signbuf.toString()))));
		// temp buffer
		StringBuffer _buf = new StringBuffer();
		_buf.append(_visitor.onObjectBegin(_deepth, _indent, "PostThirdBindLogin", this));
		// memberName Type=7
		fieldName = "memberName";
		_buf.append(_visitor.onFieldBegin(1,1,7,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,1,7,_memberName,this));
		_buf.append(_visitor.onFieldEnd(1,1,7,fieldName,this));
		// avatarURL Type=7
		fieldName = "avatarURL";
		_buf.append(_visitor.onFieldBegin(1,2,7,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,2,7,_avatarURL,this));
		_buf.append(_visitor.onFieldEnd(1,2,7,fieldName,this));
		// bindId Type=7
		fieldName = "bindId";
		_buf.append(_visitor.onFieldBegin(1,3,7,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,3,7,_bindId,this));
		_buf.append(_visitor.onFieldEnd(1,3,7,fieldName,this));
		// thirdBindType Type=7
		fieldName = "thirdBindType";
		_buf.append(_visitor.onFieldBegin(1,4,7,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,4,7,_thirdBindType,this));
		_buf.append(_visitor.onFieldEnd(1,4,7,fieldName,this));
		// userPhone Type=7
		fieldName = "userPhone";
		_buf.append(_visitor.onFieldBegin(1,5,7,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,5,7,_userPhone,this));
		_buf.append(_visitor.onFieldEnd(1,5,7,fieldName,this));
		// vcode Type=7
		fieldName = "vcode";
		_buf.append(_visitor.onFieldBegin(1,6,7,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,6,7,_vcode,this));
		_buf.append(_visitor.onFieldEnd(1,6,7,fieldName,this));
		// sign Type=7
		fieldName = "sign";
		_buf.append(_visitor.onFieldBegin(1,7,7,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,7,7,sign,this));
		_buf.append(_visitor.onFieldEnd(1,7,7,fieldName,this));
		// traverse
		_buf.append(_visitor.onObjectEnd(_deepth, _indent, "PostThirdBindLogin", this));
		return _buf.toString();
	}

	/**
	 * Throws a RuntimeException when isRequestBody is false; otherwise the context supplies the
	 * response body registered for mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	/**
	 * Same guard, then passes respClass with mapping_ to the context to choose the response class.
	 */
	public <T extends WebAPIBody> T createResponseBody(String respClass) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,respClass);
	}

	public String getMemberName() {
		return this.memberName;
	}
	public void setMemberName(String _memberName) {
		this.memberName = _memberName;
	}
	public String getAvatarURL() {
		return this.avatarURL;
	}
	public void setAvatarURL(String _avatarURL) {
		this.avatarURL = _avatarURL;
	}
	public String getBindId() {
		return this.bindId;
	}
	public void setBindId(String _bindId) {
		this.bindId = _bindId;
	}
	public String getThirdBindType() {
		return this.thirdBindType;
	}
	public void setThirdBindType(String _thirdBindType) {
		this.thirdBindType = _thirdBindType;
	}
	public String getUserPhone() {
		return this.userPhone;
	}
	public void setUserPhone(String _userPhone) {
		this.userPhone = _userPhone;
	}
	public String getVcode() {
		return this.vcode;
	}
	public void setVcode(String _vcode) {
		this.vcode = _vcode;
	}
	public String toString() {
		return String.format("{memberName:%s,avatarURL:%s,bindId:%s,thirdBindType:%s,userPhone:%s,vcode:%s}",memberName,avatarURL,bindId,thirdBindType,userPhone,vcode);
	}
	public String appId() {
		return appId_;
	}
	public String appName() {
		return appName_;
	}
	public int getServerMode() {
		return 3;
	}
	public boolean isRequestBody() {
		return true;
	}
	public String mapping() {
		return mapping_;
	}
}
