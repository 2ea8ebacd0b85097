/*
 * Carries a bike log-upload request, holding a device id, two message times and a logger address,
 * between request text and the WebAPI framework. Construction from a VisitSource reads the sign,
 * parses the fields, then checks the authorizeKey key. Encoding always ends in the four-argument
 * encode, which drives a VisitObject through the fields in a fixed order. createResponseBody
 * builds the matching response body through the shared context from this request's path.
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

public class PostLogUpload extends AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;


    /**
     * mapping_ must stay equal to the literal path in both createResponseBody methods, since they
     * do not read it.
     */
    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/device/bike/logUpload";

    public PostLogUpload()
    {
        super();
    }


	/**
	 * The sign value is handed to isEmpty before any field is parsed. The authorizeKey entry is
	 * checked only after all four fields are set, and secureMap must not be null.
	 */
	@SuppressWarnings("unused")
	public PostLogUpload(VisitSource pageSource, Map<String, SecureKey> secureMap)
    {
		super();
		String signStr = pageSource.getValue("sign");
		isEmpty(signStr);
		subParser(pageSource);
		accessTokenIsValid(secureMap.get("authorizeKey"));
    }

    /**
     * Only the two times are converted, through String2Long; deviceId and loggerAddress are stored
     * exactly as getValue returns them.
     */
    @SuppressWarnings("unused")
    private void subParser(VisitSource pageSource)
    {
        deviceId = pageSource.getValue("deviceId");
        messageTime = String2Long(pageSource.getValue("messageTime"));
        messageArriveAliTime = String2Long(pageSource.getValue("messageArriveAliTime"));
        loggerAddress = pageSource.getValue("loggerAddress");
    }

    /**
     * Encode PostLogUpload to string
     *
     * @return
     */
    @SuppressWarnings("unused")
    public String encode()
    {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    
    /**
     * Encode PostLogUpload to string
     *
     * @param visitorObject
     * @return
     */
    @SuppressWarnings("unused")
	public String encode(VisitObject visitorObject) {
    	// This overload uses the caller's visitor but still takes the keys from the context, so
    	// the context must be set here too.
    	return encode(1, 1, visitorObject,this.context.getSecureKeys());
	}

    /**
     * Encode PostLogUpload to string
     *
     * @param key
     * @return
     */
    @SuppressWarnings("unused")
	public String encode(SecureKey key) {
    	// A single key becomes a one-entry map keyed by its own name; a null key fails at getName.
    	Map<String,SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
    	secureKeyMap.put(key.getName(), key);
    	return encode(1, 1, this.context.getVisitPair().getVisitorObject(),secureKeyMap);
	}

    /**
     * Encode PostLogUpload to string
     *
     * @param visitorObject
     * @param key
     * @return
     */
    @SuppressWarnings("unused")
	public String encode(VisitObject visitorObject,SecureKey key) {
    	Map<String,SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
    	secureKeyMap.put(key.getName(), key);
    	return encode(1, 1, visitorObject,secureKeyMap);
	}

    /**
     * Encode PostLogUpload with the given visitor
     *
     * @param groupIndex    group index
     * @param groupMaxIndex group body max index
     * @return PostLogUpload Encoded String
     */
    public String encode(int groupIndex, int groupMaxIndex, VisitObject visitorObject,@SuppressWarnings("unused") Map<String, SecureKey> secureKeyHashMap)
    {
        // loggerAddress, like deviceId, reaches the visitor unconverted, while both times go
        // through object2String. The field calls carry 1, the position and 4, so loggerAddress,
        // the last field, is 1, 4, 4. The visitor outputs are joined in exactly this order, so
        // reordering these lines reorders the result.
        String deviceId = this.deviceId;
        String messageTime = object2String(this.messageTime);
        String messageArriveAliTime = object2String(this.messageArriveAliTime);
        String loggerAddress = this.loggerAddress;
        StringBuffer sb = new StringBuffer();
        sb.append(visitorObject.onObjectBegin(groupIndex, groupMaxIndex, "PostLogUpload",this));
        sb.append(visitorObject.onFieldBegin(1,1,4,"deviceId",this));
        sb.append(visitorObject.onFieldValue(1,1,4,deviceId,this));
        sb.append(visitorObject.onFieldEnd(1,1,4,"deviceId",this));
        sb.append(visitorObject.onFieldBegin(1,2,4,"messageTime",this));
        sb.append(visitorObject.onFieldValue(1,2,4,messageTime,this));
        sb.append(visitorObject.onFieldEnd(1,2,4,"messageTime",this));
        sb.append(visitorObject.onFieldBegin(1,3,4,"messageArriveAliTime",this));
        sb.append(visitorObject.onFieldValue(1,3,4,messageArriveAliTime,this));
        sb.append(visitorObject.onFieldEnd(1,3,4,"messageArriveAliTime",this));
        sb.append(visitorObject.onFieldBegin(1,4,4,"loggerAddress",this));
        sb.append(visitorObject.onFieldValue(1,4,4,loggerAddress,this));
        sb.append(visitorObject.onFieldEnd(1,4,4,"loggerAddress",this));
        sb.append(visitorObject.onObjectEnd(groupIndex, groupMaxIndex, "PostLogUpload",this));
        return sb.toString();
    }

    @SuppressWarnings({ "unused", "unchecked" })
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // This cannot throw unless a subclass overrides isRequestBody, which returns true here.
        // The unchecked cast leaves any type mismatch to surface at the caller.
        if (!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/device/bike/logUpload");
    }


    @SuppressWarnings({ "unused", "unchecked" })
	@Override
    public <T extends WebAPIBody> T createResponseBody(String requestId)
    {
        if (!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/device/bike/logUpload",requestId);
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public Long getMessageTime()
    {
        return messageTime;
    }

    public void setMessageTime(Long messageTime)
    {
        this.messageTime = messageTime;
    }

    public Long getMessageArriveAliTime()
    {
        return messageArriveAliTime;
    }

    public void setMessageArriveAliTime(Long messageArriveAliTime)
    {
        this.messageArriveAliTime = messageArriveAliTime;
    }

    public String getLoggerAddress()
    {
        return loggerAddress;
    }

    public void setLoggerAddress(String loggerAddress)
    {
        this.loggerAddress = loggerAddress;
    }

    public String toString()
    {
        // Uses the fields directly, so null fields print as null rather than going through
        // object2String.
        return String.format("{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,loggerAddress:%s}",
            this.deviceId,
            this.messageTime,
            this.messageArriveAliTime,
            this.loggerAddress);
    }

    @Override
    public int getServerMode()
    {
        return 3;
    }


    /**
     * The constraint is checked only during a Bean Validation run; parsing and setDeviceId store
     * null without complaint.
     */
    @SuppressWarnings("unused")
    @NotNull(message = "deviceId can not be null!")
    private String deviceId;
    @SuppressWarnings("unused")
    private Long messageTime;
    @SuppressWarnings("unused")
    private Long messageArriveAliTime;
    @SuppressWarnings("unused")
    private String loggerAddress;

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return PostLogUpload.mapping_;
    }

    @Override
    public String appId() {
        return PostLogUpload.appId_;
    }

    @Override
    public String appName() {
        return PostLogUpload.appName_;
    }}
