/*
 * Holds the filters of a trip query (ids, type codes, station names, date and money ranges, paging
 * start and limit) and turns them to and from text. The VisitSource constructor reads each field
 * by a key equal to its field name, converts dates and integers with inherited helpers, and then
 * checks the access token with the "authorizeKey" secure key. The encode overloads fill in the
 * visitor and key map from the inherited context when the caller leaves them out, then all run the
 * four-argument encode. That encode emits the fields in a fixed order through VisitObject
 * callbacks. createResponseBody hands the mapping path to the same context, so context must be set
 * before any of these calls.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Request body type: isRequestBody is fixed to true here, and appId, appName and mapping return
 * the static constants declared further down.
 */
public class PostBikeCaTrip extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves every field null; a caller fills it through the setters and must set the inherited
	 * context before calling encode or createResponseBody.
	 */
	public PostBikeCaTrip() { }
	
	/**
	 * Field values come only from the source, and each key matches the field name exactly, so
	 * renaming a field here without renaming the request key leaves that field unset. The access
	 * token check is the last step, so it runs only after accessToken and every other field have
	 * been read. A map without an "authorizeKey" entry passes null to the check, since Map.get
	 * returns null for a missing key.
	 */
	public PostBikeCaTrip(VisitSource source, final Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		accessToken = source.getValue("accessToken");
		userId = source.getValue("userId");
		serviceId = source.getValue("serviceId");
		bikeId = source.getValue("bikeId");
		hireStationId = source.getValue("hireStationId");
		restoreStationId = source.getValue("restoreStationId");
		hireStationName = source.getValue("hireStationName");
		restoreStationName = source.getValue("restoreStationName");
		hireLockType = source.getValue("hireLockType");
		hireStatusId = source.getValue("hireStatusId");
		loginType = source.getValue("loginType");
		couponType = source.getValue("couponType");
		reletType = source.getValue("reletType");
		monthCardType = source.getValue("monthCardType");
		discountType = source.getValue("discountType");
		payOrderStatus = source.getValue("payOrderStatus");
		// The six date bounds arrive as strings and are parsed by the inherited String2Date, so
		// their accepted text format is whatever that helper defines.
		createDateStart = String2Date(source.getValue("createDateStart"));
		createDateEnd = String2Date(source.getValue("createDateEnd"));
		hireDateStart = String2Date(source.getValue("hireDateStart"));
		hireDateEnd = String2Date(source.getValue("hireDateEnd"));
		restoreDateStart = String2Date(source.getValue("restoreDateStart"));
		restoreDateEnd = String2Date(source.getValue("restoreDateEnd"));
		// Money bounds, the trip bike type and the paging values are parsed by String2Integer and
		// stored boxed, so they can hold null as well as a number.
		minMoney = String2Integer(source.getValue("minMoney"));
		maxMoney = String2Integer(source.getValue("maxMoney"));
		operId = source.getValue("operId");
		tripBikeType = String2Integer(source.getValue("tripBikeType"));
		start = String2Integer(source.getValue("start"));
		limit = String2Integer(source.getValue("limit"));
		accessTokenIsValid(secureKeys.get("authorizeKey")); // Mark: Access authhorize token key.
	}	
	
	/**
	 * The guard can only throw in a subclass that overrides isRequestBody, because this class
	 * always returns true. The response body comes from the context, keyed by mapping_, and the
	 * cast to T is not checked until the caller uses the result.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}

	/**
	 * Same guard and lookup as the overload above, with a version string also passed to the
	 * context to choose the response body.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(), version);
	}
	
	@Override
	public boolean isRequestBody() { return true; }
	
	@Override
	public int getServerMode() { return 0; }
	
	/**
	 * appId_, appName_ and mapping_ are the values returned by appId, appName and mapping, and
	 * mapping_ is also the key that createResponseBody passes to the context.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/getBikeCaTrip";
	/**
	 * Text filters are stored exactly as received, with no trimming or validation in this class.
	 */
	private String accessToken;
	private String userId;
	private String serviceId;
	private String bikeId;
	private String hireStationId;
	private String restoreStationId;
	private String hireStationName;
	private String restoreStationName;
	private String hireLockType;
	private String hireStatusId;
	private String loginType;
	private String couponType;
	private String reletType;
	private String monthCardType;
	private String discountType;
	private String payOrderStatus;
	/**
	 * Start and end dates form ranges for creation, hire and restore time; no code here checks
	 * that a start comes before its end.
	 */
	private Date createDateStart;
	private Date createDateEnd;
	private Date hireDateStart;
	private Date hireDateEnd;
	private Date restoreDateStart;
	private Date restoreDateEnd;
	/**
	 * Boxed so that a bound that was never set stays null and encode passes it to object2String
	 * instead of a number.
	 */
	private Integer minMoney;
	private Integer maxMoney;
	private String operId;
	private Integer tripBikeType;
	/**
	 * Paging values, serialized last in encode as field ordinals 27 and 28.
	 */
	private Integer start;
	private Integer limit;
	
	@Override
	public String appId() { return appId_; }
	
	@Override
	public String appName() { return appName_; }
	
	@Override
	public String mapping() { return mapping_; }
	
	/**
	 * Wraps the single key in a map under the key's own name, so only that key reaches encode. The
	 * visitor comes from the context's visit pair, and the object index and order are both 1.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}
	/**
	 * Same single-key wrapping as above, but the caller supplies the visitor instead of the
	 * context.
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Uses both the visitor and the full secure-key map from the context, so context must not be
	 * null.
	 */
	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	
	/**
	 * Caller supplies the visitor; the key map still comes from the context.
	 */
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}
	
	/**
	 * First copies every field into a local string, then emits one begin callback, one begin,
	 * value and end triple per field, and one end callback, and joins all the returned strings in
	 * that order. index and order apply only to the object callbacks; each field triple passes 1,
	 * the field's ordinal and the total of 28. For example, userId is field 2 of 28, so its calls
	 * look like onFieldBegin(1, 2, 28, "userId", this).
	 */
	public String encode(int index, int order, VisitObject visitObject, Map<String, SecureKey> secureKeys) { 
		String _accessToken = this.accessToken;
		String _userId = this.userId;
		String _serviceId = this.serviceId;
		String _bikeId = this.bikeId;
		String _hireStationId = this.hireStationId;
		String _restoreStationId = this.restoreStationId;
		String _hireStationName = this.hireStationName;
		String _restoreStationName = this.restoreStationName;
		String _hireLockType = this.hireLockType;
		String _hireStatusId = this.hireStatusId;
		String _loginType = this.loginType;
		String _couponType = this.couponType;
		String _reletType = this.reletType;
		String _monthCardType = this.monthCardType;
		String _discountType = this.discountType;
		String _payOrderStatus = this.payOrderStatus;
		// Non-string fields go through the inherited object2String, so the visitor always receives
		// strings, and the text form of dates and numbers is whatever that helper produces.
		String _createDateStart = object2String(this.createDateStart);
		String _createDateEnd = object2String(this.createDateEnd);
		String _hireDateStart = object2String(this.hireDateStart);
		String _hireDateEnd = object2String(this.hireDateEnd);
		String _restoreDateStart = object2String(this.restoreDateStart);
		String _restoreDateEnd = object2String(this.restoreDateEnd);
		String _minMoney = object2String(this.minMoney);
		String _maxMoney = object2String(this.maxMoney);
		String _operId = this.operId;
		String _tripBikeType = object2String(this.tripBikeType);
		String _start = object2String(this.start);
		String _limit = object2String(this.limit);
		// Collects the visitor outputs in call order; the result is just their concatenation, so
		// any separators or wrapping come from the visitor.
		StringBuffer content = new StringBuffer();
		// The type name passed to the visitor is the literal "PostBikeCaTrip", not a value read
		// from the class, so renaming the class does not change it.
		content.append(visitObject.onObjectBegin(index, order, "PostBikeCaTrip", this));
		// The third argument is the total field count. Adding or removing a field means updating
		// every 28 in this method and renumbering the ordinals that follow.
		content.append(visitObject.onFieldBegin(1, 1, 28, "accessToken", this));
		content.append(visitObject.onFieldValue(1, 1, 28, _accessToken, this));
		content.append(visitObject.onFieldEnd(1, 1, 28, "accessToken", this));
		content.append(visitObject.onFieldBegin(1, 2, 28, "userId", this));
		content.append(visitObject.onFieldValue(1, 2, 28, _userId, this));
		content.append(visitObject.onFieldEnd(1, 2, 28, "userId", this));
		content.append(visitObject.onFieldBegin(1, 3, 28, "serviceId", this));
		content.append(visitObject.onFieldValue(1, 3, 28, _serviceId, this));
		content.append(visitObject.onFieldEnd(1, 3, 28, "serviceId", this));
		content.append(visitObject.onFieldBegin(1, 4, 28, "bikeId", this));
		content.append(visitObject.onFieldValue(1, 4, 28, _bikeId, this));
		content.append(visitObject.onFieldEnd(1, 4, 28, "bikeId", this));
		content.append(visitObject.onFieldBegin(1, 5, 28, "hireStationId", this));
		content.append(visitObject.onFieldValue(1, 5, 28, _hireStationId, this));
		content.append(visitObject.onFieldEnd(1, 5, 28, "hireStationId", this));
		content.append(visitObject.onFieldBegin(1, 6, 28, "restoreStationId", this));
		content.append(visitObject.onFieldValue(1, 6, 28, _restoreStationId, this));
		content.append(visitObject.onFieldEnd(1, 6, 28, "restoreStationId", this));
		content.append(visitObject.onFieldBegin(1, 7, 28, "hireStationName", this));
		content.append(visitObject.onFieldValue(1, 7, 28, _hireStationName, this));
		content.append(visitObject.onFieldEnd(1, 7, 28, "hireStationName", this));
		content.append(visitObject.onFieldBegin(1, 8, 28, "restoreStationName", this));
		content.append(visitObject.onFieldValue(1, 8, 28, _restoreStationName, this));
		content.append(visitObject.onFieldEnd(1, 8, 28, "restoreStationName", this));
		content.append(visitObject.onFieldBegin(1, 9, 28, "hireLockType", this));
		content.append(visitObject.onFieldValue(1, 9, 28, _hireLockType, this));
		content.append(visitObject.onFieldEnd(1, 9, 28, "hireLockType", this));
		content.append(visitObject.onFieldBegin(1, 10, 28, "hireStatusId", this));
		content.append(visitObject.onFieldValue(1, 10, 28, _hireStatusId, this));
		content.append(visitObject.onFieldEnd(1, 10, 28, "hireStatusId", this));
		content.append(visitObject.onFieldBegin(1, 11, 28, "loginType", this));
		content.append(visitObject.onFieldValue(1, 11, 28, _loginType, this));
		content.append(visitObject.onFieldEnd(1, 11, 28, "loginType", this));
		content.append(visitObject.onFieldBegin(1, 12, 28, "couponType", this));
		content.append(visitObject.onFieldValue(1, 12, 28, _couponType, this));
		content.append(visitObject.onFieldEnd(1, 12, 28, "couponType", this));
		content.append(visitObject.onFieldBegin(1, 13, 28, "reletType", this));
		content.append(visitObject.onFieldValue(1, 13, 28, _reletType, this));
		content.append(visitObject.onFieldEnd(1, 13, 28, "reletType", this));
		content.append(visitObject.onFieldBegin(1, 14, 28, "monthCardType", this));
		content.append(visitObject.onFieldValue(1, 14, 28, _monthCardType, this));
		content.append(visitObject.onFieldEnd(1, 14, 28, "monthCardType", this));
		content.append(visitObject.onFieldBegin(1, 15, 28, "discountType", this));
		content.append(visitObject.onFieldValue(1, 15, 28, _discountType, this));
		content.append(visitObject.onFieldEnd(1, 15, 28, "discountType", this));
		content.append(visitObject.onFieldBegin(1, 16, 28, "payOrderStatus", this));
		content.append(visitObject.onFieldValue(1, 16, 28, _payOrderStatus, this));
		content.append(visitObject.onFieldEnd(1, 16, 28, "payOrderStatus", this));
		// Dates start at ordinal 17, after the sixteen string filters, and keep their declaration
		// order.
		content.append(visitObject.onFieldBegin(1, 17, 28, "createDateStart", this));
		content.append(visitObject.onFieldValue(1, 17, 28, _createDateStart, this));
		content.append(visitObject.onFieldEnd(1, 17, 28, "createDateStart", this));
		content.append(visitObject.onFieldBegin(1, 18, 28, "createDateEnd", this));
		content.append(visitObject.onFieldValue(1, 18, 28, _createDateEnd, this));
		content.append(visitObject.onFieldEnd(1, 18, 28, "createDateEnd", this));
		content.append(visitObject.onFieldBegin(1, 19, 28, "hireDateStart", this));
		content.append(visitObject.onFieldValue(1, 19, 28, _hireDateStart, this));
		content.append(visitObject.onFieldEnd(1, 19, 28, "hireDateStart", this));
		content.append(visitObject.onFieldBegin(1, 20, 28, "hireDateEnd", this));
		content.append(visitObject.onFieldValue(1, 20, 28, _hireDateEnd, this));
		content.append(visitObject.onFieldEnd(1, 20, 28, "hireDateEnd", this));
		content.append(visitObject.onFieldBegin(1, 21, 28, "restoreDateStart", this));
		content.append(visitObject.onFieldValue(1, 21, 28, _restoreDateStart, this));
		content.append(visitObject.onFieldEnd(1, 21, 28, "restoreDateStart", this));
		content.append(visitObject.onFieldBegin(1, 22, 28, "restoreDateEnd", this));
		content.append(visitObject.onFieldValue(1, 22, 28, _restoreDateEnd, this));
		content.append(visitObject.onFieldEnd(1, 22, 28, "restoreDateEnd", this));
		content.append(visitObject.onFieldBegin(1, 23, 28, "minMoney", this));
		content.append(visitObject.onFieldValue(1, 23, 28, _minMoney, this));
		content.append(visitObject.onFieldEnd(1, 23, 28, "minMoney", this));
		content.append(visitObject.onFieldBegin(1, 24, 28, "maxMoney", this));
		content.append(visitObject.onFieldValue(1, 24, 28, _maxMoney, this));
		content.append(visitObject.onFieldEnd(1, 24, 28, "maxMoney", this));
		content.append(visitObject.onFieldBegin(1, 25, 28, "operId", this));
		content.append(visitObject.onFieldValue(1, 25, 28, _operId, this));
		content.append(visitObject.onFieldEnd(1, 25, 28, "operId", this));
		content.append(visitObject.onFieldBegin(1, 26, 28, "tripBikeType", this));
		content.append(visitObject.onFieldValue(1, 26, 28, _tripBikeType, this));
		content.append(visitObject.onFieldEnd(1, 26, 28, "tripBikeType", this));
		content.append(visitObject.onFieldBegin(1, 27, 28, "start", this));
		content.append(visitObject.onFieldValue(1, 27, 28, _start, this));
		content.append(visitObject.onFieldEnd(1, 27, 28, "start", this));
		// The last field's ordinal equals the total, 28 of 28.
		content.append(visitObject.onFieldBegin(1, 28, 28, "limit", this));
		content.append(visitObject.onFieldValue(1, 28, 28, _limit, this));
		content.append(visitObject.onFieldEnd(1, 28, 28, "limit", this));
		// Closes the object with the same index, order and type name used to open it.
		content.append(visitObject.onObjectEnd(index, order, "PostBikeCaTrip", this));
		return content.toString();
	} 
	
	/**
	 * Access token accessors override the base type because the token is part of the base request
	 * contract; the other getters and setters below are plain field access.
	 */
	@Override
	public String getAccessToken() { return accessToken; }
	
	@Override
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }

	public String getUserId() { return userId; }

	public void setUserId(String userId) { this.userId = userId; }

	public String getServiceId() { return serviceId; }

	public void setServiceId(String serviceId) { this.serviceId = serviceId; }

	public String getBikeId() { return bikeId; }

	public void setBikeId(String bikeId) { this.bikeId = bikeId; }

	public String getHireStationId() { return hireStationId; }

	public void setHireStationId(String hireStationId) { this.hireStationId = hireStationId; }

	public String getRestoreStationId() { return restoreStationId; }

	public void setRestoreStationId(String restoreStationId) { this.restoreStationId = restoreStationId; }

	public String getHireStationName() { return hireStationName; }

	public void setHireStationName(String hireStationName) { this.hireStationName = hireStationName; }

	public String getRestoreStationName() { return restoreStationName; }

	public void setRestoreStationName(String restoreStationName) { this.restoreStationName = restoreStationName; }

	public String getHireLockType() { return hireLockType; }

	public void setHireLockType(String hireLockType) { this.hireLockType = hireLockType; }

	public String getHireStatusId() { return hireStatusId; }

	public void setHireStatusId(String hireStatusId) { this.hireStatusId = hireStatusId; }

	public String getLoginType() { return loginType; }

	public void setLoginType(String loginType) { this.loginType = loginType; }

	public String getCouponType() { return couponType; }

	public void setCouponType(String couponType) { this.couponType = couponType; }

	public String getReletType() { return reletType; }

	public void setReletType(String reletType) { this.reletType = reletType; }

	public String getMonthCardType() { return monthCardType; }

	public void setMonthCardType(String monthCardType) { this.monthCardType = monthCardType; }

	public String getDiscountType() { return discountType; }

	public void setDiscountType(String discountType) { this.discountType = discountType; }

	public String getPayOrderStatus() { return payOrderStatus; }

	public void setPayOrderStatus(String payOrderStatus) { this.payOrderStatus = payOrderStatus; }

	/**
	 * The Date getters and setters store and return the caller's Date instance itself, so changing
	 * that object later also changes this request.
	 */
	public Date getCreateDateStart() { return createDateStart; }

	public void setCreateDateStart(Date createDateStart) { this.createDateStart = createDateStart; }

	public Date getCreateDateEnd() { return createDateEnd; }

	public void setCreateDateEnd(Date createDateEnd) { this.createDateEnd = createDateEnd; }

	public Date getHireDateStart() { return hireDateStart; }

	public void setHireDateStart(Date hireDateStart) { this.hireDateStart = hireDateStart; }

	public Date getHireDateEnd() { return hireDateEnd; }

	public void setHireDateEnd(Date hireDateEnd) { this.hireDateEnd = hireDateEnd; }

	public Date getRestoreDateStart() { return restoreDateStart; }

	public void setRestoreDateStart(Date restoreDateStart) { this.restoreDateStart = restoreDateStart; }

	public Date getRestoreDateEnd() { return restoreDateEnd; }

	public void setRestoreDateEnd(Date restoreDateEnd) { this.restoreDateEnd = restoreDateEnd; }

	public Integer getMinMoney() { return minMoney; }

	public void setMinMoney(Integer minMoney) { this.minMoney = minMoney; }

	public Integer getMaxMoney() { return maxMoney; }

	public void setMaxMoney(Integer maxMoney) { this.maxMoney = maxMoney; }

	public String getOperId() { return operId; }

	public void setOperId(String operId) { this.operId = operId; }

	public Integer getTripBikeType() { return tripBikeType; }

	public void setTripBikeType(Integer tripBikeType) { this.tripBikeType = tripBikeType; }

	public Integer getStart() { return start; }

	public void setStart(Integer start) { this.start = start; }

	public Integer getLimit() { return limit; }

	public void setLimit(Integer limit) { this.limit = limit; }
	
	/**
	 * Prints all 28 fields as name:value pairs in the same order as encode. Null fields print as
	 * "null" and dates use Date.toString, so this text is not the same as the encoded form.
	 */
	public String toString() {
		// The format string has 28 %s:%s pairs, matching the 56 arguments; adding a field means
		// adding both a pair to the format and its two arguments.
		return String.format(
		"{%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s}", 
		"accessToken", accessToken,
		"userId", userId,
		"serviceId", serviceId,
		"bikeId", bikeId,
		"hireStationId", hireStationId,
		"restoreStationId", restoreStationId,
		"hireStationName", hireStationName,
		"restoreStationName", restoreStationName,
		"hireLockType", hireLockType,
		"hireStatusId", hireStatusId,
		"loginType", loginType,
		"couponType", couponType,
		"reletType", reletType,
		"monthCardType", monthCardType,
		"discountType", discountType,
		"payOrderStatus", payOrderStatus,
		"createDateStart", createDateStart,
		"createDateEnd", createDateEnd,
		"hireDateStart", hireDateStart,
		"hireDateEnd", hireDateEnd,
		"restoreDateStart", restoreDateStart,
		"restoreDateEnd", restoreDateEnd,
		"minMoney", minMoney,
		"maxMoney", maxMoney,
		"operId", operId,
		"tripBikeType", tripBikeType,
		"start", start,
		"limit", limit);
	}
	
}
