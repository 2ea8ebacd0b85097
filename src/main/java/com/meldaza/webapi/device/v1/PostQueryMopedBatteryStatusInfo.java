/*
 * Carries a six-field battery status query (cityCode, batteryId, deviceId, batteryStatus, start,
 * limit) between named request values and an encoded string. The VisitSource constructor reads
 * every field and then checks the access token. All four public encode overloads supply defaults
 * and delegate to encode(int, int, VisitObject, Map), which walks the fields in declaration order
 * through the visitor's callbacks. The mapping_ constant names the endpoint and is the key
 * createResponseBody gives the shared context.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryMopedBatteryStatusInfo extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    /**
     * The four string fields are stored exactly as read; batteryStatus is a String here, not a
     * number, so no conversion touches it.
     */
    private String cityCode;
    private String batteryId;
    private String deviceId;
    private String batteryStatus;
    /**
     * Paging values held as Integer so that an absent parameter can stay null instead of becoming
     * 0.
     */
    private Integer start;
    private Integer limit;
    public PostQueryMopedBatteryStatusInfo()
    {
        super();
    }

    /**
     * Field order in this constructor does not matter, but accessTokenIsValid is called only after
     * all six fields are set, using the "authorizeKey" entry of the map, or null if that key is
     * absent.
     */
    public PostQueryMopedBatteryStatusInfo(VisitSource visitSource, Map<String, SecureKey> dic_securekey)
    {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        this.cityCode = visitSource.getValue("cityCode");
        this.batteryId = visitSource.getValue("batteryId");
        this.deviceId = visitSource.getValue("deviceId");
        this.batteryStatus = visitSource.getValue("batteryStatus");
        this.start = String2Integer(visitSource.getValue("start"));
        this.limit = String2Integer(visitSource.getValue("limit"));
        accessTokenIsValid(dic_securekey.get("authorizeKey"));
    }

    /**
     * Defaults to version 1, url 1, the context's visitor and its whole key map.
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
     * Builds a one-entry map from the given key, keyed by its getName(), while still taking the
     * visitor from the context.
     */
    @Override
    public String encode(SecureKey secureKey)
    {
        Map<String, SecureKey> dic_securekey = new HashMap<String, SecureKey>();
        dic_securekey.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), dic_securekey);
    }

    /**
     * Same wrapping of the key into a one-entry map, but with a caller-chosen visitor.
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        Map<String, SecureKey> dic_securekey = new HashMap<String, SecureKey>();
        dic_securekey.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, dic_securekey);
    }

    /**
     * Produces onObjectBegin, then a begin, value and end triple per field, then onObjectEnd,
     * appending every visitor result to one buffer in that order. Each field call carries its
     * position and the total 6, so limit is sent as 6 of 6. Changing the field set means updating
     * every position and total together.
     */
    public String encode(
            int ver,
            int url,
            VisitObject visitObject,
            Map<String, SecureKey> dic_securekey)
    {
        String cityCode;
        String batteryId;
        String deviceId;
        String batteryStatus;
        String start;
        String limit;
        cityCode = this.cityCode;
        batteryId = this.batteryId;
        deviceId = this.deviceId;
        batteryStatus = this.batteryStatus;
        // start and limit are converted with object2String; a null Integer is handed to that
        // helper as is.
        start = object2String(this.start);
        limit = object2String(this.limit);
        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(ver, url, "PostQueryMopedBatteryStatusInfo", this));
        sb.append(visitObject.onFieldBegin(1, 1, 6, "cityCode", this));
        sb.append(visitObject.onFieldValue(1, 1, 6, cityCode, this));
        sb.append(visitObject.onFieldEnd(1, 1, 6, "cityCode", this));
        sb.append(visitObject.onFieldBegin(1, 2, 6, "batteryId", this));
        sb.append(visitObject.onFieldValue(1, 2, 6, batteryId, this));
        sb.append(visitObject.onFieldEnd(1, 2, 6, "batteryId", this));
        sb.append(visitObject.onFieldBegin(1, 3, 6, "deviceId", this));
        sb.append(visitObject.onFieldValue(1, 3, 6, deviceId, this));
        sb.append(visitObject.onFieldEnd(1, 3, 6, "deviceId", this));
        sb.append(visitObject.onFieldBegin(1, 4, 6, "batteryStatus", this));
        sb.append(visitObject.onFieldValue(1, 4, 6, batteryStatus, this));
        sb.append(visitObject.onFieldEnd(1, 4, 6, "batteryStatus", this));
        sb.append(visitObject.onFieldBegin(1, 5, 6, "start", this));
        sb.append(visitObject.onFieldValue(1, 5, 6, start, this));
        sb.append(visitObject.onFieldEnd(1, 5, 6, "start", this));
        sb.append(visitObject.onFieldBegin(1, 6, 6, "limit", this));
        sb.append(visitObject.onFieldValue(1, 6, 6, limit, this));
        sb.append(visitObject.onFieldEnd(1, 6, 6, "limit", this));
        sb.append(visitObject.onObjectEnd(ver, url, "PostQueryMopedBatteryStatusInfo", this));
        return sb.toString();
    }

    /**
     * T is unchecked: the context builds the response for mapping_, and a caller expecting a
     * different type gets a ClassCastException where it uses the result. The exception branch is
     * reachable only through a subclass overriding isRequestBody.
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
     * Same as the no-argument form, also forwarding the marshaller name to the context.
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

    public String getCityCode()
    {
        return this.cityCode;
    }

    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
    }

    public String getBatteryId()
    {
        return this.batteryId;
    }

    public void setBatteryId(String batteryId)
    {
        this.batteryId = batteryId;
    }

    public String getDeviceId()
    {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public String getBatteryStatus()
    {
        return this.batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus)
    {
        this.batteryStatus = batteryStatus;
    }

    public Integer getStart()
    {
        return this.start;
    }

    public void setStart(Integer start)
    {
        this.start = start;
    }

    public Integer getLimit()
    {
        return this.limit;
    }

    public void setLimit(Integer limit)
    {
        this.limit = limit;
    }

    /**
     * Unset fields show as "null", for example
     * {cityCode:null,batteryId:b7,deviceId:null,batteryStatus:null,start:0,limit:20}.
     */
    @Override
    public String toString()
    {
        return String.format("{cityCode:%s,batteryId:%s,deviceId:%s,batteryStatus:%s,start:%s,limit:%s}", this.cityCode, this.batteryId, this.deviceId, this.batteryStatus, this.start, this.limit);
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
     * Used both by mapping() and by the createResponseBody overloads.
     */
    public final static String mapping_ = "/api/device/mtcc/queryMopedBatteryStatusInfo";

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
