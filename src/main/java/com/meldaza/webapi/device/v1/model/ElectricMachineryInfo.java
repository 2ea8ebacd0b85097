/*
 * Carries a device state as an Integer and two Double readings, currentInformation and speed, as a
 * framework body type. The VisitSource constructor parses all three from text with String2Integer
 * and String2Double. encode turns them back into text with object2String and reports them as
 * fields 1 to 3 of 3 through a VisitObject. The other encode overloads only choose the visitor and
 * the key map before calling the four-argument form.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class ElectricMachineryInfo extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    /**
     * These are the same id, name and mapping as the other model classes in this package.
     */
    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/object";

    public ElectricMachineryInfo() {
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
     * 设备状态
     */
    private Integer deviceState;

    private Double currentInformation;

    /**
     * 车速
     */
    private Double speed;

    /**
     * All three values are numeric, so each one is parsed by the inherited String2Integer or
     * String2Double, and none is kept as raw text. sign is fetched and passed to isEmpty first.
     */
    public ElectricMachineryInfo(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
		super();
		String signature;
		
		signature = vs.getValue("sign");
		isEmpty(signature);
		
		this.deviceState = String2Integer(vs.getValue("deviceState"));
		this.currentInformation = String2Double(vs.getValue("currentInformation"));
		this.speed = String2Double(vs.getValue("speed"));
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
		// The single key is wrapped in a new one-entry map keyed by its name before delegating.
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
     * i and t frame the whole object, while the field callbacks use a total of 3. Every position
     * literal and that total must be changed by hand if a field is added.
     */
    public String encode(int i, int t, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		ElectricMachineryInfo obj_ = this;
		String sign = "ElectricMachineryInfo";

		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(i, t, sign, obj_));
		
		/* field 1th */
		sb.append(visitObject.onFieldBegin(1, 1, 3, "deviceState", obj_));
		String value;
	value = object2String(deviceState);
	sb.append(visitObject.onFieldValue(1, 1, 3, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "deviceState", obj_));
		
		/* field 2th */
		sb.append(visitObject.onFieldBegin(1, 2, 3, "currentInformation", obj_));
	// The Double goes back to text through object2String, so how it is formatted for the visitor
	// is decided there.
	value = object2String(currentInformation);
	sb.append(visitObject.onFieldValue(1, 2, 3, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "currentInformation", obj_));
		
		/* field 3th */
		sb.append(visitObject.onFieldBegin(1, 3, 3, "speed", obj_));
	value = object2String(speed);
	sb.append(visitObject.onFieldValue(1, 3, 3, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "speed", obj_));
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

    public Integer getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
    }

    public Double getCurrentInformation() {
        return currentInformation;
    }

    public void setCurrentInformation(Double currentInformation) {
        this.currentInformation = currentInformation;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        // Doubles print with Double.toString, so a speed of 12.5 shows as speed:12.5 and a null
        // speed as speed:null.
        return String.format("{deviceState:%s,currentInformation:%s,speed:%s}",
                deviceState,
                currentInformation,
                speed);
    }

}
