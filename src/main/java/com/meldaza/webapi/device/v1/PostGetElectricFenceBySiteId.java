/*
 * Models the request body for looking up an electric fence by a site id, with siteId as its only
 * field. The VisitSource constructor reads siteId and checks the authorizeKey access token. Each
 * encode overload funnels into the four-argument encode, which writes the single field through a
 * VisitObject between object begin and end calls. createResponseBody hands mapping_ to the shared
 * context, so the response type follows this endpoint's path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetElectricFenceBySiteId extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves siteId null until setSiteId is called.
	 */
	public PostGetElectricFenceBySiteId()
	{}
	
	/**
	 * Runs the sign check, then reads siteId, then passes the authorizeKey entry, which is null
	 * when the map lacks it, to accessTokenIsValid.
	 */
	public PostGetElectricFenceBySiteId(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		// sign is checked but not stored, so it does not appear in encode or toString.
		String sign_ = visitSource.getValue("sign");
		isEmpty(sign_);
		
		siteId_ = visitSource.getValue("siteId");

		SecureKey accessToken = secureKeys.get("authorizeKey");
		accessTokenIsValid(accessToken);
	}

	@Override
	public String encode()
	{
		// Encodes as object 1 of 1 using the visitor and key map held by the inherited context.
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
		// Builds a one-entry map keyed by the key's own name in place of the context's full key
		// map.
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
	 * With one field, the position and the total are both 1, so a visitor sees a single field
	 * inside the object frame opened with the caller's objNum and totalObjs.
	 */
	public String encode(int objNum, int totalObjs, VisitObject visitObject, Map<String, SecureKey> secureKeysMap)
	{
		String className = "PostGetElectricFenceBySiteId";
		
		String encodeValue_siteId_ = siteId_;
		
		StringBuffer outStr_ = new StringBuffer();
		
		outStr_.append(visitObject.onObjectBegin(objNum,totalObjs,className,this));
		
		outStr_.append(visitObject.onFieldBegin(1,1,1,"siteId",this));
		outStr_.append(visitObject.onFieldValue(1,1,1,encodeValue_siteId_,this));
 		outStr_.append(visitObject.onFieldEnd(1,1,1,"siteId",this));

		outStr_.append(visitObject.onObjectEnd(objNum,totalObjs,className,this));
		
		return outStr_.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is always true here, so this only throws for a subclass that overrides it.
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
	private String siteId_;

	/*-------------------------------------------------------*
	 * --                       Getters/Setters                        --
	 *-------------------------------------------------------*/

	public String getSiteId() {
		return siteId_;
	}
	public void setSiteId(String siteId) {
		this.siteId_ = siteId;
	}
	/*--------- end Getters/Setters --------*/

	/*-------------------------------------------------------*
	 * --                             Others                             --
	 *-------------------------------------------------------*/

	@Override
	public String toString() {
		// A null siteId prints as the text null.
		return String.format("{siteId:%s}", siteId_);
	}

	@Override
	public String appId()
	{
		// Returns the fixed id constant, the same value the fence and heartbeat bodies use.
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
	public static final String mapping_ = "/api/device/bike/getElectricFenceBySiteId";
}
