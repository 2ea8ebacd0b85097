/*
 * Holds the reply to the electric-fence lookup, a return code and message followed by a list of
 * fence entries, and converts it to and from the visitor-based wire form. Each entry is an inner
 * ElectricFenceList with eight fields, which reads and encodes itself with the same pattern as the
 * outer body. The outer VisitSource constructor builds one entry for each nested "data" source and
 * passes the same secure keys to each. The outer encode writes its two scalar fields and then asks
 * each entry to encode itself, numbering the entries so the visitor can place them in the list.
 * The encode overloads that lack a visitor or keys take them from the inherited context.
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

/** Response body of /api/device/bike/getElectricFence, carrying a list of electric fences. */
public class RetGetElectricFence extends AbstractWebAPIBody {


	
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "52";
		public static final String appName_ = "device";
		public final static String mapping_ = "/api/device/bike/getElectricFence";
		
		
	private String retcode ;
	
	private String retmsg ;
	
	/**
	 * Starts as an empty list and has no setter, so it is filled only by the constructor or by
	 * addData. An empty list encodes as a data field with begin and end markers and no entries.
	 */
	private List<ElectricFenceList> data  = new java.util.ArrayList<ElectricFenceList>();
	
	
	
	/**
	 * A non-static inner class, so every entry is tied to an enclosing RetGetElectricFence. Code
	 * outside this class must create one as outer.new ElectricFenceList(...). The constants repeat
	 * the outer body's values, so an entry reports the same app and mapping as the whole reply.
	 */
	public class ElectricFenceList extends AbstractWebAPIBody {
	
	
		
			private static final long serialVersionUID = 1L;
			public static final String appId_ = "52";
			public static final String appName_ = "device";
			public final static String mapping_ = "/api/device/bike/getElectricFence";
			
			
		private String siteId ;
		
		private String serviceId ;
		
		private String cityCode ;
		
		private String electricFenceId ;
		
		private String name ;
		
		private String loc ;
		
		private String deviceCount ;
		
		private Integer parking ;
		
		
		public ElectricFenceList() {
		}

		/**
		 * Creates an ElectricFenceList object from the given visit source.
		* @param request  source of the field values
		* @param secureKeys secure keys
		**/
		public ElectricFenceList(VisitSource request, Map<String,SecureKey> secureKeys) {

			VisitSource visitSource_ = request;
			this.isEmpty(visitSource_.getValue("sign"));
			
			siteId = visitSource_.getValue("siteId");
			
			serviceId = visitSource_.getValue("serviceId");
			
			cityCode = visitSource_.getValue("cityCode");
			
			electricFenceId = visitSource_.getValue("electricFenceId");
			
			name = visitSource_.getValue("name");
			
			loc = visitSource_.getValue("loc");
			
			deviceCount = visitSource_.getValue("deviceCount");
			
			// parking is the only field that is not kept as a string. It is converted here with
			// the inherited String2Integer and converted back with object2String in encode.
			parking = String2Integer(visitSource_.getValue("parking"));
				
		}

		public String encode() {
			
			return encode(1,1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}

		public String encode(VisitObject visitObject ) {
			
			return encode(1,1, visitObject,context.getSecureKeys());
		}	
		
		public String encode(SecureKey secureKey ) {
			
			Map<String,SecureKey> secureKeys_ = new HashMap<String,SecureKey>();
			secureKeys_.put(secureKey.getName(), secureKey);
			return encode(1,1, context.getVisitPair().getVisitorObject(),secureKeys_);
		}
		public String encode(VisitObject visitObject,SecureKey secureKey ) {
			
			Map<String,SecureKey> secureKeys_ = new HashMap<String,SecureKey>();
			secureKeys_.put(secureKey.getName(), secureKey);
			return encode(1,1, visitObject,secureKeys_);
		}	

		/**
		 * The index and count come from the outer list. The third entry of five, for example, is
		 * written with onObjectBegin(3, 5, ...). Each field passes its position out of 8, such as
		 * parking as (1, 8, 8).
		 */
		public String encode(int visitOrbIndex,int visitOrbCount, VisitObject visitObject,Map<String,SecureKey> secureKeys) {
			
			final String siteId =this.siteId;
			final String serviceId =this.serviceId;
			final String cityCode =this.cityCode;
			final String electricFenceId =this.electricFenceId;
			final String name =this.name;
			final String loc =this.loc;
			final String deviceCount =this.deviceCount;
			// parking is the only field that needs converting to a string before it is handed to
			// onFieldValue.
			final String parking =object2String(this.parking);
			
			StringBuffer total_ = new StringBuffer();
			total_.append(visitObject.onObjectBegin(visitOrbIndex, visitOrbCount,"ElectricFenceList",this));
			 {
				total_.append(visitObject.onFieldBegin(1, 1, 8, "siteId",this));
				total_.append(visitObject.onFieldValue(1, 1, 8, siteId,this));
				total_.append(visitObject.onFieldEnd(1, 1, 8, "siteId",this));
			}
			 {
				total_.append(visitObject.onFieldBegin(1, 2, 8, "serviceId",this));
				total_.append(visitObject.onFieldValue(1, 2, 8, serviceId,this));
				total_.append(visitObject.onFieldEnd(1, 2, 8, "serviceId",this));
			}
			 {
				total_.append(visitObject.onFieldBegin(1, 3, 8, "cityCode",this));
				total_.append(visitObject.onFieldValue(1, 3, 8, cityCode,this));
				total_.append(visitObject.onFieldEnd(1, 3, 8, "cityCode",this));
			}
			 {
				total_.append(visitObject.onFieldBegin(1, 4, 8, "electricFenceId",this));
				total_.append(visitObject.onFieldValue(1, 4, 8, electricFenceId,this));
				total_.append(visitObject.onFieldEnd(1, 4, 8, "electricFenceId",this));
			}
			 {
				total_.append(visitObject.onFieldBegin(1, 5, 8, "name",this));
				total_.append(visitObject.onFieldValue(1, 5, 8, name,this));
				total_.append(visitObject.onFieldEnd(1, 5, 8, "name",this));
			}
			 {
				total_.append(visitObject.onFieldBegin(1, 6, 8, "loc",this));
				total_.append(visitObject.onFieldValue(1, 6, 8, loc,this));
				total_.append(visitObject.onFieldEnd(1, 6, 8, "loc",this));
			}
			 {
				total_.append(visitObject.onFieldBegin(1, 7, 8, "deviceCount",this));
				total_.append(visitObject.onFieldValue(1, 7, 8, deviceCount,this));
				total_.append(visitObject.onFieldEnd(1, 7, 8, "deviceCount",this));
			}
			 {
				total_.append(visitObject.onFieldBegin(1, 8, 8, "parking",this));
				total_.append(visitObject.onFieldValue(1, 8, 8, parking,this));
				total_.append(visitObject.onFieldEnd(1, 8, 8, "parking",this));
			}
			
			
			
			total_.append(visitObject.onObjectEnd(visitOrbIndex, visitOrbCount,"ElectricFenceList",this));
			
			return total_.toString();
			
		}
		
		
		 
		

		
	public String getSiteId() {
			return this.siteId;
		}
		public void setSiteId(String siteId) {
			this.siteId  = siteId;
		}
		
		
		
	public String getServiceId() {
			return this.serviceId;
		}
		public void setServiceId(String serviceId) {
			this.serviceId  = serviceId;
		}
		
		
		
	public String getCityCode() {
			return this.cityCode;
		}
		public void setCityCode(String cityCode) {
			this.cityCode  = cityCode;
		}
		
		
		
	public String getElectricFenceId() {
			return this.electricFenceId;
		}
		public void setElectricFenceId(String electricFenceId) {
			this.electricFenceId  = electricFenceId;
		}
		
		
		
	public String getName() {
			return this.name;
		}
		public void setName(String name) {
			this.name  = name;
		}
		
		
		
	public String getLoc() {
			return this.loc;
		}
		public void setLoc(String loc) {
			this.loc  = loc;
		}
		
		
		
	public String getDeviceCount() {
			return this.deviceCount;
		}
		public void setDeviceCount(String deviceCount) {
			this.deviceCount  = deviceCount;
		}
		
		
		
	public Integer getParking() {
			return this.parking;
		}
		public void setParking(Integer parking) {
			this.parking  = parking;
		}
		
		
		 
		/**
		 * parking prints through %s as the Integer value, not in the converted form that encode
		 * uses.
		 */
		public String toString() {
		    return String.format("{siteId:%s,serviceId:%s,cityCode:%s,electricFenceId:%s,name:%s,loc:%s,deviceCount:%s,parking:%s}",siteId,serviceId,cityCode,electricFenceId,name,loc,deviceCount,parking);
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
		public int getServerMode() {
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			// Returning false here means an entry is always treated as part of a response, like
			// the outer body.
			return false;
		}

		@Override
		public String mapping() {
			return mapping_;
		}
	}
	
	public RetGetElectricFence() {
	}

	/**
	 * Creates a RetGetElectricFence object from the given visit source.
	* @param request  source of the field values
	* @param secureKeys secure keys passed on to each fence entry
	**/
	public RetGetElectricFence(VisitSource request, Map<String,SecureKey> secureKeys) {

		VisitSource visitSource_ = request;
		this.isEmpty(visitSource_.getValue("sign"));
		
		retcode = visitSource_.getValue("retcode");
		
		retmsg = visitSource_.getValue("retmsg");
		
		// Entries are added in the order the source returns them, and that order is the numbering
		// encode later uses. Because the constructor runs inside the outer instance, each new
		// entry is bound to this object.
		for(VisitSource visitSource_item_:visitSource_.getNestVisitSources("data")){
			data.add(new ElectricFenceList(visitSource_item_,secureKeys));
		}
			
	}

	/**
	 * Uses the context's visitor and keys and encodes this object as item 1 of 1, the top-level
	 * form.
	 */
	public String encode() {
		
		return encode(1,1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visitObject ) {
		
		return encode(1,1, visitObject,context.getSecureKeys());
	}	
	
	/**
	 * The single key replaces the context's keys: a fresh map holds it under its own name, and
	 * every fence entry is encoded with that map.
	 */
	public String encode(SecureKey secureKey ) {
		
		Map<String,SecureKey> secureKeys_ = new HashMap<String,SecureKey>();
		secureKeys_.put(secureKey.getName(), secureKey);
		return encode(1,1, context.getVisitPair().getVisitorObject(),secureKeys_);
	}
	public String encode(VisitObject visitObject,SecureKey secureKey ) {
		
		Map<String,SecureKey> secureKeys_ = new HashMap<String,SecureKey>();
		secureKeys_.put(secureKey.getName(), secureKey);
		return encode(1,1, visitObject,secureKeys_);
	}	

	/**
	 * visitOrbIndex and visitOrbCount reach only this object's markers. The scalar fields are
	 * numbered out of 3, because the data list counts as the third field.
	 */
	public String encode(int visitOrbIndex,int visitOrbCount, VisitObject visitObject,Map<String,SecureKey> secureKeys) {
		
		final String retcode =this.retcode;
		final String retmsg =this.retmsg;
		
		StringBuffer total_ = new StringBuffer();
		total_.append(visitObject.onObjectBegin(visitOrbIndex, visitOrbCount,"RetGetElectricFence",this));
		 {
			total_.append(visitObject.onFieldBegin(1, 1, 3, "retcode",this));
			total_.append(visitObject.onFieldValue(1, 1, 3, retcode,this));
			total_.append(visitObject.onFieldEnd(1, 1, 3, "retcode",this));
		}
		 {
			total_.append(visitObject.onFieldBegin(1, 2, 3, "retmsg",this));
			total_.append(visitObject.onFieldValue(1, 2, 3, retmsg,this));
			total_.append(visitObject.onFieldEnd(1, 2, 3, "retmsg",this));
		}
		
		
		 {
			// The entry count is read once before the loop and passed to every entry as its count.
			final int itemSize_ = this.data.size();
			// The list field passes 2 as its first argument, while the scalar fields pass 1. The
			// entries are written between this begin marker and the matching end marker.
			total_.append(visitObject.onFieldBegin(2, 3, 3, "data",this));
			if(data!=null ) {
				int index_ = 1;
				for(ElectricFenceList body_:data) {
					// index_ counts from 1. With three fences the entries are encoded as (1, 3),
					// (2, 3) and (3, 3).
					total_.append(body_.encode(index_, itemSize_,visitObject,secureKeys));
					index_++;
				}
			}
			total_.append(visitObject.onFieldEnd(2, 3, 3, "data",this));
		}
		
		
		total_.append(visitObject.onObjectEnd(visitOrbIndex, visitOrbCount,"RetGetElectricFence",this));
		
		return total_.toString();
		
	}
	
	
	 
	
	
	@Override	 
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so this check throws unless a subclass
		// overrides it.
		if( !this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_);
		
		
	}
	

	
	@Override	 
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if( !this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,key);

	}
	
	

	
public String getRetcode() {
		return this.retcode;
	}
	public void setRetcode(String retcode) {
		this.retcode  = retcode;
	}
	
	
	
public String getRetmsg() {
		return this.retmsg;
	}
	public void setRetmsg(String retmsg) {
		this.retmsg  = retmsg;
	}
	
	
	
/**
 * Appends to the same list that encode walks, so an entry added here is encoded after the ones
 * read from the source.
 */
public void addData(ElectricFenceList data) {
		this.data.add(data);
	}
	/**
	 * Returns the list itself rather than a copy, so changes made by the caller show up in the
	 * next encode and toString.
	 */
	public List<ElectricFenceList> getData() {
		return this.data;
	}		
	 
	/**
	 * The data list prints through the toString of each entry, so the full field set of every
	 * fence appears inside the brackets.
	 */
	public String toString() {
	    return String.format("{retcode:%s,retmsg:%s,data:%s}",retcode,retmsg,data);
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
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
