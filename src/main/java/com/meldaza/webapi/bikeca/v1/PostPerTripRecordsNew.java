/*
 * Holds a request body for the per-trip records endpoint with the same six values as the signed
 * variant. Here the values are copied straight from the VisitSource and streamed back out through
 * a VisitObject, with no decryption, encryption or sign. The constructor ends by handing the
 * "authorizeKey" entry of the key map to the inherited access-token check. Each encode overload
 * funnels into one four-argument encode, which emits the fields in a fixed order.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostPerTripRecordsNew extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    private String accessToken;
    private String serviceId;
    private String appId;
    private String bikeType;
    private String beginindex;
    private String retcount;

    public PostPerTripRecordsNew() {
    }

    public PostPerTripRecordsNew(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // the sign is read but not verified for this request
        isEmpty(visitSource.getValue("sign"));
        this.accessToken = visitSource.getValue("accessToken");
        // Stored exactly as received even when the key map holds an "AES" key, so callers get the
        // raw transmitted text.
        this.serviceId = (visitSource.getValue("serviceId"));
        this.appId = (visitSource.getValue("appId"));
        this.bikeType = visitSource.getValue("bikeType");
        this.beginindex = (visitSource.getValue("beginindex"));
        this.retcount = (visitSource.getValue("retcount"));
        // Called after all six fields are set, so the check can see a complete object. It receives
        // null if the map has no "authorizeKey".
        this.accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitor, secureKeys);
    }

    /**
     * The key map is never read here and no sign is computed, so output depends only on the stored
     * values and the visitor. Fields are numbered 1 to 6 out of a total of 6, at level 1.
     */
    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String _accessToken = this.accessToken;
        String _serviceId = this.serviceId;
        String _appId = this.appId;
        String _bikeType = this.bikeType;
        String _beginindex = this.beginindex;
        String _retcount = this.retcount;
        StringBuffer xml = new StringBuffer();
        // The object name passed to the visitor is the class name "PostPerTripRecordsNew", which
        // sets it apart from the signed variant in the output.
        xml.append(visitor.onObjectBegin(level, index, "PostPerTripRecordsNew", this));
        xml.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this));
        xml.append(visitor.onFieldValue(1, 1, 6, _accessToken, this));
        xml.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this));
        xml.append(visitor.onFieldBegin(1, 2, 6, "serviceId", this));
        xml.append(visitor.onFieldValue(1, 2, 6, _serviceId, this));
        xml.append(visitor.onFieldEnd(1, 2, 6, "serviceId", this));
        xml.append(visitor.onFieldBegin(1, 3, 6, "appId", this));
        xml.append(visitor.onFieldValue(1, 3, 6, _appId, this));
        xml.append(visitor.onFieldEnd(1, 3, 6, "appId", this));
        xml.append(visitor.onFieldBegin(1, 4, 6, "bikeType", this));
        xml.append(visitor.onFieldValue(1, 4, 6, _bikeType, this));
        xml.append(visitor.onFieldEnd(1, 4, 6, "bikeType", this));
        xml.append(visitor.onFieldBegin(1, 5, 6, "beginindex", this));
        xml.append(visitor.onFieldValue(1, 5, 6, _beginindex, this));
        xml.append(visitor.onFieldEnd(1, 5, 6, "beginindex", this));
        xml.append(visitor.onFieldBegin(1, 6, 6, "retcount", this));
        xml.append(visitor.onFieldValue(1, 6, 6, _retcount, this));
        xml.append(visitor.onFieldEnd(1, 6, 6, "retcount", this));
        xml.append(visitor.onObjectEnd(level, index, "PostPerTripRecordsNew", this));
        return xml.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The response path ends in "pertripsNew" and equals mapping_, so responses pair with this
        // endpoint rather than the signed one.
        return (T) this.context.createResponseBody("/api/bikeca/business/pertripsNew");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String responseName) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/bikeca/business/pertripsNew", responseName);
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBikeType() {
        return this.bikeType;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public String getBeginindex() {
        return this.beginindex;
    }

    public void setBeginindex(String beginindex) {
        this.beginindex = beginindex;
    }

    public String getRetcount() {
        return this.retcount;
    }

    public void setRetcount(String retcount) {
        this.retcount = retcount;
    }

    @Override
    public String toString() {
        // Same layout as the signed variant. Since nothing is decrypted, it shows the values as
        // received.
        return String.format("{accessToken:%s,serviceId:%s,appId:%s,bikeType:%s,beginindex:%s,retcount:%s}", accessToken, serviceId, appId, bikeType, beginindex, retcount);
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
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    /**
     * mapping_ differs from the signed variant's only by the "New" suffix; appId_ and appName_ are
     * shared.
     */
    public static final String mapping_ = "/api/bikeca/business/pertripsNew";
}
