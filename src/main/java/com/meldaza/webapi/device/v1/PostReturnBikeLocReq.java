/*
 * Carries deviceId, lngLat and cityCode for a location request, all kept as strings. The
 * VisitSource constructor reads the three values and then checks the access token. Every encode
 * overload reaches encode(int, int, VisitObject, Map), which passes the fields unchanged to the
 * visitor in declaration order. mapping_ is also the key createResponseBody gives the context.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostReturnBikeLocReq extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    private String deviceId;
    /**
     * Held as one string and never split or parsed here, so its format is whatever the sender
     * supplied.
     */
    private String lngLat;
    private String cityCode;
    public PostReturnBikeLocReq()
    {
        super();
    }

    /**
     * No field needs conversion. accessTokenIsValid runs after all three are set, with the
     * "authorizeKey" entry of the map, or null when it is absent.
     */
    public PostReturnBikeLocReq(VisitSource visitSource, Map<String, SecureKey> dic_securekey)
    {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        this.deviceId = visitSource.getValue("deviceId");
        this.lngLat = visitSource.getValue("lngLat");
        this.cityCode = visitSource.getValue("cityCode");
        accessTokenIsValid(dic_securekey.get("authorizeKey"));
    }

    /**
     * Defaults to version 1, url 1, the context's visitor and the context's key map.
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
     * Wraps the single key in a new map under its getName().
     */
    @Override
    public String encode(SecureKey secureKey)
    {
        Map<String, SecureKey> dic_securekey = new HashMap<String, SecureKey>();
        dic_securekey.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), dic_securekey);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey)
    {
        Map<String, SecureKey> dic_securekey = new HashMap<String, SecureKey>();
        dic_securekey.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, dic_securekey);
    }

    /**
     * Emits onObjectBegin, a begin, value and end triple for each field with its position out of
     * 3, then onObjectEnd, joined in call order. For example, cityCode is field 3 of 3. Any added
     * field must adjust every total.
     */
    public String encode(
            int ver,
            int url,
            VisitObject visitObject,
            Map<String, SecureKey> dic_securekey)
    {
        String deviceId;
        String lngLat;
        String cityCode;
        deviceId = this.deviceId;
        lngLat = this.lngLat;
        cityCode = this.cityCode;
        return new StringBuffer()
                .append(visitObject.onObjectBegin(ver, url, "PostReturnBikeLocReq", this))
                .append(visitObject.onFieldBegin(1, 1, 3, "deviceId", this))
                .append(visitObject.onFieldValue(1, 1, 3, deviceId, this))
                .append(visitObject.onFieldEnd(1, 1, 3, "deviceId", this))
                .append(visitObject.onFieldBegin(1, 2, 3, "lngLat", this))
                .append(visitObject.onFieldValue(1, 2, 3, lngLat, this))
                .append(visitObject.onFieldEnd(1, 2, 3, "lngLat", this))
                .append(visitObject.onFieldBegin(1, 3, 3, "cityCode", this))
                .append(visitObject.onFieldValue(1, 3, 3, cityCode, this))
                .append(visitObject.onFieldEnd(1, 3, 3, "cityCode", this))
                .append(visitObject.onObjectEnd(ver, url, "PostReturnBikeLocReq", this))
                .toString();
    }

    /**
     * Unchecked cast, so a T that does not match what the context builds for mapping_ fails as a
     * ClassCastException at the caller. The throw requires a subclass whose isRequestBody returns
     * false.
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
     * Same guard, forwarding the marshaller name.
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

    public String getLngLat()
    {
        return this.lngLat;
    }

    public void setLngLat(String lngLat)
    {
        this.lngLat = lngLat;
    }

    public String getCityCode()
    {
        return this.cityCode;
    }

    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
    }

    /**
     * Null fields appear as "null", for example {deviceId:d1,lngLat:null,cityCode:null}.
     */
    @Override
    public String toString()
    {
        return String.format("{deviceId:%s,lngLat:%s,cityCode:%s}", this.deviceId, this.lngLat, this.cityCode);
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
     * Returned by mapping() and passed to the context by both createResponseBody overloads.
     */
    public final static String mapping_ = "/api/device/bike/returnBikeLocReq";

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
