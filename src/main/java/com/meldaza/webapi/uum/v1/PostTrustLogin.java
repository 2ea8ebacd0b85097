/*
 * Request body for the trust-login call, carrying terminalId, trustToken and loginName with no
 * sign. A VisitSource-based constructor fills the three fields. encode hands them to a VisitObject
 * as begin, value and end events between object-begin and object-end, returning the concatenated
 * visitor output. The shorter encode overloads default the visitor and key map from the inherited
 * context before delegating, and createResponseBody resolves the reply type through that context
 * by mapping_.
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
 * 请求响应bean:PostTrustLogin映射对应的WebAPI
 * <p>
 * 本web api地址：/api/uum/security/trustlogin
 */
public class PostTrustLogin extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appId_ = "20";
	public final static String appName_ = "uum";
	/**
	 * Path passed to the context when creating response bodies and returned by mapping().
	 */
	public final static String mapping_ = "/api/uum/security/trustlogin";
	
	/**
	 * 1.1 Type=3 key=terminalId
	 */
	private String terminalId;
	/**
	 * 1.2 Type=3 key=trustToken
	 */
	private String trustToken;
	/**
	 * 1.3 Type=3 key=loginName
	 */
	private String loginName;


	public PostTrustLogin() {
	}

	/**
	 * Copies terminalId, trustToken and loginName from the source values under the same names,
	 * without conversion or validation.
	 */
	public PostTrustLogin(VisitSource source, Map<String,SecureKey> keys) {
		// check sign
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
		}
		// get field value
		String _terminalId = source.getValue("terminalId");
		terminalId = _terminalId;
		String _trustToken = source.getValue("trustToken");
		trustToken = _trustToken;
		String _loginName = source.getValue("loginName");
		loginName = _loginName;
	}

	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	/**
	 * Uses the given visitor but still takes the key map from the context, with depth and indent
	 * 1.
	 */
	public String encode(VisitObject _visitor) {
		return encode(1,1,_visitor,context.getSecureKeys());
	}
	/**
	 * Builds a new one-entry map keyed by the key's getName, so a null key fails with a
	 * NullPointerException at getName before encoding starts.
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
	 * Positions 1 to 3 follow declaration order and every field carries type number 3; the visitor
	 * decides the textual form, and this method only concatenates what it returns.
	 */
	public String encode(int _deepth,int _indent,VisitObject _visitor,Map<String,SecureKey> _secureKeys) {
		String fieldName = null;
		// field value
		String _terminalId = terminalId;
		String _trustToken = trustToken;
		String _loginName = loginName;
		// temp buffer
		StringBuffer _buf = new StringBuffer();
		_buf.append(_visitor.onObjectBegin(_deepth, _indent, "PostTrustLogin", this));
		// terminalId Type=3
		fieldName = "terminalId";
		_buf.append(_visitor.onFieldBegin(1,1,3,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,1,3,_terminalId,this));
		_buf.append(_visitor.onFieldEnd(1,1,3,fieldName,this));
		// trustToken Type=3
		fieldName = "trustToken";
		_buf.append(_visitor.onFieldBegin(1,2,3,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,2,3,_trustToken,this));
		_buf.append(_visitor.onFieldEnd(1,2,3,fieldName,this));
		// loginName Type=3
		fieldName = "loginName";
		_buf.append(_visitor.onFieldBegin(1,3,3,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,3,3,_loginName,this));
		_buf.append(_visitor.onFieldEnd(1,3,3,fieldName,this));
		// traverse
		_buf.append(_visitor.onObjectEnd(_deepth, _indent, "PostTrustLogin", this));
		return _buf.toString();
	}

	/**
	 * Throws a RuntimeException when isRequestBody is false; otherwise returns the context's
	 * response body for mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	/**
	 * Same guard, then passes respClass along with mapping_ to the context.
	 */
	public <T extends WebAPIBody> T createResponseBody(String respClass) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,respClass);
	}

	public String getTerminalId() {
		return this.terminalId;
	}
	public void setTerminalId(String _terminalId) {
		this.terminalId = _terminalId;
	}
	public String getTrustToken() {
		return this.trustToken;
	}
	public void setTrustToken(String _trustToken) {
		this.trustToken = _trustToken;
	}
	public String getLoginName() {
		return this.loginName;
	}
	public void setLoginName(String _loginName) {
		this.loginName = _loginName;
	}
	public String toString() {
		return String.format("{terminalId:%s,trustToken:%s,loginName:%s}",terminalId,trustToken,loginName);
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
