/*
 * Request body for the getBikeBindInfo endpoint, taking a city code, a device-or-bike id, an area
 * name and Integer page and limit values. None of the fields carries a constraint, so any of them
 * may be left null. Values arrive as strings from a VisitSource, and the two numeric ones are
 * converted. Encoding emits the five fields in declaration order to a VisitObject, and the
 * response body is created by the inherited context under the same path as mapping_.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBikeBindInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appName_ = "device";
	public final static String appId_ = "52";

    public final static String mapping_ = "/api/device/getBikeBindInfo";
    
    private String cityCode;
    
    /**
     * Holds whichever identifier the caller sends; this class does not distinguish device ids from
     * bike ids.
     */
    private String deviceIdOrBikeId;
    
    private String areaName;
    
    /**
     * page and limit are read from strings through String2Integer and are turned back into strings
     * by object2String when encoded.
     */
    private Integer page;
    
    private Integer limit;
    

	public PostBikeBindInfo() {
	}

	public PostBikeBindInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The sign check comes first and the access token check last, so every field is already
		// set by the time the token is checked.
		this.isEmpty(source.getValue("sign"));

		this.cityCode = source.getValue("cityCode");
		this.deviceIdOrBikeId = source.getValue("deviceIdOrBikeId");
		this.areaName = source.getValue("areaName");
		// Only page and limit need conversion; the three text fields are copied as they come.
		this.page = String2Integer(source.getValue("page"));
		this.limit = String2Integer(source.getValue("limit"));

		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A single key is wrapped in a one-entry map under its own name, so it reaches the
		// four-argument encode in the same form as the context's key map.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Positions run from 1 to 5, with a total of 5 in each field callback; cityCode comes first
	 * and limit last. A new field needs its own position, and every 5 must be raised to 6. The
	 * other overloads call this with index 1 of 1.
	 */
	public String encode(int currentIndex, int totalCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String cityCode_Value 					= this.cityCode;
		String deviceIdOrBikeId_Value 					= this.deviceIdOrBikeId;
		String areaName_Value 					= this.areaName;
		String page_Value 					= this.object2String(this.page);
		String limit_Value 					= this.object2String(this.limit);


		return new StringBuffer().append(visitObject.onObjectBegin(currentIndex, totalCount, PostBikeBindInfo.class.getSimpleName(), this))

				.append(visitObject.onFieldBegin(1, 1, 5, "cityCode", this))
				.append(visitObject.onFieldValue(1, 1, 5, cityCode_Value, this))
				.append(visitObject.onFieldEnd(1, 1, 5, "cityCode", this))

				.append(visitObject.onFieldBegin(1, 2, 5, "deviceIdOrBikeId", this))
				.append(visitObject.onFieldValue(1, 2, 5, deviceIdOrBikeId_Value, this))
				.append(visitObject.onFieldEnd(1, 2, 5, "deviceIdOrBikeId", this))

				.append(visitObject.onFieldBegin(1, 3, 5, "areaName", this))
				.append(visitObject.onFieldValue(1, 3, 5, areaName_Value, this))
				.append(visitObject.onFieldEnd(1, 3, 5, "areaName", this))

				.append(visitObject.onFieldBegin(1, 4, 5, "page", this))
				.append(visitObject.onFieldValue(1, 4, 5, page_Value, this))
				.append(visitObject.onFieldEnd(1, 4, 5, "page", this))

				.append(visitObject.onFieldBegin(1, 5, 5, "limit", this))
				.append(visitObject.onFieldValue(1, 5, 5, limit_Value, this))
				.append(visitObject.onFieldEnd(1, 5, 5, "limit", this))


				.append(visitObject.onObjectEnd(currentIndex, totalCount, PostBikeBindInfo.class.getSimpleName(), this)).toString();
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
		// Same fixed mode 3 as the other request bodies in this group.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	
	public String getCityCode() {
		return this.cityCode;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	public String getDeviceIdOrBikeId() {
		return this.deviceIdOrBikeId;
	}
	
	public void setDeviceIdOrBikeId(String deviceIdOrBikeId) {
		this.deviceIdOrBikeId = deviceIdOrBikeId;
	}
	
	public String getAreaName() {
		return this.areaName;
	}
	
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	
	public Integer getPage() {
		return this.page;
	}
	
	public void setPage(Integer page) {
		this.page = page;
	}
	
	public Integer getLimit() {
		return this.limit;
	}
	
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// The guard cannot trip here, because isRequestBody is hard-wired to true.
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody("/api/device/getBikeBindInfo");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String buBatchId) {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody("/api/device/getBikeBindInfo", buBatchId);
	}

	@Override
	public String toString() {
		// Unset values show as null, e.g.
		// {cityCode:c1,deviceIdOrBikeId:null,areaName:null,page:1,limit:20}.
		return String.format(
			"{cityCode:%s,deviceIdOrBikeId:%s,areaName:%s,page:%s,limit:%s}",
				this.cityCode,
				this.deviceIdOrBikeId,
				this.areaName,
				this.page,
				this.limit
		);
	}

}
