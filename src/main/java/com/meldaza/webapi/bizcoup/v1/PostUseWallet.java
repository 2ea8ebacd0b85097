/*
 * Carries seven strings for the bizcoup path /api/coupon/wallet/useWallet: accessToken, moeny,
 * tripId, serviceId, bikeType, usedChannel and payOrderId. A VisitSource constructor reads each
 * one by its exact key, and setters exist for building a body by hand. The four-argument encode
 * sends the fields through a VisitObject in the same order, and the shorter overloads only pick
 * the visitor and key map. createResponseBody asks the shared context for the matching response
 * under the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUseWallet extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	// Empty Constructor
	public PostUseWallet()
	{
	}
	// VisitSource Constructor
	public PostUseWallet(VisitSource data, Map<String, SecureKey> secks)
	{
		// isEmpty sees the sign entry; the seven fields below are read afterwards whatever it
		// returns.
		isEmpty(data.getValue("sign"));
		this.accessToken = data.getValue("accessToken");
		// The key is spelled moeny, and encode and toString use that same spelling, so the name
		// must change in all three places together.
		this.moeny = data.getValue("moeny");
		this.tripId = data.getValue("tripId");
		this.serviceId = data.getValue("serviceId");
		this.bikeType = data.getValue("bikeType");
		this.usedChannel = data.getValue("usedChannel");
		this.payOrderId = data.getValue("payOrderId");
	}
	// AppId
	public static final String appId_ = "40";
	public String appId() { return appId_; }
	// AppName
	public static final String appName_ = "bizcoup";
	public String appName() { return appName_; }
	// Mapping
	public static final String mapping_ = "/api/coupon/wallet/useWallet";
	public String mapping() { return mapping_; }
	// ServerMode
	public int getServerMode() { return 0; }
	// RequestBody
	public boolean isRequestBody() { return true; };
	// Encode
	public String encode()
	{
		// Defaults to level 1, index 1, the context visitor and the context key map.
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
		// The one-entry map keys the given key by getName(); a null secKey throws
		// NullPointerException here.
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKey.getName(), secKey);
		return encode(1, 1,
			this.context.getVisitPair().getVisitorObject(),
			secKeys);
	}
	public String encode(VisitObject vo, SecureKey secKey)
	{
		// Same one-key map, but paired with the caller's visitor instead of the context's.
		Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
		secKeys.put(secKey.getName(), secKey);
		return encode(1, 1,
			vo,
			secKeys);
	}
	public String encode(int level, int index,
		VisitObject vo, Map<String, SecureKey> secKeys)
	{
		// The fields are copied to locals first, so the encoded values are the ones held at the
		// start of this call.
		String accessToken_ = this.accessToken;
		String moeny_ = this.moeny;
		String tripId_ = this.tripId;
		String serviceId_ = this.serviceId;
		String bikeType_ = this.bikeType;
		String usedChannel_ = this.usedChannel;
		String payOrderId_ = this.payOrderId;
		// Each of the seven fields gets three callbacks with count 7 and positions 1 to 7 in
		// declaration order, e.g. bikeType is 1, 5, 7. The result is 2 + 7 × 3 = 23 visitor
		// results joined in order.
		return new StringBuffer()
			.append(vo.onObjectBegin(level, index, "PostUseWallet", this))
			.append(vo.onFieldBegin(1, 1, 7, "accessToken", this))
			.append(vo.onFieldValue(1, 1, 7, accessToken_, this))
			.append(vo.onFieldEnd(1, 1, 7, "accessToken", this))
			.append(vo.onFieldBegin(1, 2, 7, "moeny", this))
			.append(vo.onFieldValue(1, 2, 7, moeny_, this))
			.append(vo.onFieldEnd(1, 2, 7, "moeny", this))
			.append(vo.onFieldBegin(1, 3, 7, "tripId", this))
			.append(vo.onFieldValue(1, 3, 7, tripId_, this))
			.append(vo.onFieldEnd(1, 3, 7, "tripId", this))
			.append(vo.onFieldBegin(1, 4, 7, "serviceId", this))
			.append(vo.onFieldValue(1, 4, 7, serviceId_, this))
			.append(vo.onFieldEnd(1, 4, 7, "serviceId", this))
			.append(vo.onFieldBegin(1, 5, 7, "bikeType", this))
			.append(vo.onFieldValue(1, 5, 7, bikeType_, this))
			.append(vo.onFieldEnd(1, 5, 7, "bikeType", this))
			.append(vo.onFieldBegin(1, 6, 7, "usedChannel", this))
			.append(vo.onFieldValue(1, 6, 7, usedChannel_, this))
			.append(vo.onFieldEnd(1, 6, 7, "usedChannel", this))
			.append(vo.onFieldBegin(1, 7, 7, "payOrderId", this))
			.append(vo.onFieldValue(1, 7, 7, payOrderId_, this))
			.append(vo.onFieldEnd(1, 7, 7, "payOrderId", this))
			.append(vo.onObjectEnd(level, index, "PostUseWallet", this))
			.toString();
	}
	// ResponseBody
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Path literal matching mapping_; keep the two equal.
		return this.context.createResponseBody("/api/coupon/wallet/useWallet");
	}
	public <T extends WebAPIBody> T createResponseBody(String method)
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Same guard and path, with the method string passed through to the context.
		return this.context.createResponseBody("/api/coupon/wallet/useWallet", method);
	}
	// accessToken
	private String accessToken;
	public String getAccessToken() { return this.accessToken; }
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
	// moeny
	private String moeny;
	public String getMoeny() { return this.moeny; }
	public void setMoeny(String moeny) { this.moeny = moeny; }
	// tripId
	private String tripId;
	public String getTripId() { return this.tripId; }
	public void setTripId(String tripId) { this.tripId = tripId; }
	// serviceId
	private String serviceId;
	public String getServiceId() { return this.serviceId; }
	public void setServiceId(String serviceId) { this.serviceId = serviceId; }
	// bikeType
	private String bikeType;
	public String getBikeType() { return this.bikeType; }
	public void setBikeType(String bikeType) { this.bikeType = bikeType; }
	// usedChannel
	private String usedChannel;
	public String getUsedChannel() { return this.usedChannel; }
	public void setUsedChannel(String usedChannel) { this.usedChannel = usedChannel; }
	// payOrderId
	private String payOrderId;
	public String getPayOrderId() { return this.payOrderId; }
	public void setPayOrderId(String payOrderId) { this.payOrderId = payOrderId; }

	// ToString
	public String toString()
	{
		// Lists all seven fields in encode order; each unset field appears as null.
		return String.format("{accessToken:%s,moeny:%s,tripId:%s,serviceId:%s,bikeType:%s,usedChannel:%s,payOrderId:%s}",
			this.accessToken, this.moeny, this.tripId, this.serviceId, this.bikeType, this.usedChannel, this.payOrderId);
	}
}
