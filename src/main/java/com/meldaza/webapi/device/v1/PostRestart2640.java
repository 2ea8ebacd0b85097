/*
 * Carries a four-field device request (deviceId, messageTime, messageArriveAliTime, state) between
 * named request values and an encoded string. The VisitSource constructor parses the two time
 * values as Long and state as Integer before checking the access token. All encode overloads
 * delegate to encode(int, int, VisitObject, Map), which turns the numbers back into strings and
 * streams the fields through the visitor in declaration order. mapping_ names the endpoint and is
 * the key createResponseBody gives the context.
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

public class PostRestart2640 extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    /**
     * Bean Validation reports this message when deviceId is null, but only if a validator is run
     * on the object; neither constructor enforces it.
     */
    @NotNull(message = "deviceId can not be null!")
    private String deviceId;
    /**
     * Both time values are Long and state is Integer, so a missing parameter can remain null.
     */
    private Long messageTime;
    private Long messageArriveAliTime;
    private Integer state;
    public PostRestart2640()
    {
        super();
    }

    /**
     * Converts messageTime and messageArriveAliTime with String2Long and state with
     * String2Integer. accessTokenIsValid then gets the map's "authorizeKey" entry, or null when
     * that key is absent.
     */
    public PostRestart2640(VisitSource visitSource, Map<String, SecureKey> dic_securekey)
    {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        this.deviceId = visitSource.getValue("deviceId");
        this.messageTime = String2Long(visitSource.getValue("messageTime"));
        this.messageArriveAliTime = String2Long(visitSource.getValue("messageArriveAliTime"));
        this.state = String2Integer(visitSource.getValue("state"));
        accessTokenIsValid(dic_securekey.get("authorizeKey"));
    }

    /**
     * Uses version 1, url 1, the context's visitor and its key map.
     */
    @Override
    public String encode()
    {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject)
    {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * Places the one key in a new map keyed by its getName(), keeping the context's visitor.
     */
    @Override
    public String encode(SecureKey secureKey)
    {
        Map<String, SecureKey> dic_securekey = new HashMap<String, SecureKey>();
        dic_securekey.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), dic_securekey);
    }

    /**
     * Same one-entry map, paired with the caller's visitor.
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        Map<String, SecureKey> dic_securekey = new HashMap<String, SecureKey>();
        dic_securekey.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, dic_securekey);
    }

    /**
     * Calls onObjectBegin, then begin, value and end for each field, then onObjectEnd, appending
     * each result in order. The second and third numeric arguments are the field's position and
     * the total 4, so state is sent as 4 of 4.
     */
    public String encode(
            int ver,
            int url,
            VisitObject visitObject,
            Map<String, SecureKey> dic_securekey)
    {
        String deviceId;
        String messageTime_string;
        String messageArriveAliTime_string;
        String state_string;
        deviceId = this.deviceId;
        // The *_string locals keep the converted text apart from the Long and Integer fields;
        // deviceId needs no conversion.
        messageTime_string = object2String(this.messageTime);
        messageArriveAliTime_string = object2String(this.messageArriveAliTime);
        state_string = object2String(this.state);
        return new StringBuffer()
                .append(visitObject.onObjectBegin(ver, url, "PostRestart2640", this))
                .append(visitObject.onFieldBegin(1, 1, 4, "deviceId", this))
                .append(visitObject.onFieldValue(1, 1, 4, deviceId, this))
                .append(visitObject.onFieldEnd(1, 1, 4, "deviceId", this))
                .append(visitObject.onFieldBegin(1, 2, 4, "messageTime", this))
                .append(visitObject.onFieldValue(1, 2, 4, messageTime_string, this))
                .append(visitObject.onFieldEnd(1, 2, 4, "messageTime", this))
                .append(visitObject.onFieldBegin(1, 3, 4, "messageArriveAliTime", this))
                .append(visitObject.onFieldValue(1, 3, 4, messageArriveAliTime_string, this))
                .append(visitObject.onFieldEnd(1, 3, 4, "messageArriveAliTime", this))
                .append(visitObject.onFieldBegin(1, 4, 4, "state", this))
                .append(visitObject.onFieldValue(1, 4, 4, state_string, this))
                .append(visitObject.onFieldEnd(1, 4, 4, "state", this))
                .append(visitObject.onObjectEnd(ver, url, "PostRestart2640", this))
                .toString();
    }

    /**
     * The cast to T is unchecked, so a mismatch with the response built for mapping_ shows up as a
     * ClassCastException in the caller. The throw is reachable only if a subclass overrides
     * isRequestBody.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_);
    }

    /**
     * Identical guard, also passing the marshaller name to the context.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String marshaller)
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(mapping_, marshaller);
    }

    public String getDeviceId()
    {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public Long getMessageTime()
    {
        return this.messageTime;
    }

    public void setMessageTime(Long messageTime)
    {
        this.messageTime = messageTime;
    }

    public Long getMessageArriveAliTime()
    {
        return this.messageArriveAliTime;
    }

    public void setMessageArriveAliTime(Long messageArriveAliTime)
    {
        this.messageArriveAliTime = messageArriveAliTime;
    }

    public Integer getState()
    {
        return this.state;
    }

    public void setState(Integer state)
    {
        this.state = state;
    }

    /**
     * Longs print as plain digits and nulls as "null", for example
     * {deviceId:d1,messageTime:null,messageArriveAliTime:null,state:1}.
     */
    @Override
    public String toString()
    {
        return String.format("{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,state:%s}", this.deviceId, this.messageTime, this.messageArriveAliTime, this.state);
    }

    public final static String appId_ = "52";

    @Override
    public String appId()
    {
        return appId_;
    }

    public final static String appName_ = "device";

    @Override
    public String appName()
    {
        return appName_;
    }

    /**
     * Returned by mapping() and used by both createResponseBody overloads.
     */
    public final static String mapping_ = "/api/device/bike/restart2640";

    @Override
    public String mapping()
    {
        return mapping_;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public int getServerMode()
    {
        return 3;
    }

}
