/*
 * Models the request body for the electric-fence lookup endpoint as a serializable WebAPI body.
 * One constructor fills the five fields from a VisitSource, reading the sign value and checking
 * the authorizeKey access token. The other constructor leaves every field null for callers that
 * fill it through the setters. Each public encode overload delegates to the four-argument encode,
 * which walks the fields in a fixed order through a VisitObject and joins the strings it returns.
 * The static appId_, appName_ and mapping_ constants identify the endpoint, and createResponseBody
 * passes mapping_ to the shared context to build the matching response.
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

public class PostGetElectricFence extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves every field null, for callers that fill the body through the setters before encoding
	 * it.
	 */
	public PostGetElectricFence()
	{}
	
	/**
	 * Assigns all five fields first and runs the token check last. Each value is looked up under
	 * the same name that encode later writes as the field name.
	 */
	public PostGetElectricFence(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		// The sign value is only handed to isEmpty and is not kept in any field, so encode and
		// toString never write it back out.
		String sign_ = visitSource.getValue("sign");
		isEmpty(sign_);
		
		cityCode_ = visitSource.getValue("cityCode");
		appId = visitSource.getValue("appId");
		maxDistance_ = visitSource.getValue("maxDistance");
		lngLat_ = visitSource.getValue("lngLat");
		// parking is the only numeric field, converted with the inherited String2Integer helper;
		// the other four stay as the raw strings.
		parking_ = String2Integer(visitSource.getValue("parking"));

		// Map.get yields null when the map has no authorizeKey entry, and that null is what
		// accessTokenIsValid then receives.
		SecureKey accessToken = secureKeys.get("authorizeKey");
		accessTokenIsValid(accessToken);
	}

	@Override
	public String encode()
	{
		// Takes both the visitor and the key map from the inherited context, encoding this body as
		// object 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// Wraps the single key in a one-entry map keyed by the key's own name, giving it the same
		// shape as the context's key map.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, visitObject, secureKeys);
	}
	
	/**
	 * Emits one object frame from onObjectBegin to onObjectEnd, with a begin, value and end call
	 * per field carrying the field's 1-based position and the total of 5; for example maxDistance
	 * is passed as position 3 of 5. Adding or removing a field means updating every position and
	 * total so visitors see a consistent count.
	 */
	public String encode(int objNum, int totalObjs, VisitObject visitObject, Map<String, SecureKey> secureKeysMap)
	{
		String className = "PostGetElectricFence";
		
		String encodeValue_cityCode_ = cityCode_;
		String encodeValue_appId_ = appId;
		String encodeValue_maxDistance_ = maxDistance_;
		String encodeValue_lngLat_ = lngLat_;
		// parking is the only field that needs converting to text before it reaches onFieldValue.
		String encodeValue_parking_ = object2String(parking_);
		
		StringBuffer outStr_ = new StringBuffer();
		
		outStr_.append(visitObject.onObjectBegin(objNum,totalObjs,className,this));
		
		outStr_.append(visitObject.onFieldBegin(1,1,5,"cityCode",this));
		outStr_.append(visitObject.onFieldValue(1,1,5,encodeValue_cityCode_,this));
 		outStr_.append(visitObject.onFieldEnd(1,1,5,"cityCode",this));

 		outStr_.append(visitObject.onFieldBegin(1,2,5,"appId",this));
		outStr_.append(visitObject.onFieldValue(1,2,5,encodeValue_appId_,this));
 		outStr_.append(visitObject.onFieldEnd(1,2,5,"appId",this));

 		outStr_.append(visitObject.onFieldBegin(1,3,5,"maxDistance",this));
		outStr_.append(visitObject.onFieldValue(1,3,5,encodeValue_maxDistance_,this));
 		outStr_.append(visitObject.onFieldEnd(1,3,5,"maxDistance",this));

 		outStr_.append(visitObject.onFieldBegin(1,4,5,"lngLat",this));
		outStr_.append(visitObject.onFieldValue(1,4,5,encodeValue_lngLat_,this));
 		outStr_.append(visitObject.onFieldEnd(1,4,5,"lngLat",this));

 		outStr_.append(visitObject.onFieldBegin(1,5,5,"parking",this));
		outStr_.append(visitObject.onFieldValue(1,5,5,encodeValue_parking_,this));
 		outStr_.append(visitObject.onFieldEnd(1,5,5,"parking",this));

		outStr_.append(visitObject.onObjectEnd(objNum,totalObjs,className,this));
		
		return outStr_.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so this check only throws for a subclass that
		// overrides it.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String paramTail)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_,paramTail);
	}

	/*--------------------------------------------------------*
	 * --                        Field Values                     --
	 *--------------------------------------------------------*/
	private String cityCode_;
	/**
	 * Holds the appId value read from the request; it is separate from the appId_ constant that
	 * appId() returns.
	 */
	private String appId;
	private String maxDistance_;
	/**
	 * This Bean Validation constraint only takes effect when a validator checks the object;
	 * neither constructor enforces it.
	 */
	@NotNull(message = "lngLat can not be null!")
	private String lngLat_;
	private Integer parking_;

	/*-------------------------------------------------------*
	 * --                       Getters/Setters                        --
	 *-------------------------------------------------------*/

	public String getCityCode() {
		return cityCode_;
	}
	public void setCityCode(String cityCode) {
		this.cityCode_ = cityCode;
	}

	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getMaxDistance() {
		return maxDistance_;
	}
	public void setMaxDistance(String maxDistance) {
		this.maxDistance_ = maxDistance;
	}

	public String getLngLat() {
		return lngLat_;
	}
	public void setLngLat(String lngLat) {
		this.lngLat_ = lngLat;
	}

	public Integer getParking() {
		return parking_;
	}
	public void setParking(Integer parking) {
		this.parking_ = parking;
	}
	/*--------- end Getters/Setters --------*/

	/*-------------------------------------------------------*
	 * --                             Others                             --
	 *-------------------------------------------------------*/

	@Override
	public String toString() {
		// Null fields print as the text null through %s.
		return String.format("{cityCode:%s,appId:%s,maxDistance:%s,lngLat:%s,parking:%s}", cityCode_,appId,maxDistance_,lngLat_,parking_);
	}

	@Override
	public String appId()
	{
		// Returns the fixed endpoint id constant, not the appId field read from the request.
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
	
	@Override
	public boolean isRequestBody()
	{
		return true;
	}
	
	@Override
	public String mapping()
	{
		return mapping_;
	}
	
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	/**
	 * Returned by mapping() and used as the key when the context creates the response body.
	 */
	public static final String mapping_ = "/api/device/bike/getElectricFence";
}
