/*
 * Carries a bike status lookup request whose only value is a MAC string, moving it between request
 * text and the WebAPI framework. The VisitSource constructor checks the sign, reads mac, then
 * checks the authorizeKey key. Every encode overload ends in the four-argument encode.
 * createResponseBody obtains the response body bound to this request's path from the shared
 * context.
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

public class PostMacBikeStatus extends AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;


    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/device/bike/getDeviceStatusByMac";

    public PostMacBikeStatus()
    {
        super();
    }


	/**
	 * Follows the same order as the other device requests: the sign goes to isEmpty, mac is read,
	 * and the authorizeKey entry of secureMap goes to accessTokenIsValid last. As a result, a null
	 * secureMap fails only after mac is set.
	 */
	@SuppressWarnings("unused")
	public PostMacBikeStatus(VisitSource pageSource, Map<String, SecureKey> secureMap)
    {
		super();
		String signStr = pageSource.getValue("sign");
		isEmpty(signStr);
		subParser(pageSource);
		accessTokenIsValid(secureMap.get("authorizeKey"));
    }

    @SuppressWarnings("unused")
    private void subParser(VisitSource pageSource)
    {
        // mac is stored as received with no conversion. Renaming the value name also requires
        // changing the name encode emits.
        mac = pageSource.getValue("mac");
    }

    /**
     * Encode PostMacBikeStatus to string
     *
     * @return
     */
    @SuppressWarnings("unused")
    public String encode()
    {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    
    /**
     * Encode PostMacBikeStatus to string
     *
     * @param visitorObject
     * @return
     */
    @SuppressWarnings("unused")
	public String encode(VisitObject visitorObject) {
    	return encode(1, 1, visitorObject,this.context.getSecureKeys());
	}

    /**
     * Encode PostMacBikeStatus to string
     *
     * @param key
     * @return
     */
    @SuppressWarnings("unused")
	public String encode(SecureKey key) {
    	Map<String,SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
    	secureKeyMap.put(key.getName(), key);
    	return encode(1, 1, this.context.getVisitPair().getVisitorObject(),secureKeyMap);
	}

    /**
     * Encode PostMacBikeStatus to string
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
     * Encode PostMacBikeStatus with the given visitor
     *
     * @param groupIndex    group index
     * @param groupMaxIndex group body max index
     * @return PostMacBikeStatus Encoded String
     */
    public String encode(int groupIndex, int groupMaxIndex, VisitObject visitorObject,@SuppressWarnings("unused") Map<String, SecureKey> secureKeyHashMap)
    {
        // With one field, every field call carries 1, 1, 1 as group, position and count. A second
        // field would need its count raised to 2 in all these calls, with the new calls kept
        // before onObjectEnd.
        String mac = this.mac;
        StringBuffer sb = new StringBuffer();
        sb.append(visitorObject.onObjectBegin(groupIndex, groupMaxIndex, "PostMacBikeStatus",this));
        sb.append(visitorObject.onFieldBegin(1,1,1,"mac",this));
        sb.append(visitorObject.onFieldValue(1,1,1,mac,this));
        sb.append(visitorObject.onFieldEnd(1,1,1,"mac",this));
        sb.append(visitorObject.onObjectEnd(groupIndex, groupMaxIndex, "PostMacBikeStatus",this));
        return sb.toString();
    }

    @SuppressWarnings({ "unused", "unchecked" })
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Passes the same path as mapping_. This guard always passes in this class because
        // isRequestBody returns true.
        if (!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/device/bike/getDeviceStatusByMac");
    }


    @SuppressWarnings({ "unused", "unchecked" })
	@Override
    public <T extends WebAPIBody> T createResponseBody(String requestId)
    {
        if (!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/device/bike/getDeviceStatusByMac",requestId);
    }

    public String getMac()
    {
        return mac;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

    public String toString()
    {
        // An unset mac prints as null.
        return String.format("{mac:%s}",
            this.mac);
    }

    @Override
    public int getServerMode()
    {
        return 3;
    }


    /**
     * NotNull takes effect only under a Bean Validation run; subParser and setMac both accept
     * null.
     */
    @SuppressWarnings("unused")
    @NotNull(message = "mac can not be null!")
    private String mac;

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return PostMacBikeStatus.mapping_;
    }

    @Override
    public String appId() {
        return PostMacBikeStatus.appId_;
    }

    @Override
    public String appName() {
        return PostMacBikeStatus.appName_;
    }}
