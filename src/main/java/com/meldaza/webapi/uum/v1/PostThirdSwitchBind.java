/*
 * Request body for switching a third-party binding, carrying five string fields and no sign. The
 * reading constructor copies the five values from a VisitSource. The four-argument encode writes
 * them back through a VisitObject in declaration order, wrapped by object-begin and object-end
 * calls. The other encode overloads only fill in the visitor and key map from the inherited
 * context, or wrap a single key in a new map keyed by its name, before delegating.
 * createResponseBody asks the same context for the reply type registered under mapping_.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**<p>
 * 请求响应bean:PostThirdSwitchBind映射对应的WebAPI
 * <p>
 * 本web api地址：/api/uum/member/ThirdSwitchBind
 */
public class PostThirdSwitchBind extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appId_ = "20";
	public final static String appName_ = "uum";
	public final static String mapping_ = "/api/uum/member/ThirdSwitchBind";
	
	/**
	 * 1.1 Type=5 key=memberPhone
	 */
	private String memberPhone;
	/**
	 * 1.2 Type=5 key=loginId
	 */
	private String loginId;
	/**
	 * 1.3 Type=5 key=thirdBindType
	 */
	private String thirdBindType;
	/**
	 * 1.4 Type=5 key=bindId
	 */
	private String bindId;
	/**
	 * 1.5 Type=5 key=switchType
	 */
	private String switchType;


	public PostThirdSwitchBind() {
	}

	/**
	 * Each of the five fields takes the source value stored under its own name, unchanged and with
	 * no conversion, so a missing key leaves that field as whatever getValue returns for it.
	 */
	public PostThirdSwitchBind(VisitSource source, Map<String,SecureKey> keys) {
		// check sign
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
		}
		// get field value
		String _memberPhone = source.getValue("memberPhone");
		memberPhone = _memberPhone;
		String _loginId = source.getValue("loginId");
		loginId = _loginId;
		String _thirdBindType = source.getValue("thirdBindType");
		thirdBindType = _thirdBindType;
		String _bindId = source.getValue("bindId");
		bindId = _bindId;
		String _switchType = source.getValue("switchType");
		switchType = _switchType;
	}

	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	public String encode(VisitObject _visitor) {
		return encode(1,1,_visitor,context.getSecureKeys());
	}
	/**
	 * Wraps the single key in a new one-entry HashMap keyed by its getName value and takes the
	 * visitor from the context, then delegates with depth and indent both 1.
	 */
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
	 * Writes memberPhone, loginId, thirdBindType, bindId and switchType at positions 1 to 5, each
	 * as begin, value and end calls with type number 5, between onObjectBegin and onObjectEnd. The
	 * result is the concatenation of the visitor's returned strings, so reordering these blocks
	 * changes the output order. Unlike the avatar and bind-login bodies, no sign is computed or
	 * written.
	 */
	public String encode(int _deepth,int _indent,VisitObject _visitor,Map<String,SecureKey> _secureKeys) {
		String fieldName = null;
		// field value
		String _memberPhone = memberPhone;
		String _loginId = loginId;
		String _thirdBindType = thirdBindType;
		String _bindId = bindId;
		String _switchType = switchType;
		// temp buffer
		StringBuffer _buf = new StringBuffer();
		_buf.append(_visitor.onObjectBegin(_deepth, _indent, "PostThirdSwitchBind", this));
		// memberPhone Type=5
		fieldName = "memberPhone";
		_buf.append(_visitor.onFieldBegin(1,1,5,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,1,5,_memberPhone,this));
		_buf.append(_visitor.onFieldEnd(1,1,5,fieldName,this));
		// loginId Type=5
		fieldName = "loginId";
		_buf.append(_visitor.onFieldBegin(1,2,5,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,2,5,_loginId,this));
		_buf.append(_visitor.onFieldEnd(1,2,5,fieldName,this));
		// thirdBindType Type=5
		fieldName = "thirdBindType";
		_buf.append(_visitor.onFieldBegin(1,3,5,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,3,5,_thirdBindType,this));
		_buf.append(_visitor.onFieldEnd(1,3,5,fieldName,this));
		// bindId Type=5
		fieldName = "bindId";
		_buf.append(_visitor.onFieldBegin(1,4,5,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,4,5,_bindId,this));
		_buf.append(_visitor.onFieldEnd(1,4,5,fieldName,this));
		// switchType Type=5
		fieldName = "switchType";
		_buf.append(_visitor.onFieldBegin(1,5,5,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,5,5,_switchType,this));
		_buf.append(_visitor.onFieldEnd(1,5,5,fieldName,this));
		// traverse
		_buf.append(_visitor.onObjectEnd(_deepth, _indent, "PostThirdSwitchBind", this));
		return _buf.toString();
	}

	/**
	 * Throws a RuntimeException when isRequestBody reports false; otherwise the context resolves
	 * the response body for mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	/**
	 * Same guard, with respClass passed on to choose the response class.
	 */
	public <T extends WebAPIBody> T createResponseBody(String respClass) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,respClass);
	}

	public String getMemberPhone() {
		return this.memberPhone;
	}
	public void setMemberPhone(String _memberPhone) {
		this.memberPhone = _memberPhone;
	}
	public String getLoginId() {
		return this.loginId;
	}
	public void setLoginId(String _loginId) {
		this.loginId = _loginId;
	}
	public String getThirdBindType() {
		return this.thirdBindType;
	}
	public void setThirdBindType(String _thirdBindType) {
		this.thirdBindType = _thirdBindType;
	}
	public String getBindId() {
		return this.bindId;
	}
	public void setBindId(String _bindId) {
		this.bindId = _bindId;
	}
	public String getSwitchType() {
		return this.switchType;
	}
	public void setSwitchType(String _switchType) {
		this.switchType = _switchType;
	}
	/**
	 * Lists the five fields in declaration order with %s, so null values print as the text null.
	 */
	public String toString() {
		return String.format("{memberPhone:%s,loginId:%s,thirdBindType:%s,bindId:%s,switchType:%s}",memberPhone,loginId,thirdBindType,bindId,switchType);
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
