/*
 * Holds one text value, bikeType, as a body type of the webapi framework. An instance can be
 * filled from a VisitSource, written out through a VisitObject, or read and changed through its
 * getter and setter. The four short encode overloads pick a visitor and a key map, then all call
 * the four-argument encode. That method wraps the single field in object and field callbacks and
 * joins the strings the callbacks return.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class Device extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    /**
     * DeviceData, DeviceMapping and ElectricMachineryInfo use the same three values, and the
     * accessors below return them unchanged.
     */
    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/object";

    public Device() {
        super();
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
        return 0;
    }

    @Override
    public boolean isRequestBody() {
		return false;
	}

    /**
     * 车型
     */
    private String bikeType;

    /**
     * bikeType is kept as the raw text from the source, with no conversion. The sign value is
     * fetched and handed to the inherited isEmpty before the field is read.
     */
    public Device(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
		super();
		String signature;
		
		signature = vs.getValue("sign");
		isEmpty(signature);
		
		this.bikeType = vs.getValue("bikeType");
	}

    @Override
    public String encode() {
		// Takes the visitor and the key map from the inherited context and encodes this object as
		// item 1 of 1.
		return encode(1, 1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
    }
    
    @Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, 
				visitObject, 
				context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk) {
		// The single key goes into a new one-entry map keyed by its own name, so the four-argument
		// encode gets the same map shape as the context's keys.
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(sk.getName(), sk);
		return encode(1, 1, 
				context.getVisitPair().getVisitorObject(), 
				skeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey sk) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(sk.getName(), sk);
		return encode(1, 1, 
				visitObject, 
				skeys);
	}

    /**
     * i and t go straight to onObjectBegin and onObjectEnd as this object's position and the total
     * count; the second of three items would get 2 and 3. The field callbacks report bikeType as
     * field 1 of 1.
     */
    public String encode(int i, int t, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		Device obj_ = this;
		String sign = "Device";

		StringBuffer sb = new StringBuffer();
		
		sb.append(visitObject.onObjectBegin(i, t, sign, obj_));
		
		/* field 1th */
		sb.append(visitObject.onFieldBegin(1, 1, 1, "bikeType", obj_));
		String value;
	value = bikeType;
	sb.append(visitObject.onFieldValue(1, 1, 1, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 1, 1, "bikeType", obj_));
		
		sb.append(visitObject.onObjectEnd(i, t, sign, obj_));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so unless a subclass overrides it this throws before
		// the context is used.
		if(! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping());
	}

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String message) {
		if(! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping(), message);
	}

    public String getBikeType() {
        return bikeType;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    @Override
    public String toString() {
        // A null bikeType prints as {bikeType:null}, because String.format renders null as the
        // text null.
        return String.format("{bikeType:%s}",
                bikeType);
    }

}
