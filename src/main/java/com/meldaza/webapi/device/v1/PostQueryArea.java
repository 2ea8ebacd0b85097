/*
 * Carries a four-field area query (areaId, serviceId, start, limit) between named request values
 * and an encoded string. The VisitSource constructor fills the fields and then checks the access
 * token. Every encode overload funnels into encode(int, int, VisitObject, Map), which streams the
 * fields to a VisitObject in a fixed order and joins what the visitor returns. The static
 * constants identify the endpoint, and mapping_ is also the key createResponseBody hands to the
 * shared context to build the matching response.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryArea extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    /**
     * Kept as received; only start and limit go through numeric conversion on the way in and on
     * the way out.
     */
    private String areaId;
    private String serviceId;
    private Integer start;
    private Integer limit;
    public PostQueryArea()
    {
        super();
    }

    /**
     * Reads sign and each field by its parameter name and converts start and limit with
     * String2Integer. accessTokenIsValid runs last, with the map's "authorizeKey" entry, which is
     * null when the map has no such key.
     */
    public PostQueryArea(VisitSource visitSource, Map<String, SecureKey> dic_securekey)
    {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        this.areaId = visitSource.getValue("areaId");
        this.serviceId = visitSource.getValue("serviceId");
        this.start = String2Integer(visitSource.getValue("start"));
        this.limit = String2Integer(visitSource.getValue("limit"));
        accessTokenIsValid(dic_securekey.get("authorizeKey"));
    }

    /**
     * Uses version 1, url 1, the context's visitor and the context's key map; the other three
     * overloads differ only in which of these the caller supplies.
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
     * Puts the single key into a new one-entry map keyed by secureKey.getName() and keeps the
     * context's visitor.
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
     * Calls onObjectBegin, then begin, value and end for each field, then onObjectEnd, and appends
     * each result in call order. In the field calls the second argument is the field's position
     * and the third is the field total, so start goes out as position 3 of 4.
     */
    public String encode(
            int ver,
            int url,
            VisitObject visitObject,
            Map<String, SecureKey> dic_securekey)
    {
        String areaId;
        String serviceId;
        String start;
        String limit;
        areaId = this.areaId;
        serviceId = this.serviceId;
        // Integers become strings through object2String before reaching the visitor; the two
        // string fields pass through unchanged.
        start = object2String(this.start);
        limit = object2String(this.limit);
        return new StringBuffer()
                .append(visitObject.onObjectBegin(ver, url, "PostQueryArea", this))
                .append(visitObject.onFieldBegin(1, 1, 4, "areaId", this))
                .append(visitObject.onFieldValue(1, 1, 4, areaId, this))
                .append(visitObject.onFieldEnd(1, 1, 4, "areaId", this))
                .append(visitObject.onFieldBegin(1, 2, 4, "serviceId", this))
                .append(visitObject.onFieldValue(1, 2, 4, serviceId, this))
                .append(visitObject.onFieldEnd(1, 2, 4, "serviceId", this))
                .append(visitObject.onFieldBegin(1, 3, 4, "start", this))
                .append(visitObject.onFieldValue(1, 3, 4, start, this))
                .append(visitObject.onFieldEnd(1, 3, 4, "start", this))
                .append(visitObject.onFieldBegin(1, 4, 4, "limit", this))
                .append(visitObject.onFieldValue(1, 4, 4, limit, this))
                .append(visitObject.onFieldEnd(1, 4, 4, "limit", this))
                .append(visitObject.onObjectEnd(ver, url, "PostQueryArea", this))
                .toString();
    }

    /**
     * The cast is unchecked because T is whatever the caller assigns to, so a mismatch with what
     * the context builds for mapping_ surfaces as a ClassCastException at the caller. The guard
     * only fires if a subclass makes isRequestBody return false.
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

    public String getAreaId()
    {
        return this.areaId;
    }

    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }

    public String getServiceId()
    {
        return this.serviceId;
    }

    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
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
     * Null fields print as "null": with areaId "a1", start 0 and the rest unset, this gives
     * {areaId:a1,serviceId:null,start:0,limit:null}.
     */
    @Override
    public String toString()
    {
        return String.format("{areaId:%s,serviceId:%s,start:%s,limit:%s}", this.areaId, this.serviceId, this.start, this.limit);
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
     * Also the lookup key that both createResponseBody overloads pass to the context.
     */
    public final static String mapping_ = "/api/device/area/queryArea";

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
