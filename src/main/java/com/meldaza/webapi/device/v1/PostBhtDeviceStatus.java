/*
 * Request body for the getBhtDeviceStatus endpoint, holding a bike id and a city code as plain
 * strings. It is built either through setters or from a VisitSource. When encoded, it hands both
 * fields to a VisitObject, bikeId first, and it asks the inherited context for a response body
 * under its own path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class PostBhtDeviceStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appName_ = "device";
	public final static String appId_ = "52";

    public final static String mapping_ = "/api/device/bike/getBhtDeviceStatus";
    
    /**
     * Both bikeId and cityCode carry this constraint, which only a validator enforces; the
     * constructor below copies whatever the source returns.
     */
    @NotNull(message = "bikeId can not be null!")
    private String bikeId;
    
    @NotNull(message = "cityCode can not be null!")
    private String cityCode;
    

	public PostBhtDeviceStatus() {
	}

	public PostBhtDeviceStatus(VisitSource source, Map<String, SecureKey> secureKeys) {
		// Neither field needs conversion, so the constructor copies both strings directly, between
		// the sign check and the access token check.
		this.isEmpty(source.getValue("sign"));

		this.bikeId = source.getValue("bikeId");
		this.cityCode = source.getValue("cityCode");

		// The token check uses only the entry named authorizeKey; other keys in the map play no
		// part here.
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
		// A lone key becomes a one-entry map under its own name, matching the shape the
		// four-argument encode takes.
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
	 * Fields are announced as positions 1 and 2 of 2, so adding a field means updating every
	 * total. The output string follows the append order: bikeId, then cityCode.
	 */
	public String encode(int currentIndex, int totalCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String bikeId_Value 					= this.bikeId;
		String cityCode_Value 					= this.cityCode;


		return new StringBuffer().append(visitObject.onObjectBegin(currentIndex, totalCount, PostBhtDeviceStatus.class.getSimpleName(), this))

				.append(visitObject.onFieldBegin(1, 1, 2, "bikeId", this))
				.append(visitObject.onFieldValue(1, 1, 2, bikeId_Value, this))
				.append(visitObject.onFieldEnd(1, 1, 2, "bikeId", this))

				.append(visitObject.onFieldBegin(1, 2, 2, "cityCode", this))
				.append(visitObject.onFieldValue(1, 2, 2, cityCode_Value, this))
				.append(visitObject.onFieldEnd(1, 2, 2, "cityCode", this))


				.append(visitObject.onObjectEnd(currentIndex, totalCount, PostBhtDeviceStatus.class.getSimpleName(), this)).toString();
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	
	public String getBikeId() {
		return this.bikeId;
	}
	
	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}
	
	public String getCityCode() {
		return this.cityCode;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true in this class, so this guard does not fire unless a
		// subclass changes it.
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		// Keep this path equal to mapping_ whenever either one changes.
		return this.context.createResponseBody("/api/device/bike/getBhtDeviceStatus");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String buBatchId) {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody("/api/device/bike/getBhtDeviceStatus", buBatchId);
	}

	@Override
	public String toString() {
		return String.format(
			"{bikeId:%s,cityCode:%s}",
				this.bikeId,
				this.cityCode
		);
	}

}
