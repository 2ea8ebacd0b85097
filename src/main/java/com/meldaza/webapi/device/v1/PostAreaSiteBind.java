/*
 * Binds a list of sites to one area. The body holds areaId, siteType and a list of SiteId
 * elements, each built from one nested VisitSource under siteIds. encode walks the three fields in
 * order and hands the list elements to their own encode with the same visitor and keys, so nested
 * output is placed between the siteIds begin and end markers. SiteId is an inner class that reuses
 * the outer app id, name and mapping. Unlike the outer class, it reports false from isRequestBody.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostAreaSiteBind extends AbstractWebAPIBody
{
	public static final String appId_ ="52";
	public static final String appName_ ="device";
	public static final String mapping_ = "/api/device/area/areaSiteBind";
	private static final long serialVersionUID = 1L;

	 
	private String areaId; 
	                                
	/**
	 * Starts as an empty list and is never replaced in this class. addSiteIds appends to this same
	 * list, and getSiteIds returns it directly, so changes made through the getter show up in
	 * encode and toString.
	 */
	private List<SiteId> siteIds = new ArrayList<SiteId>(); 
	private String siteType; 
	
	public PostAreaSiteBind()
	{
	}
	
	
	public PostAreaSiteBind(
		  VisitSource visitSource
		, Map<String, SecureKey> keys
		)
	{
		String errorString;
		errorString = visitSource.getValue("sign");
		isEmpty(errorString);
		
		this.areaId = visitSource.getValue("areaId");
		
{
	// Each nested source yields exactly one SiteId. The labeled block is left right after the add,
	// and elements keep the order getNestVisitSources returns.
	List<VisitSource> listVisitSource = visitSource.getNestVisitSources("siteIds");
	for(VisitSource _nestValue: listVisitSource)
	{
	    NestedField:
	    {
	    	// SiteId is a non-static inner class, so each element created here is tied to this
	    	// PostAreaSiteBind instance. Its constructor does no token check.
	    	SiteId siteId = new SiteId(_nestValue, keys);
	    	siteIds.add(siteId);
	        break NestedField;
	    }
	}
}
this.siteType = visitSource.getValue("siteType");
		
		// The token is checked once for the whole body, after areaId, every SiteId and siteType
		// are filled.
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
	 * The field triples carry (kind, position, 3), where kind is 1 for the plain areaId and
	 * siteType and 2 for the nested siteIds list. mapKeys is passed to each nested element's
	 * encode.
	 */
	public String encode(int nestLevel, int nestGroupIndex, VisitObject visitor, Map<String, SecureKey> mapKeys)
	{
		String _areaId=this.areaId; 
		String _siteType=this.siteType; 
StringBuffer result = new StringBuffer();
result.append(visitor.onObjectBegin(nestLevel, nestGroupIndex , "PostAreaSiteBind", this));
result.append(visitor.onFieldBegin(1, 1, 3, "areaId", this));
result.append(visitor.onFieldValue(1, 1, 3, _areaId, this));
result.append(visitor.onFieldEnd(1, 1, 3, "areaId", this));
// The list field gets no onFieldValue call. Its content is the concatenated output of its
// elements, so an empty list gives onFieldBegin immediately followed by onFieldEnd.
result.append(visitor.onFieldBegin(2, 2, 3, "siteIds", this));
int siteIdsNestGroupCount = siteIds.size();
int siteIdsNestIndex = 1;
i_siteIds:
if (siteIds != null)  
{
	for (SiteId siteIdsNestObject : siteIds)
	{	
		// Each element receives its 1-based position as nestLevel and the list size as
		// nestGroupIndex. With three sites the element calls get (1, 3), (2, 3) and (3, 3).
		result.append(siteIdsNestObject.encode(siteIdsNestIndex, siteIdsNestGroupCount, visitor, mapKeys));    
		siteIdsNestIndex++;
	}
}
		
result.append(visitor.onFieldEnd(2, 2, 3, "siteIds", this));
result.append(visitor.onFieldBegin(1, 3, 3, "siteType", this));
result.append(visitor.onFieldValue(1, 3, 3, _siteType, this));
result.append(visitor.onFieldEnd(1, 3, 3, "siteType", this));
result.append(visitor.onObjectEnd(nestLevel, nestGroupIndex , "PostAreaSiteBind", this));
        return result.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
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
	
    public String getAreaId() 
    {
        return areaId;
    }

    public  void setAreaId(String areaId) 
    {
        this.areaId	= areaId;
    }   
   	
   	 /**
   	  * Appends without checking for duplicates, so the same site can appear, and be encoded, more
   	  * than once.
   	  */
   	 public void addSiteIds(SiteId siteId) 
     {
   		 this.siteIds.add(siteId);
     }

   	 public List<SiteId> getSiteIds() 
     {
    	 return this.siteIds;
     }
   	
    public String getSiteType() 
    {
        return siteType;
    }

    public  void setSiteType(String siteType) 
    {
        this.siteType	= siteType;
    }   
	
	@Override
    public String toString() 
	{
		// The list prints through its own toString, for example {areaId:7,siteIds:[{siteId:a},
		// {siteId:b}],siteType:x}.
		return String.format("{"
		+"areaId:%s,siteIds:%s,siteType:%s"
			+"}"   
	, this.areaId, this.siteIds, this.siteType	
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

	/**
	 * One element of siteIds, with a single siteId field. Its appId_, appName_ and mapping_ repeat
	 * the outer class's values.
	 */
	public class SiteId extends AbstractWebAPIBody
	{
		public static final String appId_ ="52";
		public static final String appName_ ="device";
		public static final String mapping_ = "/api/device/area/areaSiteBind";
		private static final long serialVersionUID = 1L;

		 
		private String siteId; 
		
		public SiteId()
		{
		}
		
		
		public SiteId(
			  VisitSource visitSource
			, Map<String, SecureKey> keys
			)
		{
			String errorString;
			// Each nested source is also looked up for sign and passed to isEmpty, just as the
			// outer body is.
			errorString = visitSource.getValue("sign");
			isEmpty(errorString);
			
			this.siteId = visitSource.getValue("siteId");
			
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
		 * Sends its single field as (1, 1, 1). When called from the outer encode, nestLevel and
		 * nestGroupIndex are the element's position and the list size, and they go straight into
		 * onObjectBegin and onObjectEnd.
		 */
		public String encode(int nestLevel, int nestGroupIndex, VisitObject visitor, Map<String, SecureKey> mapKeys)
		{
			String _siteId=this.siteId; 
	StringBuffer result = new StringBuffer();
	result.append(visitor.onObjectBegin(nestLevel, nestGroupIndex , "SiteId", this));
	result.append(visitor.onFieldBegin(1, 1, 1, "siteId", this));
	result.append(visitor.onFieldValue(1, 1, 1, _siteId, this));
	result.append(visitor.onFieldEnd(1, 1, 1, "siteId", this));
	result.append(visitor.onObjectEnd(nestLevel, nestGroupIndex , "SiteId", this));
	        return result.toString();
		}
		
	    public String getSiteId() 
	    {
	        return siteId;
	    }

	    public  void setSiteId(String siteId) 
	    {
	        this.siteId	= siteId;
	    }   
		
		@Override
	    public String toString() 
		{
			return String.format("{"
			+"siteId:%s"
				+"}"   
		, this.siteId	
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
			// Returns false, so the isRequestBody guard in the outer class's style would reject
			// this element as a request.
			return false;
		}
		
		@Override
		public String mapping()
		{
			return mapping_;
		}
	}
}
