/*
 * Holds the reply to the bike-device lookup (return code, message, bike id and a nested Device)
 * and converts it to and from the visitor-based wire form. The VisitSource constructor reads each
 * flat field by name and passes the nested "device" source, with the same secure keys, to Device.
 * Every encode overload ends in the four-argument encode, which wraps the fields in
 * onObjectBegin/onObjectEnd and emits each field as a begin/value/end triple in a fixed order. The
 * overloads that take no visitor or no keys read them from the inherited context, so context must
 * be set before they are called.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.Device;

import java.util.HashMap;
import java.util.Map;

/** Response body of /api/device/bike/getBikeDevice, carrying the bike id and its device. */
public class RetGetBikeDevice extends AbstractWebAPIBody {


	
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "52";
		public static final String appName_ = "device";
		public final static String mapping_ = "/api/device/bike/getBikeDevice";
		
		
	private String retcode ;
	
	private String retmsg ;
	
	private String bikeId ;
	
	private Device device = null;
	
	
	public RetGetBikeDevice() {
	}

	/**
	 * Creates a RetGetBikeDevice object from the given visit source.
	* @param request  source of the field values
	* @param secureKeys secure keys passed on to the nested device
	**/
	public RetGetBikeDevice(VisitSource request, Map<String,SecureKey> secureKeys) {

		VisitSource visitSource_ = request;
		this.isEmpty(visitSource_.getValue("sign"));
		
		retcode = visitSource_.getValue("retcode");
		
		retmsg = visitSource_.getValue("retmsg");
		
		bikeId = visitSource_.getValue("bikeId");
		
		// This constructor always assigns a new Device, so the null branch in encode is reached
		// only after setDevice(null) or when the object came from the no-argument constructor.
		device = new Device(visitSource_.getNestVisitSource("device"),secureKeys);
			
	}

	/**
	 * Takes the visitor and the secure keys from the inherited context and encodes this object as
	 * item 1 of 1, which is how a top-level body is written.
	 */
	public String encode() {
		
		return encode(1,1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visitObject ) {
		
		return encode(1,1, visitObject,context.getSecureKeys());
	}	
	
	/**
	 * A single key replaces the context's keys rather than adding to them: it goes into a fresh
	 * map under its own name, so the nested Device encoder sees only this key.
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
	 * visitOrbIndex and visitOrbCount place this object within an enclosing list and reach only
	 * onObjectBegin/onObjectEnd. Each field call passes that field's position and the field count
	 * 4, so bikeId is written as (1, 3, 4).
	 */
	public String encode(int visitOrbIndex,int visitOrbCount, VisitObject visitObject,Map<String,SecureKey> secureKeys) {
		
		final String retcode =this.retcode;
		final String retmsg =this.retmsg;
		final String bikeId =this.bikeId;
		
		StringBuffer total_ = new StringBuffer();
		total_.append(visitObject.onObjectBegin(visitOrbIndex, visitOrbCount,"RetGetBikeDevice",this));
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
			total_.append(visitObject.onFieldBegin(1, 3, 4, "bikeId",this));
			total_.append(visitObject.onFieldValue(1, 3, 4, bikeId,this));
			total_.append(visitObject.onFieldEnd(1, 3, 4, "bikeId",this));
		}
		
		
		
		
		 {
			 
			// The begin and end markers of the device field come from this object, while the
			// content between them is produced by Device.encode with the same visitor and keys.
			total_.append(visitObject.onFieldBegin(1,4, 4, "device",this));
			if( device!=null ) {
				
				total_.append(device.encode(1,1,visitObject,secureKeys));
			} else {
				
				// With no device, an empty body is encoded in its place, so the device field still
				// gets content between its markers.
				total_.append(new WebAPIEmptyBody().encode(1,1,visitObject,secureKeys));
			}
			total_.append(visitObject.onFieldEnd(1,4, 4, "device",this));
		}
		
		
		total_.append(visitObject.onObjectEnd(visitOrbIndex, visitOrbCount,"RetGetBikeDevice",this));
		
		return total_.toString();
		
	}
	
	
	 
	
	
	@Override	 
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so this check throws unless a subclass
		// overrides isRequestBody.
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
	
	
	
public String getBikeId() {
		return this.bikeId;
	}
	public void setBikeId(String bikeId) {
		this.bikeId  = bikeId;
	}
	
	
	
public Device getDevice() {
		return this.device;
	}
	public void setDevice(Device device) {
		this.device  = device;
	}
	
	
	 
	public String toString() {
	    return String.format("{retcode:%s,retmsg:%s,bikeId:%s,device:%s}",retcode,retmsg,bikeId,device);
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
