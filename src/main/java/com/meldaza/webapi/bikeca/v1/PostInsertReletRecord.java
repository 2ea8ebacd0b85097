/*
 * Request body for the insertReletRecord route, carrying five plain-text fields: accessToken,
 * tripId, reletHour, reletPrice and bikeType. The source constructor copies each field from the
 * source value of the same name, then passes the "authorizeKey" entry to accessTokenIsValid.
 * encode writes the same five fields in that order, as positions 1 to 5 of 5, between the
 * visitor's object begin and end. No key map is read during encoding, so the values are sent
 * unencrypted and unsigned.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInsertReletRecord extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/insertReletRecord";

	private static final long serialVersionUID = 1L;

	/**
	 * The source constructor sets all five fields together, while the setters change them one at a
	 * time. Any field left unset is null and is still passed to the visitor as a null value.
	 */
	private String accessToken;
	private String tripId;
	private String reletHour;
	private String reletPrice;
	private String bikeType;

	public PostInsertReletRecord() {
	}

	/**
	 * All five fields are assigned before accessTokenIsValid runs, so they are already in place
	 * for that call. No value is trimmed, parsed or range-checked here.
	 */
	public PostInsertReletRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		this.accessToken = source.getValue("accessToken");
		this.tripId = source.getValue("tripId");
		this.reletHour = source.getValue("reletHour");
		this.reletPrice = source.getValue("reletPrice");
		this.bikeType = source.getValue("bikeType");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * The order of the visitor calls fixes the field order in the output; for example, reletPrice
	 * is written with position 4 and total 5. Adding a field means adding its begin, value and end
	 * calls and changing the total of 5 in every field call.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		String _tripId = tripId;
		String _reletHour = reletHour;
		String _reletPrice = reletPrice;
		String _bikeType = bikeType;
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostInsertReletRecord", this));
		buf.append(visitor.onFieldBegin(1, 1, 5, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 5, _accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 5, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 5, "tripId", this));
		buf.append(visitor.onFieldValue(1, 2, 5, _tripId, this));
		buf.append(visitor.onFieldEnd(1, 2, 5, "tripId", this));
		buf.append(visitor.onFieldBegin(1, 3, 5, "reletHour", this));
		buf.append(visitor.onFieldValue(1, 3, 5, _reletHour, this));
		buf.append(visitor.onFieldEnd(1, 3, 5, "reletHour", this));
		buf.append(visitor.onFieldBegin(1, 4, 5, "reletPrice", this));
		buf.append(visitor.onFieldValue(1, 4, 5, _reletPrice, this));
		buf.append(visitor.onFieldEnd(1, 4, 5, "reletPrice", this));
		buf.append(visitor.onFieldBegin(1, 5, 5, "bikeType", this));
		buf.append(visitor.onFieldValue(1, 5, 5, _bikeType, this));
		buf.append(visitor.onFieldEnd(1, 5, 5, "bikeType", this));
		buf.append(visitor.onObjectEnd(index, count, "PostInsertReletRecord", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sourceName);
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getTripId() {
		return tripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	public String getReletHour() {
		// reletHour and reletPrice are kept and sent as text; nothing in this class converts them
		// to numbers.
		return reletHour;
	}

	public void setReletHour(String reletHour) {
		this.reletHour = reletHour;
	}

	public String getReletPrice() {
		return reletPrice;
	}

	public void setReletPrice(String reletPrice) {
		this.reletPrice = reletPrice;
	}

	public String getBikeType() {
		return bikeType;
	}

	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	@Override
	public String toString() {
		// Example: with only tripId "88" set, the result is
		// {accessToken:null,tripId:88,reletHour:null,reletPrice:null,bikeType:null}.
		return String.format("{accessToken:%s,tripId:%s,reletHour:%s,reletPrice:%s,bikeType:%s}", accessToken, tripId, reletHour, reletPrice, bikeType);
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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
}
