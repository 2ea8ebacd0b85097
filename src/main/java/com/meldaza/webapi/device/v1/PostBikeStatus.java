/*
 * Request body for the getDeviceStatus endpoint, carrying a single required deviceId string. It is
 * filled by a setter or from a VisitSource and encoded as one field through a VisitObject. Its
 * response body comes from the inherited context under the same path as mapping_.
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

public class PostBikeStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appName_ = "device";
	public final static String appId_ = "52";

    public final static String mapping_ = "/api/device/bike/getDeviceStatus";
    
    /**
     * Enforced only when a validator runs; the constructor copies the source value without a null
     * test.
     */
    @NotNull(message = "deviceId can not be null!")
    private String deviceId;
    

	public PostBikeStatus() {
	}

	public PostBikeStatus(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The sign is checked before deviceId is read and the authorizeKey token after, the same
		// order as in the other request bodies here.
		this.isEmpty(source.getValue("sign"));

		this.deviceId = source.getValue("deviceId");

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
		// Wraps the single key in a one-entry map named after the key, so it reaches the
		// four-argument encode like any other key map.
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
	 * With one field, every field callback gets position 1 of 1. The object itself is index
	 * currentIndex of totalCount, which the public overloads always pass as 1 and 1.
	 */
	public String encode(int currentIndex, int totalCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String deviceId_Value 					= this.deviceId;


		return new StringBuffer().append(visitObject.onObjectBegin(currentIndex, totalCount, PostBikeStatus.class.getSimpleName(), this))

				.append(visitObject.onFieldBegin(1, 1, 1, "deviceId", this))
				.append(visitObject.onFieldValue(1, 1, 1, deviceId_Value, this))
				.append(visitObject.onFieldEnd(1, 1, 1, "deviceId", this))


				.append(visitObject.onObjectEnd(currentIndex, totalCount, PostBikeStatus.class.getSimpleName(), this)).toString();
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
		// Fixed mode 3, shared with the other classes in this group.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	
	public String getDeviceId() {
		return this.deviceId;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		// Keep this literal equal to mapping_.
		return this.context.createResponseBody("/api/device/bike/getDeviceStatus");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String buBatchId) {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody("/api/device/bike/getDeviceStatus", buBatchId);
	}

	@Override
	public String toString() {
		return String.format(
			"{deviceId:%s}",
				this.deviceId
		);
	}

}
