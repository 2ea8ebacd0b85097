/*
 * Carries the request body that modifies an order's status for a given user and order id. The
 * constructor takes userId and orderId directly from the VisitSource, and encode passes them to
 * the VisitObject as fields 1 and 2 of 2. No sign is produced or verified, and neither value goes
 * through a key. Each encode overload supplies the context's visitor or a one-entry key map, then
 * calls encode(layer, seq, vo, keys).
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**操作订单信息
 */
public class PostModifyOrderStatus extends AbstractWebAPIBody {
	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/payment/modifyOrderStatus";
	private static final long serialVersionUID = 1L;
	private String userId;
	private String orderId;
	public PostModifyOrderStatus() {
	}
	public PostModifyOrderStatus(VisitSource src,Map<String,SecureKey> keys) {
		if(!isEmpty(src.getValue("sign"))){
		}
		// Assigned regardless of any sign in the source, so the stored values are exactly what the
		// VisitSource returns, null included.
		this.userId = src.getValue("userId");
		this.orderId = src.getValue("orderId");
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

	/**
	 * No sign field is set or emitted; the output is the object begin, two fields and the object
	 * end, in that order.
	 */
	public String encode(int layer,int seq,VisitObject vo,Map<String,SecureKey> keys){
		String userId = this.userId;
		String orderId = this.orderId;
		return new StringBuffer().append(vo.onObjectBegin(layer,seq,"PostModifyOrderStatus", this))
		.append(vo.onFieldBegin(1,1,2,"userId", this))
		.append(vo.onFieldValue(1,1,2,userId, this))
		.append(vo.onFieldEnd(1,1,2,"userId", this))
		.append(vo.onFieldBegin(1,2,2,"orderId", this))
		.append(vo.onFieldValue(1,2,2,orderId, this))
		.append(vo.onFieldEnd(1,2,2,"orderId", this))
		.append(vo.onObjectEnd(layer,seq,"PostModifyOrderStatus", this)).toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody is fixed to true in this class, so the exception is reachable only through
		// a subclass override.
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

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}	

	@Override
	public String toString(){
		// Prints the values as stored, in the same order as encode.
		return String.format("{userId:%s,orderId:%s}",userId,orderId);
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
		return 3;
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
