/*
 * Builds and parses the request body that queries order statuses for an access token and an order
 * type. The constructor optionally checks an MD5 sign, then copies both values from the
 * VisitSource. encode recomputes the sign and reports accessToken, orderType and sign to a
 * VisitObject as fields 1 to 3. In both directions only accessToken is part of the signed text, so
 * orderType travels outside the digest. All encode overloads end in encode(layer, seq, vo, keys),
 * and no value is encrypted or decrypted.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostQuertAllOrderStatus extends AbstractWebAPIBody {
	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/payment/queryAllOrderStatus";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String orderType;
	public PostQuertAllOrderStatus() {
	}
	public PostQuertAllOrderStatus(VisitSource src,Map<String,SecureKey> keys) {
		// When isEmpty reports the sign as empty, verification is skipped and isValid is left as
		// it was.
		if(!isEmpty(src.getValue("sign"))){
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=");
			sb.append(src.getValue("accessToken"));
			// Example: for accessToken t1 the hashed text is "accessToken=t1", giving a
			// 32-character lowercase hex MD5 that must equal sign; on a mismatch the constructor
			// returns and both fields stay null.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(src.getValue("sign"));
			if(!isValid)
				return;
		}
		this.accessToken = src.getValue("accessToken");
		// orderType is copied after the check but took no part in it, so any value is accepted
		// once the token's sign matches.
		this.orderType = src.getValue("orderType");
	}
	
	@Override
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,vo,keys);
	}

	public String encode(int layer,int seq,VisitObject vo,Map<String,SecureKey> keys){
		String accessToken = this.accessToken;
		String orderType = this.orderType;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=");
		sb.append(accessToken);
		// Stored in the inherited sign before the visitor chain emits it; since only accessToken
		// is hashed, changing orderType through its setter leaves the sign the same.
		sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));		
		// Fields are numbered 1 to 3 of 3, with sign last so it reflects the value just computed.
		return new StringBuffer().append(vo.onObjectBegin(layer,seq,"PostQuertAllOrderStatus", this))
		.append(vo.onFieldBegin(1,1,3,"accessToken", this))
		.append(vo.onFieldValue(1,1,3,accessToken, this))
		.append(vo.onFieldEnd(1,1,3,"accessToken", this))
		.append(vo.onFieldBegin(1,2,3,"orderType", this))
		.append(vo.onFieldValue(1,2,3,orderType, this))
		.append(vo.onFieldEnd(1,2,3,"orderType", this))
		.append(vo.onFieldBegin(1,3,3,"sign", this))
		.append(vo.onFieldValue(1,3,3,sign, this))
		.append(vo.onFieldEnd(1,3,3,"sign", this))
		.append(vo.onObjectEnd(layer,seq,"PostQuertAllOrderStatus", this)).toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns true here, so this guard passes unless a subclass overrides it.
		if(isRequestBody() ==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String packageName){
		if(isRequestBody() ==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_,packageName);
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}	

	@Override
	public String toString(){
		return String.format("{accessToken:%s,orderType:%s}",accessToken,orderType);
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
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping(){
		return mapping_;
	}
}
