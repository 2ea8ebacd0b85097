/*
 * Holds the reply to the bike-position lookup: return code, message, a location string and a
 * device id. It converts that reply to and from the visitor-based wire form. The VisitSource
 * constructor copies each of the four values by name, and every encode overload ends in the
 * four-argument encode. That method wraps the fields in onObjectBegin/onObjectEnd and emits each
 * field as a begin/value/end triple in declaration order. The overloads that lack a visitor or
 * keys take them from the inherited context, which therefore has to be set first.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** Response body of /api/device/bike/getBikePosition, carrying the position and device id. */
public class RetGetBikePosition extends AbstractWebAPIBody {


	
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "52";
		public static final String appName_ = "device";
		public final static String mapping_ = "/api/device/bike/getBikePosition";
		
		
	private String retcode ;
	
	private String retmsg ;
	
	private String lonLat ;
	
	private String deviceId ;
	
	
	public RetGetBikePosition() {
	}

	/**
	 * Creates a RetGetBikePosition object from the given visit source.
	* @param request  source of the field values
	* @param secureKeys secure keys
	**/
	public RetGetBikePosition(VisitSource request, Map<String,SecureKey> secureKeys) {

		VisitSource visitSource_ = request;
		this.isEmpty(visitSource_.getValue("sign"));
		
		retcode = visitSource_.getValue("retcode");
		
		retmsg = visitSource_.getValue("retmsg");
		
		// The location is kept exactly as the source returns it, as one string; no part of this
		// class splits or parses it into separate coordinates.
		lonLat = visitSource_.getValue("lonLat");
		
		deviceId = visitSource_.getValue("deviceId");
			
	}

	/**
	 * Takes the visitor and the keys from the inherited context and encodes this object as item 1
	 * of 1, the form used for a top-level body.
	 */
	public String encode() {
		
		return encode(1,1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visitObject ) {
		
		return encode(1,1, visitObject,context.getSecureKeys());
	}	
	
	/**
	 * The given key replaces the context's keys: it is placed in a new map under its own name.
	 * Because this body has no nested objects, the map only reaches the four-argument encode.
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
	 * visitOrbIndex and visitOrbCount position this object inside an enclosing list and go only to
	 * the object markers. Each field passes its own position out of 4, for example deviceId as (1,
	 * 4, 4).
	 */
	public String encode(int visitOrbIndex,int visitOrbCount, VisitObject visitObject,Map<String,SecureKey> secureKeys) {
		
		// The fields are copied into locals, and these copies are what the visitor calls receive.
		final String retcode =this.retcode;
		final String retmsg =this.retmsg;
		final String lonLat =this.lonLat;
		final String deviceId =this.deviceId;
		
		StringBuffer total_ = new StringBuffer();
		total_.append(visitObject.onObjectBegin(visitOrbIndex, visitOrbCount,"RetGetBikePosition",this));
		 {
			total_.append(visitObject.onFieldBegin(1, 1, 4, "retcode",this));
			total_.append(visitObject.onFieldValue(1, 1, 4, retcode,this));
			total_.append(visitObject.onFieldEnd(1, 1, 4, "retcode",this));
		}
		 {
			total_.append(visitObject.onFieldBegin(1, 2, 4, "retmsg",this));
			total_.append(visitObject.onFieldValue(1, 2, 4, retmsg,this));
			total_.append(visitObject.onFieldEnd(1, 2, 4, "retmsg",this));
		}
		 {
			total_.append(visitObject.onFieldBegin(1, 3, 4, "lonLat",this));
			total_.append(visitObject.onFieldValue(1, 3, 4, lonLat,this));
			total_.append(visitObject.onFieldEnd(1, 3, 4, "lonLat",this));
		}
		 {
			total_.append(visitObject.onFieldBegin(1, 4, 4, "deviceId",this));
			total_.append(visitObject.onFieldValue(1, 4, 4, deviceId,this));
			total_.append(visitObject.onFieldEnd(1, 4, 4, "deviceId",this));
		}
		
		
		
		
		total_.append(visitObject.onObjectEnd(visitOrbIndex, visitOrbCount,"RetGetBikePosition",this));
		
		return total_.toString();
		
	}
	
	
	 
	
	
	@Override	 
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false for this class, so the check always throws here unless a subclass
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
	
	
	
public String getLonLat() {
		return this.lonLat;
	}
	public void setLonLat(String lonLat) {
		this.lonLat  = lonLat;
	}
	
	
	
public String getDeviceId() {
		return this.deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId  = deviceId;
	}
	
	
	 
	/**
	 * Prints the four fields in encode order; a null field prints as "null".
	 */
	public String toString() {
	    return String.format("{retcode:%s,retmsg:%s,lonLat:%s,deviceId:%s}",retcode,retmsg,lonLat,deviceId);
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
