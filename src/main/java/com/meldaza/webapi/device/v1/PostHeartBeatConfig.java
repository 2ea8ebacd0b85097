/*
 * Carries the four values of a bike heart-beat configuration request between request text and the
 * WebAPI framework. The VisitSource constructor reads the sign, then the fields, then checks the
 * authorizeKey entry of the key map. Every encode overload ends in the four-argument encode, which
 * walks the fields in a fixed order through a VisitObject and joins what the visitor returns.
 * createResponseBody asks the shared context for the response body registered under this request's
 * path.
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

public class PostHeartBeatConfig extends AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;


    /**
     * These constants are returned by appId(), appName() and mapping(). mapping_ equals the
     * literal path passed in createResponseBody, so a change to one must be made to the other.
     */
    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/device/bike/heartBeatConfig";

    public PostHeartBeatConfig()
    {
        super();
    }


    /**
     * The steps run in a set order: the sign value goes to isEmpty, subParser fills the fields,
     * and the authorizeKey entry of secureMap goes to accessTokenIsValid last. A null secureMap
     * throws NullPointerException only after the fields are set, and a map without that key passes
     * null on.
     */
    @SuppressWarnings("unused")
    public PostHeartBeatConfig(VisitSource pageSource, Map<String, SecureKey> secureMap)
    {
        super();
        String signStr = pageSource.getValue("sign");
        isEmpty(signStr);
        subParser(pageSource);
        accessTokenIsValid(secureMap.get("authorizeKey"));
    }

    /**
     * deviceId is kept as text, the times go through String2Long and the frequency goes through
     * String2Integer. These value names match the names encode emits.
     */
    @SuppressWarnings("unused")
    private void subParser(VisitSource pageSource)
    {
        deviceId = pageSource.getValue("deviceId");
        messageTime = String2Long(pageSource.getValue("messageTime"));
        messageArriveAliTime = String2Long(pageSource.getValue("messageArriveAliTime"));
        reportingFrequency = String2Integer(pageSource.getValue("reportingFrequency"));
    }

    /**
     * Encode PostHeartBeatConfig to string
     *
     * @return
     */
    @SuppressWarnings("unused")
    public String encode()
    {
        // Both the visitor and the keys come from the context, so the context must be set first;
        // the 1, 1 arguments pass group index 1 of a maximum of 1.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }


    /**
     * Encode PostHeartBeatConfig to string
     *
     * @param visitorObject
     * @return
     */
    @SuppressWarnings("unused")
    public String encode(VisitObject visitorObject)
    {
        return encode(1, 1, visitorObject, this.context.getSecureKeys());
    }

    /**
     * Encode PostHeartBeatConfig to string
     *
     * @param key
     * @return
     */
    @SuppressWarnings("unused")
    public String encode(SecureKey key)
    {
        // Wraps the single key in a new map under its own name; a null key throws
        // NullPointerException at getName.
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
        secureKeyMap.put(key.getName(), key);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
    }

    /**
     * Encode PostHeartBeatConfig to string
     *
     * @param visitorObject
     * @param key
     * @return
     */
    @SuppressWarnings("unused")
    public String encode(VisitObject visitorObject, SecureKey key)
    {
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
        secureKeyMap.put(key.getName(), key);
        return encode(1, 1, visitorObject, secureKeyMap);
    }

    /**
     * Encode PostHeartBeatConfig with the given visitor
     *
     * @param groupIndex         group index
     * @param groupMaxIndex      group body max index
     * @param visitorObject      visitorObject
     * @param secureKeyHashMap   securekey Map
     * @return PostHeartBeatConfig Encoded String
     */
    public String encode(int groupIndex, int groupMaxIndex, VisitObject visitorObject, @SuppressWarnings("unused") Map<String, SecureKey> secureKeyHashMap)
    {
        // Numbers go through object2String before they reach the visitor, while deviceId is passed
        // as is. Each field gets begin, value and end calls whose first three arguments are 1, its
        // position and the field count, so messageTime is 1, 2, 4. The result is only the visitor
        // outputs joined in call order. Adding a field means raising every 4 and keeping the new
        // calls between onObjectBegin and onObjectEnd.
        String deviceId = this.deviceId;
        String messageTime = object2String(this.messageTime);
        String messageArriveAliTime = object2String(this.messageArriveAliTime);
        String reportingFrequency = object2String(this.reportingFrequency);
        StringBuffer sb = new StringBuffer();
        sb.append(visitorObject.onObjectBegin(groupIndex, groupMaxIndex, "PostHeartBeatConfig", this));
        sb.append(visitorObject.onFieldBegin(1, 1, 4, "deviceId", this));
        sb.append(visitorObject.onFieldValue(1, 1, 4, deviceId, this));
        sb.append(visitorObject.onFieldEnd(1, 1, 4, "deviceId", this));
        sb.append(visitorObject.onFieldBegin(1, 2, 4, "messageTime", this));
        sb.append(visitorObject.onFieldValue(1, 2, 4, messageTime, this));
        sb.append(visitorObject.onFieldEnd(1, 2, 4, "messageTime", this));
        sb.append(visitorObject.onFieldBegin(1, 3, 4, "messageArriveAliTime", this));
        sb.append(visitorObject.onFieldValue(1, 3, 4, messageArriveAliTime, this));
        sb.append(visitorObject.onFieldEnd(1, 3, 4, "messageArriveAliTime", this));
        sb.append(visitorObject.onFieldBegin(1, 4, 4, "reportingFrequency", this));
        sb.append(visitorObject.onFieldValue(1, 4, 4, reportingFrequency, this));
        sb.append(visitorObject.onFieldEnd(1, 4, 4, "reportingFrequency", this));
        sb.append(visitorObject.onObjectEnd(groupIndex, groupMaxIndex, "PostHeartBeatConfig", this));
        return sb.toString();
    }

    @SuppressWarnings({"unused", "unchecked"})
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody in this class returns true, so this throw fires only if a subclass
        // overrides it. The cast to T is unchecked, so a wrong T fails with ClassCastException at
        // the caller, not here.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/device/bike/heartBeatConfig");
    }


    @SuppressWarnings({"unused", "unchecked"})
    @Override
    public <T extends WebAPIBody> T createResponseBody(String requestId)
    {
        // Uses the same guard and path as the no-argument form, and also hands the request id to
        // the context.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/device/bike/heartBeatConfig", requestId);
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

    public Integer getReportingFrequency()
    {
        return reportingFrequency;
    }

    public void setReportingFrequency(Integer reportingFrequency)
    {
        this.reportingFrequency = reportingFrequency;
    }

    /**
     * Formats the raw fields with %s, so unset fields print as null and numbers skip the
     * object2String step used in encode.
     */
    public String toString()
    {
        return String.format("{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,reportingFrequency:%s}",
                this.deviceId,
                this.messageTime,
                this.messageArriveAliTime,
                this.reportingFrequency);
    }

    /**
     * Fixed at 3, as in PostLogUpload, PostMacBikeStatus and PostMopedOnlineAndOffLine.
     */
    @Override
    public int getServerMode()
    {
        return 3;
    }


    /**
     * NotNull is only enforced when a Bean Validation validator runs on this object; subParser and
     * setDeviceId store whatever they are given.
     */
    @SuppressWarnings("unused")
    @NotNull(message = "deviceId can not be null!")
    private String deviceId;
    @SuppressWarnings("unused")
    private Long messageTime;
    @SuppressWarnings("unused")
    private Long messageArriveAliTime;
    @SuppressWarnings("unused")
    private Integer reportingFrequency;

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return PostHeartBeatConfig.mapping_;
    }

    @Override
    public String appId() {
        return PostHeartBeatConfig.appId_;
    }

    @Override
    public String appName() {
        return PostHeartBeatConfig.appName_;
    }}
