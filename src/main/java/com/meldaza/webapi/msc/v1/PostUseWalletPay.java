/*
 * Request body for the msc wallet payment call, with seven string parameters centred on an order
 * id and an access token. The VisitSource constructor reads each field by its name, and the
 * setters allow building the body by hand. All encode overloads reach the four-argument encode,
 * which walks the fields in a fixed order through the visitor. createResponseBody gets the reply
 * body from the inherited context using mapping_.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包支付
 */
public class PostUseWalletPay extends AbstractWebAPIBody {
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	/**
	 * Route returned by mapping() and used by both createResponseBody overloads to find the reply
	 * type.
	 */
	public static final String mapping_ = "/api/msc/business/useWalletPay";

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String serviceId;
	/**
	 * Seven raw String parameters, numbered 1 to 7 in this order by encode.
	 */
	private String orderId;
	private String usedChannel;
	/**
	 * isNew is kept as text, not a boolean, and is passed through unchanged.
	 */
	private String isNew;
	/**
	 * The key is the lower-case appversion, unlike the version key the other request bodies read;
	 * the constructor and encode both use this exact spelling.
	 */
	private String appversion;
	private String terminalType;

	public PostUseWalletPay() {
	}

	/**
	 * Reads each field from the VisitSource under a key spelled like the field, appversion
	 * included.
	 */
	public PostUseWalletPay(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// The inherited isEmpty is applied to sign before any field is read.
		isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = visitSource.getValue("serviceId");
		this.orderId = visitSource.getValue("orderId");
		this.usedChannel = visitSource.getValue("usedChannel");
		this.isNew = visitSource.getValue("isNew");
		this.appversion = visitSource.getValue("appversion");
		this.terminalType = visitSource.getValue("terminalType");
	}

	@Override
	public String encode() {
		// Item 1 of 1, with the visitor and key map taken from the inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// One key, placed in a new map under its getName(), takes the place of the context's keys
		// for this call.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Result is the concatenation of onObjectBegin, then Begin, Value and End for each field, then
	 * onObjectEnd. Field calls pass 1, the position and the total 7; for example, usedChannel is
	 * (1, 4, 7) and isNew is (1, 5, 7). Reordering these triples changes the output order, so the
	 * positions must be renumbered to match.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostUseWalletPay", this));
		sb.append(visitObject.onFieldBegin(1, 1, 7, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 7, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 7, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 7, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 2, 7, serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 7, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 7, "orderId", this));
		sb.append(visitObject.onFieldValue(1, 3, 7, orderId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 7, "orderId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 7, "usedChannel", this));
		sb.append(visitObject.onFieldValue(1, 4, 7, usedChannel, this));
		sb.append(visitObject.onFieldEnd(1, 4, 7, "usedChannel", this));
		sb.append(visitObject.onFieldBegin(1, 5, 7, "isNew", this));
		sb.append(visitObject.onFieldValue(1, 5, 7, isNew, this));
		sb.append(visitObject.onFieldEnd(1, 5, 7, "isNew", this));
		sb.append(visitObject.onFieldBegin(1, 6, 7, "appversion", this));
		sb.append(visitObject.onFieldValue(1, 6, 7, appversion, this));
		sb.append(visitObject.onFieldEnd(1, 6, 7, "appversion", this));
		sb.append(visitObject.onFieldBegin(1, 7, 7, "terminalType", this));
		sb.append(visitObject.onFieldValue(1, 7, 7, terminalType, this));
		sb.append(visitObject.onFieldEnd(1, 7, 7, "terminalType", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostUseWalletPay", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// True for this class, so the context returns the reply registered under mapping_.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, visitKey);
	}

	/**
	 * Overrides the base token accessor, so generic code reaches this field.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getUsedChannel() {
		return usedChannel;
	}

	public void setUsedChannel(String usedChannel) {
		this.usedChannel = usedChannel;
	}

	public String getIsNew() {
		return isNew;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}

	public String getAppversion() {
		return appversion;
	}

	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		// Returns 0, the same value as the charge request.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		// Fields appear in encode order; unset ones print as null.
		return String.format("{accessToken:%s,serviceId:%s,orderId:%s,usedChannel:%s,isNew:%s,appversion:%s,terminalType:%s}", accessToken, serviceId, orderId, usedChannel, isNew, appversion, terminalType);
	}
}
