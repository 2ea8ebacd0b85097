/*
 * Holds a site-info request with two text fields, siteId and cityCode. The two-argument
 * constructor fills them from a VisitSource; the setters can fill them too. Every encode overload
 * ends in the four-argument encode, which feeds the fields to a VisitObject in a fixed order and
 * joins what it returns. createResponseBody gets the reply body from the shared context under
 * mapping_.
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

public class GetSiteInfo extends AbstractWebAPIBody
{
	public static final String appId_ ="52";
	public static final String appName_ ="device";
	public static final String mapping_ = "/api/device/bike/getSiteInfo";
	private static final long serialVersionUID = 1L;

	/**
	 * This is a Bean Validation rule: a validator run over this object reports the message when
	 * siteId is null. Neither the constructor nor the setter checks it.
	 */
	@NotNull(message = "siteId can not be null!")
	private String siteId; 
	private String cityCode; 
	
	public GetSiteInfo()
	{
	}
	
	
	public GetSiteInfo(
		  VisitSource visitSource
		, Map<String, SecureKey> keys
		)
	{
		String errorString;
		// The sign value is looked up and handed to isEmpty before any field is read.
		errorString = visitSource.getValue("sign");
		isEmpty(errorString);
		
		this.siteId = visitSource.getValue("siteId");
		this.cityCode = visitSource.getValue("cityCode");
		
		// keys.get gives null when no entry is named authorizeKey, and accessTokenIsValid then
		// receives that null. A null keys map throws NullPointerException here, after both fields
		// are already set.
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// Wraps the one key in a new map keyed by its own name, so the four-argument encode always
		// works with a name-to-key map.
		Map<String, SecureKey> mapKeys = new HashMap<String, SecureKey>();
		mapKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), mapKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey)
	{
		Map<String, SecureKey> mapKeys = new HashMap<String, SecureKey>();
		mapKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, mapKeys);
	}
	
	/**
	 * Appends visitor output in a set order: object begin, then begin, value and end for each
	 * field, then object end. In each field call the three leading numbers are 1 for a plain
	 * value, the field's 1-based position, and the field count, so cityCode goes out as (1, 2, 2).
	 */
	public String encode(int nestLevel, int nestGroupIndex, VisitObject visitor, Map<String, SecureKey> mapKeys)
	{
		String _siteId=this.siteId; 
		String _cityCode=this.cityCode; 
StringBuffer result = new StringBuffer();
result.append(visitor.onObjectBegin(nestLevel, nestGroupIndex , "GetSiteInfo", this));
result.append(visitor.onFieldBegin(1, 1, 2, "siteId", this));
result.append(visitor.onFieldValue(1, 1, 2, _siteId, this));
result.append(visitor.onFieldEnd(1, 1, 2, "siteId", this));
result.append(visitor.onFieldBegin(1, 2, 2, "cityCode", this));
result.append(visitor.onFieldValue(1, 2, 2, _cityCode, this));
result.append(visitor.onFieldEnd(1, 2, 2, "cityCode", this));
result.append(visitor.onObjectEnd(nestLevel, nestGroupIndex , "GetSiteInfo", this));
        return result.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody always returns true in this class, so this guard never throws here.
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version)
	{
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_, version);
	}
	
    public String getSiteId() 
    {
        return siteId;
    }

    public  void setSiteId(String siteId) 
    {
        this.siteId	= siteId;
    }   
    public String getCityCode() 
    {
        return cityCode;
    }

    public  void setCityCode(String cityCode) 
    {
        this.cityCode	= cityCode;
    }   
	
	@Override
    public String toString() 
	{
		// A null field prints as the text null, so for example {siteId:12,cityCode:null}.
		return String.format("{"
		+"siteId:%s,cityCode:%s"
			+"}"   
	, this.siteId, this.cityCode	
		);
	}


	@Override
	public String appId() 
	{
		return appId_;
	}

	@Override
	public String appName() 
	{
		return appName_;
	}
	

	@Override
	public int getServerMode() 
	{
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
}
