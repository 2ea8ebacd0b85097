/*
 * Request body for the bizcoup user-wallet query, carrying an access token and a service id. The
 * decoding constructor copies both from a VisitSource by name. encode emits them in that order
 * through the visitor, between the object's begin and end fragments. Each encode overload defaults
 * the visitor and the secure keys from the shared context unless they are given. The four-argument
 * form always receives index 1 and count 1 from those overloads. Response bodies are created by
 * the context from this class's mapping path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryUserWallet extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/wallet/queryUserWallet";

    private String accessToken;
    /**
     * Exposed through plain getters and setters only; getAccessToken and setAccessToken override
     * base members, but these do not.
     */
    private String serviceId;

    public PostQueryUserWallet() {
    }

    /**
     * The two values are read under the names encode uses for them, so a decoded instance
     * re-encodes with the same keys.
     */
    public PostQueryUserWallet(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        serviceId = source.getValue("serviceId");
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Wraps the single key in a one-entry map named after it, replacing rather than merging
        // with the context's keys.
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
     * Field calls pass 1, the field position and the total of 2. For example, accessToken is (1,
     * 1, 2) and serviceId is (1, 2, 2). Reordering or adding fields means updating both numbers on
     * every line.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "PostQueryUserWallet", this));
        sb.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitor.onFieldValue(1, 1, 2, accessToken, this)).append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
        sb.append(visitor.onFieldBegin(1, 2, 2, "serviceId", this)).append(visitor.onFieldValue(1, 2, 2, serviceId, this)).append(visitor.onFieldEnd(1, 2, 2, "serviceId", this));
        sb.append(visitor.onObjectEnd(index, count, "PostQueryUserWallet", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Since isRequestBody() returns true here, the exception can only be reached through an
        // overriding subclass.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        // Same check as above; sourceName is passed through to the context along with the mapping
        // path.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_, sourceName);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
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
        return true;
    }

    @Override
    public String toString() {
        // Lists the fields in encode order; a null value prints as null.
        return String.format("{accessToken:%s,serviceId:%s}", accessToken, serviceId);
    }
}
