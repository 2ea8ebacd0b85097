/*
 * Carries the eight request fields of the order-status query and serialises them through a
 * VisitObject. A body is either created empty and filled through setters, or filled from a
 * VisitSource by the second constructor. The shorter encode overloads and createResponseBody then
 * use the context that MscWebAPIContext.createBody sets. Every encode overload funnels into the
 * four-argument encode, which calls the visitor's begin, value and end hooks for each field in a
 * fixed order and concatenates what they return.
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
 * 查询订单状态
 */
public class PostCheckMscOrder extends AbstractWebAPIBody {
	/**
	 * This constant is what appId() returns. It is separate from the appId field below, which
	 * holds the value sent in the request.
	 */
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	/**
	 * Route that identifies this body. createResponseBody hands it back to the context to obtain
	 * the matching response.
	 */
	public static final String mapping_ = "/api/msc/business/checkMscOrder";

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String serviceId;
	private String appId;
	private String orderId;
	private String type;
	private String isNew;
	private String version;
	private String terminalType;

	public PostCheckMscOrder() {
	}

	public PostCheckMscOrder(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// The sign value is only passed to isEmpty and is not stored in any field, so encode never
		// writes it back out.
		isEmpty(visitSource.getValue("sign"));
		// Each field is read under a key equal to its own name, in the same order that encode
		// later writes them.
		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = visitSource.getValue("serviceId");
		this.appId = visitSource.getValue("appId");
		this.orderId = visitSource.getValue("orderId");
		this.type = visitSource.getValue("type");
		this.isNew = visitSource.getValue("isNew");
		this.version = visitSource.getValue("version");
		this.terminalType = visitSource.getValue("terminalType");
	}

	@Override
	public String encode() {
		// Takes both the visitor object and the full key map from the context, so this call needs
		// the context that createBody attaches.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A fresh map holding only the given key, keyed by its name, is passed on in place of the
		// context's map.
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
	 * Appends the object-begin text, a begin/value/end triple per field, then the object-end text.
	 * For each field call, the second and third arguments are the field's position and the field
	 * count, so orderId gets (1, 4, 8). Adding or removing a field means renumbering every call
	 * and changing the total.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		// index and count only reach the object-begin and object-end hooks; the overloads above
		// always pass 1 and 1.
		sb.append(visitObject.onObjectBegin(index, count, "PostCheckMscOrder", this));
		sb.append(visitObject.onFieldBegin(1, 1, 8, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 1, 8, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 1, 8, "accessToken", this));
		sb.append(visitObject.onFieldBegin(1, 2, 8, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 2, 8, serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 2, 8, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 3, 8, "appId", this));
		sb.append(visitObject.onFieldValue(1, 3, 8, appId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 8, "appId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 8, "orderId", this));
		sb.append(visitObject.onFieldValue(1, 4, 8, orderId, this));
		sb.append(visitObject.onFieldEnd(1, 4, 8, "orderId", this));
		sb.append(visitObject.onFieldBegin(1, 5, 8, "type", this));
		sb.append(visitObject.onFieldValue(1, 5, 8, type, this));
		sb.append(visitObject.onFieldEnd(1, 5, 8, "type", this));
		sb.append(visitObject.onFieldBegin(1, 6, 8, "isNew", this));
		sb.append(visitObject.onFieldValue(1, 6, 8, isNew, this));
		sb.append(visitObject.onFieldEnd(1, 6, 8, "isNew", this));
		sb.append(visitObject.onFieldBegin(1, 7, 8, "version", this));
		sb.append(visitObject.onFieldValue(1, 7, 8, version, this));
		sb.append(visitObject.onFieldEnd(1, 7, 8, "version", this));
		sb.append(visitObject.onFieldBegin(1, 8, 8, "terminalType", this));
		sb.append(visitObject.onFieldValue(1, 8, 8, terminalType, this));
		sb.append(visitObject.onFieldEnd(1, 8, 8, "terminalType", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostCheckMscOrder", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// The guard cannot throw in this class because isRequestBody always returns true.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Like the overload above, but also passes visitKey to the context along with mapping_.
		return context.createResponseBody(mapping_, visitKey);
	}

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

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIsNew() {
		return isNew;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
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
		// Returns 0, as PostGetChargeRecord and PostMscBizInfo also do, whereas PostMscPriceConfig
		// returns 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		// Lists the fields in the same order as encode; a field that was never set prints as null.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,orderId:%s,type:%s,isNew:%s,version:%s,terminalType:%s}", accessToken, serviceId, appId, orderId, type, isNew, version, terminalType);
	}
}
