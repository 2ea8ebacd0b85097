/*
 * Carries a single areaId value for an area removal request. The VisitSource constructor reads
 * areaId and then checks the access token. The encode overloads all reach encode(int, int,
 * VisitObject, Map), which wraps that one field in the visitor's object callbacks. mapping_ is
 * also the key createResponseBody hands to the shared context.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRemoveArea extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;

    private String areaId;
    public PostRemoveArea()
    {
        super();
    }

    /**
     * Reads sign and areaId, then calls accessTokenIsValid with the map's "authorizeKey" entry,
     * which is null if the map lacks that key.
     */
    public PostRemoveArea(VisitSource visitSource, Map<String, SecureKey> dic_securekey)
    {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        this.areaId = visitSource.getValue("areaId");
        accessTokenIsValid(dic_securekey.get("authorizeKey"));
    }

    /**
     * Supplies version 1, url 1 and the context's visitor and key map.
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
     * The single key goes into a new map under its getName().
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
     * Output is onObjectBegin, the begin, value and end for areaId as field 1 of 1, then
     * onObjectEnd, concatenated in that order.
     */
    public String encode(
            int ver,
            int url,
            VisitObject visitObject,
            Map<String, SecureKey> dic_securekey)
    {
        String areaId;
        areaId = this.areaId;
        return new StringBuffer()
                .append(visitObject.onObjectBegin(ver, url, "PostRemoveArea", this))
                .append(visitObject.onFieldBegin(1, 1, 1, "areaId", this))
                .append(visitObject.onFieldValue(1, 1, 1, areaId, this))
                .append(visitObject.onFieldEnd(1, 1, 1, "areaId", this))
                .append(visitObject.onObjectEnd(ver, url, "PostRemoveArea", this))
                .toString();
    }

    /**
     * T is an unchecked cast of what the context returns for mapping_, so a wrong T fails at the
     * caller with ClassCastException. Here isRequestBody returns true, so the throw needs an
     * overriding subclass.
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
     * Forwards the marshaller name along with mapping_.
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

    public String getAreaId()
    {
        return this.areaId;
    }

    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }

    /**
     * A null areaId prints as {areaId:null}.
     */
    @Override
    public String toString()
    {
        return String.format("{areaId:%s}", this.areaId);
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

    public final static String mapping_ = "/api/device/area/removeArea";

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
