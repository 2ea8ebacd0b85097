/*
 * Holds the request for looking up a service by id, with a coordinate and a coordinate type, in
 * the bizloc app. It is built either empty and filled through setters, or decoded by name from a
 * VisitSource. Every encode overload leads to the four-argument encode, which emits the three
 * fields in fixed order between object callbacks. As a request body, it is the side from which
 * createResponseBody can be called, after setContext has supplied the context.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetServiceInfo extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "21";
    public static final String appName_ = "bizloc";
    /**
     * Matches the case label in BizlocWebAPIContext.createBody, which is how that context maps
     * this path to this class and its response counterpart.
     */
    public static final String mapping_ = "/api/bizloc/service/getServiceInfo";

    private String serviceId;
    private String coordinate;
    private String coordType;

    public PostGetServiceInfo() {
    }

    /**
     * The field names read here match the ones encode writes, so a decoded request re-encodes
     * under the same keys.
     */
    public PostGetServiceInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        serviceId = source.getValue("serviceId");
        coordinate = source.getValue("coordinate");
        coordType = source.getValue("coordType");
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Passes on only the supplied key, put into a new map under its own name. The visitor still
     * comes from the context.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Each field is framed by begin, value and end callbacks carrying (1, position, 3): kind 1 for
     * a scalar, with serviceId first and coordType last. index and count are 1 and 1 unless the
     * caller places this object within a list.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "PostGetServiceInfo", this));
        sb.append(visitor.onFieldBegin(1, 1, 3, "serviceId", this)).append(visitor.onFieldValue(1, 1, 3, serviceId, this)).append(visitor.onFieldEnd(1, 1, 3, "serviceId", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "coordinate", this)).append(visitor.onFieldValue(1, 2, 3, coordinate, this)).append(visitor.onFieldEnd(1, 2, 3, "coordinate", this));
        sb.append(visitor.onFieldBegin(1, 3, 3, "coordType", this)).append(visitor.onFieldValue(1, 3, 3, coordType, this)).append(visitor.onFieldEnd(1, 3, 3, "coordType", this));
        sb.append(visitor.onObjectEnd(index, count, "PostGetServiceInfo", this));
        return sb.toString();
    }

    /**
     * isRequestBody is true here, so the guard passes and the context is asked for the response
     * under this body's own mapping. The context must have been set, or the call fails on the null
     * context.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    /**
     * Same as the overload above, but also forwards sourceName to the context for it to use when
     * building the response.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_, sourceName);
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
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
        return 3;
    }

    /**
     * Returning true is what lets the createResponseBody overloads above pass their guard.
     */
    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String toString() {
        // A field that was never set prints as null, for example
        // {serviceId:null,coordinate:null,coordType:null}.
        return String.format("{serviceId:%s,coordinate:%s,coordType:%s}", serviceId, coordinate, coordType);
    }
}
