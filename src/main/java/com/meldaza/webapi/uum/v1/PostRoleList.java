/*
 * Request body for the role-list call, holding a single accessToken that is read from a
 * VisitSource in one constructor and written out again through a VisitObject in encode. The four
 * short encode overloads fill in defaults from the inherited context and all end in the
 * four-argument encode. That method frames the field between onObjectBegin and onObjectEnd and
 * concatenates whatever strings the visitor returns. createResponseBody asks the same context for
 * the response type registered under mapping_.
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
 * 请求响应bean:PostRoleList映射对应的WebAPI
 * <p>
 * 本web api地址：/api/uum/security/getRoleList
 */
public class PostRoleList extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appId_ = "20";
	public final static String appName_ = "uum";
	public final static String mapping_ = "/api/uum/security/getRoleList";
	
	/**
	 * 1.1 Type=1 key=accessToken
	 */
	private String accessToken;


	public PostRoleList() {
	}

	/**
	 * Copies accessToken from the source value stored under the same name, unchanged and without
	 * conversion, so a missing key leaves the field as whatever getValue returns for it.
	 */
	public PostRoleList(VisitSource source, Map<String,SecureKey> keys) {
		// check sign
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
		}
		// get field value
		String _accessToken = source.getValue("accessToken");
		accessToken = _accessToken;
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
	 * Emits object-begin, then begin, value and end for the field, then object-end, in that fixed
	 * order, and returns the concatenation of the visitor's strings. The field calls pass 1, the
	 * field's position and its type number from the declaration comment.
	 */
	public String encode(int _deepth,int _indent,VisitObject _visitor,Map<String,SecureKey> _secureKeys) {
		String fieldName = null;
		// field value
		String _accessToken = accessToken;
		// temp buffer
		StringBuffer _buf = new StringBuffer();
		_buf.append(_visitor.onObjectBegin(_deepth, _indent, "PostRoleList", this));
		// accessToken Type=1
		fieldName = "accessToken";
		_buf.append(_visitor.onFieldBegin(1,1,1,fieldName,this));
		_buf.append(_visitor.onFieldValue(1,1,1,_accessToken,this));
		_buf.append(_visitor.onFieldEnd(1,1,1,fieldName,this));
		// traverse
		_buf.append(_visitor.onObjectEnd(_deepth, _indent, "PostRoleList", this));
		return _buf.toString();
	}

	/**
	 * Throws a RuntimeException when isRequestBody is false; otherwise the context picks the
	 * response body class for mapping_.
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
	public String toString() {
		return String.format("{accessToken:%s}",accessToken);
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
