/*
 * Carries seven strings for the bizcoup path /api/coupon/wallet/userBuyWallet, among them an appId
 * read from the request. That field is separate from the static appId_ constant returned by
 * appId(). Values come from a VisitSource by key or from the setters. encode walks them through a
 * VisitObject in declaration order, and createResponseBody asks the shared context for the
 * response under the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserBuyWallet extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	// Empty Constructor
	public PostUserBuyWallet()
	{
	}
	// VisitSource Constructor
	public PostUserBuyWallet(VisitSource data, Map<String, SecureKey> secks)
	{
		// Passes the sign entry to isEmpty, then reads seven keys whose names match the fields.
		isEmpty(data.getValue("sign"));
		this.accessToken = data.getValue("accessToken");
		this.walletConfigId = data.getValue("walletConfigId");
		// This is the appId key from the request data, stored in the instance field; it does not
		// change what appId() returns.
		this.appId = data.getValue("appId");
		this.serviceId = data.getValue("serviceId");
		this.orderId = data.getValue("orderId");
		this.rechargeChannel = data.getValue("rechargeChannel");
		this.buyChannel = data.getValue("buyChannel");
	}
	// AppId
	public static final String appId_ = "40";
	public String appId() { return appId_; }
	// AppName
	public static final String appName_ = "bizcoup";
	public String appName() { return appName_; }
	// Mapping
	public static final String mapping_ = "/api/coupon/wallet/userBuyWallet";
	public String mapping() { return mapping_; }
	// ServerMode
	public int getServerMode() { return 0; }
	// RequestBody
	public boolean isRequestBody() { return true; };
	// Encode
	public String encode()
	{
		// Uses the context's visitor and key map at level 1, index 1.
		return encode(1, 1,
			this.context.getVisitPair().getVisitorObject(),
			this.context.getSecureKeys());
	}
	public String encode(VisitObject vo)
	{
		return encode(1, 1,
			vo,
			this.context.getSecureKeys());
	}
	public String encode(SecureKey secKey)
	{
		// Replaces the context's key map with a map that holds only this key, under its name.
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKey.getName(), secKey);
		return encode(1, 1,
			this.context.getVisitPair().getVisitorObject(),
			secKeys);
	}
	public String encode(VisitObject vo, SecureKey secKey)
	{
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKey.getName(), secKey);
		return encode(1, 1,
			vo,
			secKeys);
	}
	public String encode(int level, int index,
		VisitObject vo, Map<String, SecureKey> secKeys)
	{
		String accessToken_ = this.accessToken;
		String walletConfigId_ = this.walletConfigId;
		// This local shadows the static appId_ constant, so encode emits the request's appId
		// field, not the fixed app id.
		String appId_ = this.appId;
		String serviceId_ = this.serviceId;
		String orderId_ = this.orderId;
		String rechargeChannel_ = this.rechargeChannel;
		String buyChannel_ = this.buyChannel;
		// Seven fields, each with Begin, Value and End at count 7 and positions 1 to 7;
		// walletConfigId is 1, 2, 7 and buyChannel is 1, 7, 7. Adding a field means raising all
		// seven counts to 8.
		return new StringBuffer()
			.append(vo.onObjectBegin(level, index, "PostUserBuyWallet", this))
			.append(vo.onFieldBegin(1, 1, 7, "accessToken", this))
			.append(vo.onFieldValue(1, 1, 7, accessToken_, this))
			.append(vo.onFieldEnd(1, 1, 7, "accessToken", this))
			.append(vo.onFieldBegin(1, 2, 7, "walletConfigId", this))
			.append(vo.onFieldValue(1, 2, 7, walletConfigId_, this))
			.append(vo.onFieldEnd(1, 2, 7, "walletConfigId", this))
			.append(vo.onFieldBegin(1, 3, 7, "appId", this))
			.append(vo.onFieldValue(1, 3, 7, appId_, this))
			.append(vo.onFieldEnd(1, 3, 7, "appId", this))
			.append(vo.onFieldBegin(1, 4, 7, "serviceId", this))
			.append(vo.onFieldValue(1, 4, 7, serviceId_, this))
			.append(vo.onFieldEnd(1, 4, 7, "serviceId", this))
			.append(vo.onFieldBegin(1, 5, 7, "orderId", this))
			.append(vo.onFieldValue(1, 5, 7, orderId_, this))
			.append(vo.onFieldEnd(1, 5, 7, "orderId", this))
			.append(vo.onFieldBegin(1, 6, 7, "rechargeChannel", this))
			.append(vo.onFieldValue(1, 6, 7, rechargeChannel_, this))
			.append(vo.onFieldEnd(1, 6, 7, "rechargeChannel", this))
			.append(vo.onFieldBegin(1, 7, 7, "buyChannel", this))
			.append(vo.onFieldValue(1, 7, 7, buyChannel_, this))
			.append(vo.onFieldEnd(1, 7, 7, "buyChannel", this))
			.append(vo.onObjectEnd(level, index, "PostUserBuyWallet", this))
			.toString();
	}
	// ResponseBody
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The literal equals mapping_ and must change with it.
		return this.context.createResponseBody("/api/coupon/wallet/userBuyWallet");
	}
	public <T extends WebAPIBody> T createResponseBody(String method)
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// As above, with the method string passed to the context beside the path.
		return this.context.createResponseBody("/api/coupon/wallet/userBuyWallet", method);
	}
	// accessToken
	private String accessToken;
	public String getAccessToken() { return this.accessToken; }
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	// walletConfigId
	private String walletConfigId;
	public String getWalletConfigId() { return this.walletConfigId; }
	public void setWalletConfigId(String walletConfigId) { this.walletConfigId = walletConfigId; }
	// appId
	private String appId;
	/**
	 * Returns the value read from the request, which can differ from the constant returned by
	 * appId().
	 */
	public String getAppId() { return this.appId; }
	public void setAppId(String appId) { this.appId = appId; }
	// serviceId
	private String serviceId;
	public String getServiceId() { return this.serviceId; }
	public void setServiceId(String serviceId) { this.serviceId = serviceId; }
	// orderId
	private String orderId;
	public String getOrderId() { return this.orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }
	// rechargeChannel
	private String rechargeChannel;
	public String getRechargeChannel() { return this.rechargeChannel; }
	public void setRechargeChannel(String rechargeChannel) { this.rechargeChannel = rechargeChannel; }
	// buyChannel
	private String buyChannel;
	public String getBuyChannel() { return this.buyChannel; }
	public void setBuyChannel(String buyChannel) { this.buyChannel = buyChannel; }

	// ToString
	public String toString()
	{
		// Prints the request's appId field, not appId_, so an unset appId shows as null.
		return String.format("{accessToken:%s,walletConfigId:%s,appId:%s,serviceId:%s,orderId:%s,rechargeChannel:%s,buyChannel:%s}",
			this.accessToken, this.walletConfigId, this.appId, this.serviceId, this.orderId, this.rechargeChannel, this.buyChannel);
	}
}
