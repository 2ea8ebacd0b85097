/*
 * Builds and parses the request body that lists orders for an access token, filtered by ordertype
 * and orderStatus and paged by start and limit. The constructor and encode share one signing rule:
 * an MD5 hex digest over the five fields, written as "name=value" pairs joined by "&" in a fixed
 * order. Incoming values are stored as received with no decryption, and encode hands them to the
 * VisitObject unencrypted. Every encode overload ends in encode(layer, seq, vo, keys), which emits
 * the five fields followed by sign.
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

public class PostGetOrders extends AbstractWebAPIBody {
	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/payment/getOrders";
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String ordertype;
	private String orderStatus;
	/**
	 * start and limit are kept as strings and never parsed here, so their format is left to
	 * whoever reads them.
	 */
	private String start;
	private String limit;
	public PostGetOrders() {
	}
	public PostGetOrders(VisitSource src,Map<String,SecureKey> keys) {
		// Without a sign the check is skipped, the fields are copied unverified, and isValid is
		// not changed.
		if(!isEmpty(src.getValue("sign"))){
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=");
			sb.append(src.getValue("accessToken"));
			sb.append("&ordertype=");
			sb.append(src.getValue("ordertype"));
			sb.append("&orderStatus=");
			sb.append(src.getValue("orderStatus"));
			sb.append("&start=");
			sb.append(src.getValue("start"));
			sb.append("&limit=");
			sb.append(src.getValue("limit"));
			// The signed text must list the fields in exactly this order. Example: accessToken t1,
			// ordertype 2, orderStatus 1, start 0 and limit 20 give
			// "accessToken=t1&ordertype=2&orderStatus=1&start=0&limit=20", and a null value is
			// appended as "null". On a mismatch the constructor returns with every field null.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(src.getValue("sign"));
			if(!isValid)
				return;
		}
		this.accessToken = src.getValue("accessToken");
		this.ordertype = src.getValue("ordertype");
		this.orderStatus = src.getValue("orderStatus");
		this.start = src.getValue("start");
		this.limit = src.getValue("limit");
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
		String ordertype = this.ordertype;
		String orderStatus = this.orderStatus;
		String start = this.start;
		String limit = this.limit;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=");
		sb.append(accessToken);
		sb.append("&ordertype=");
		sb.append(ordertype);
		sb.append("&orderStatus=");
		sb.append(orderStatus);
		sb.append("&start=");
		sb.append(start);
		sb.append("&limit=");
		sb.append(limit);
		// Recomputed on each call from the current field values and stored in the inherited sign,
		// so a setter call changes the next sign. The text must match the string built in the
		// constructor for a round trip to verify.
		sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));		
		// Each field is reported as position i of 6, with sign last; adding a field means updating
		// every total as well as both signing strings.
		return new StringBuffer().append(vo.onObjectBegin(layer,seq,"PostGetOrders", this))
		.append(vo.onFieldBegin(1,1,6,"accessToken", this))
		.append(vo.onFieldValue(1,1,6,accessToken, this))
		.append(vo.onFieldEnd(1,1,6,"accessToken", this))
		.append(vo.onFieldBegin(1,2,6,"ordertype", this))
		.append(vo.onFieldValue(1,2,6,ordertype, this))
		.append(vo.onFieldEnd(1,2,6,"ordertype", this))
		.append(vo.onFieldBegin(1,3,6,"orderStatus", this))
		.append(vo.onFieldValue(1,3,6,orderStatus, this))
		.append(vo.onFieldEnd(1,3,6,"orderStatus", this))
		.append(vo.onFieldBegin(1,4,6,"start", this))
		.append(vo.onFieldValue(1,4,6,start, this))
		.append(vo.onFieldEnd(1,4,6,"start", this))
		.append(vo.onFieldBegin(1,5,6,"limit", this))
		.append(vo.onFieldValue(1,5,6,limit, this))
		.append(vo.onFieldEnd(1,5,6,"limit", this))
		.append(vo.onFieldBegin(1,6,6,"sign", this))
		.append(vo.onFieldValue(1,6,6,sign, this))
		.append(vo.onFieldEnd(1,6,6,"sign", this))
		.append(vo.onObjectEnd(layer,seq,"PostGetOrders", this)).toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns true in this class, so this exception fires only if a subclass
		// overrides it.
		if(isRequestBody() ==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String packageName){
		// Same guard as above; the package name is passed on with the mapping path for the context
		// to build the response body.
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
	public String getOrdertype() {
		return ordertype;
	}
	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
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
	public String toString(){
		return String.format("{accessToken:%s,ordertype:%s,orderStatus:%s,start:%s,limit:%s}",accessToken,ordertype,orderStatus,start,limit);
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
