/*
 * Models the request body for the fee-calculation endpoint. It holds six string fields and a
 * nested trip object, filled either through setters or from a VisitSource. Decoding copies each
 * field by name, builds the trip from a nested source, and then runs the inherited access-token
 * check with the key stored under "authorizeKey". Encoding walks the fields in a fixed order,
 * letting a VisitObject emit begin, value and end markers for each, and hands the trip to its own
 * encode. Unlike the sibling request bodies, no field is encrypted and no sign is computed.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.bikeca.v1.model.ApiModelTrip;

import java.util.HashMap;
import java.util.Map;

public class PostCalculationFee extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String cityCode;
	private String bikeType;
	private String serviceId;
	private String appId;
	private String hireDate;
	private String restoreDate;
	/**
	 * trip is the only non-string field, and encode accepts null here by emitting an empty body in
	 * its place.
	 */
	private ApiModelTrip trip;

	public PostCalculationFee() {
		trip = null;
	}

	/**
	 * Fields are copied as received, with no decryption. The same keys map is passed to the trip
	 * constructor, so any handling of nested values is left to ApiModelTrip. Because trip is
	 * assigned a newly constructed object, it is non-null once this constructor finishes.
	 */
	public PostCalculationFee(VisitSource source, Map<String, SecureKey> keys) {
		boolean haveSign = !isEmpty(source.getValue("sign"));
		this.cityCode = source.getValue("cityCode");
		this.bikeType = source.getValue("bikeType");
		this.serviceId = source.getValue("serviceId");
		this.appId = source.getValue("appId");
		this.hireDate = source.getValue("hireDate");
		this.restoreDate = source.getValue("restoreDate");
		this.trip = new ApiModelTrip(source.getNestVisitSource("trip"), keys);
		// 检测令牌是否有效
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a map under its own name, so a lookup finds it only when the name
	 * asked for matches key.getName().
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	/**
	 * staff and position place this object inside an enclosing structure. Each field call passes
	 * (1, n, 7) instead, meaning the field's ordinal n out of seven; for example, hireDate is (1,
	 * 5, 7). The result is every string the visitor returns, concatenated in call order.
	 */
	public String encode(int staff, int position, VisitObject encoder, Map<String, SecureKey> keys) {
		String asCityCode = cityCode;
		String asBikeType = bikeType;
		String asServiceId = serviceId;
		String asAppId = appId;
		String asHireDate = hireDate;
		String asRestoreDate = restoreDate;
		
		StringBuffer sb = new StringBuffer();
		sb.append(encoder.onObjectBegin(staff, position, "PostCalculationFee", this));
		
		sb.append(encoder.onFieldBegin(1, 1, 7, "cityCode", this));
		sb.append(encoder.onFieldValue(1, 1, 7, asCityCode, this));
		sb.append(encoder.onFieldEnd(1, 1, 7, "cityCode", this));

		sb.append(encoder.onFieldBegin(1, 2, 7, "bikeType", this));
		sb.append(encoder.onFieldValue(1, 2, 7, asBikeType, this));
		sb.append(encoder.onFieldEnd(1, 2, 7, "bikeType", this));

		sb.append(encoder.onFieldBegin(1, 3, 7, "serviceId", this));
		sb.append(encoder.onFieldValue(1, 3, 7, asServiceId, this));
		sb.append(encoder.onFieldEnd(1, 3, 7, "serviceId", this));

		sb.append(encoder.onFieldBegin(1, 4, 7, "appId", this));
		sb.append(encoder.onFieldValue(1, 4, 7, asAppId, this));
		sb.append(encoder.onFieldEnd(1, 4, 7, "appId", this));

		sb.append(encoder.onFieldBegin(1, 5, 7, "hireDate", this));
		sb.append(encoder.onFieldValue(1, 5, 7, asHireDate, this));
		sb.append(encoder.onFieldEnd(1, 5, 7, "hireDate", this));

		sb.append(encoder.onFieldBegin(1, 6, 7, "restoreDate", this));
		sb.append(encoder.onFieldValue(1, 6, 7, asRestoreDate, this));
		sb.append(encoder.onFieldEnd(1, 6, 7, "restoreDate", this));

		// The trip field's begin and end markers are always written; only the content between them
		// changes.
		sb.append(encoder.onFieldBegin(1, 7, 7, "trip", this));
		if (trip != null) {
			sb.append(trip.encode(1, 1, encoder, keys));
		} else {
			// A null trip still yields a field block, filled by an empty body encoded at (1, 1),
			// so the visitor sees the same shape either way.
			sb.append(new WebAPIEmptyBody().encode(1, 1, encoder, keys));
		}
		sb.append(encoder.onFieldEnd(1, 7, 7, "trip", this));
		
		sb.append(encoder.onObjectEnd(staff, position, "PostCalculationFee", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns true in this class, so the guard passes unless a subclass overrides
	 * it. The context picks the response body from this endpoint's mapping path.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String response) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, response);
	}
	

	/** 城市编码 **/
	public String getCityCode() {
		return cityCode;
	}
	
	/** 城市编码 **/
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/** 车辆类型 **/
	public String getBikeType() {
		return bikeType;
	}
	
	/** 车辆类型 **/
	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	/** 服务ID **/
	public String getServiceId() {
		return serviceId;
	}
	
	/** 服务ID **/
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/** 应用ID **/
	public String getAppId() {
		return appId;
	}
	
	/** 应用ID **/
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/** 用车时间 **/
	public String getHireDate() {
		return hireDate;
	}
	
	/** 用车时间 **/
	public void setHireDate(String hireDate) {
		this.hireDate = hireDate;
	}

	/** 还车时间 **/
	public String getRestoreDate() {
		return restoreDate;
	}
	
	/** 还车时间 **/
	public void setRestoreDate(String restoreDate) {
		this.restoreDate = restoreDate;
	}

	/** 行车信息 **/
	public ApiModelTrip getTrip() {
		return trip;
	}
	
	/** 行车信息 **/
	public void setTrip(ApiModelTrip trip) {
		this.trip = trip;
	}
	
	public String toString() {
		return String.format("{cityCode:%s,bikeType:%s,serviceId:%s,appId:%s,hireDate:%s,restoreDate:%s,trip:%s}", cityCode, bikeType, serviceId, appId, hireDate, restoreDate, trip);
	}

	/**
	 * Returns the static application constant, not the appId request field that getAppId returns.
	 */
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

	/** WebAPI基础信息 **/
	public final static String appId_ = "37";
	/**
	 * Static identifiers shared by every instance: the application code and name, plus the mapping
	 * path used to resolve the response body.
	 */
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/calculationFee";

}
