/*
 * Holds one request body for the per-trip records endpoint, carrying an access token, service and
 * app identifiers, bike type, a start index and a return count. The constructor reads a
 * VisitSource and may check an MD5 sign over five of those values. When an "AES" key is in the key
 * map, it then decrypts four of them. encode reverses this: it re-encrypts the same four values,
 * recomputes the sign over them, and streams all seven fields through a VisitObject. The resulting
 * string is built from the visitor's callback output.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostPerTripRecords extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    /**
     * Fields hold plain values. The constructor decrypts serviceId, appId, beginindex and retcount
     * when an "AES" key is present, and encode encrypts them again. accessToken and bikeType never
     * pass through the key.
     */
    private String accessToken;
    private String serviceId;
    private String appId;
    private String bikeType;
    private String beginindex;
    private String retcount;

    public PostPerTripRecords() {
    }

    public PostPerTripRecords(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // when a sign is present, verify the MD5 over the signed fields (bikeType is not signed)
        if (!isEmpty(visitSource.getValue("sign"))) {
            // The signed text joins five name=value pairs with "&" in the fixed order accessToken,
            // serviceId, appId, beginindex, retcount. The values are taken exactly as received, so
            // for encrypted fields the hash covers the ciphertext, which matches what encode
            // signs. Example: accessToken=t&serviceId=s&appId=a&beginindex=0&retcount=10.
            StringBuffer text = new StringBuffer();
            text.append("accessToken").append("=").append(visitSource.getValue("accessToken")).append("&");
            text.append("serviceId").append("=").append(visitSource.getValue("serviceId")).append("&");
            text.append("appId").append("=").append(visitSource.getValue("appId")).append("&");
            text.append("beginindex").append("=").append(visitSource.getValue("beginindex")).append("&");
            text.append("retcount").append("=").append(visitSource.getValue("retcount"));
            // Hex.encodeHex yields lowercase hex by default, and String.equals is case-sensitive.
            // An uppercase hex sign therefore fails even when the digest matches.
            isValid = new String(Hex.encodeHex(DigestUtils.md5(text.toString()))).equals(visitSource.getValue("sign"));
            if (isValid == false) {
                // On a mismatch every field stays null and accessTokenIsValid is not called, so
                // callers must check isValid before reading any field.
                return;
            }
        }
        this.accessToken = visitSource.getValue("accessToken");
        // The "AES" entry is looked up again for each field. Without it, the value is kept exactly
        // as received.
        this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")) : visitSource.getValue("serviceId");
        this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("appId")) : visitSource.getValue("appId");
        this.bikeType = visitSource.getValue("bikeType");
        this.beginindex = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("beginindex")) : visitSource.getValue("beginindex");
        this.retcount = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("retcount")) : visitSource.getValue("retcount");
        // Runs only after every field is assigned, with the map's "authorizeKey" entry, which may
        // be null if the map lacks it.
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

    /**
     * The temporary map holds only the given key under its own name. Fields are encrypted only
     * when that name is "AES"; any other key leaves all values in plain form.
     */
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
     * level and index reach only the object begin and end callbacks. Each field callback gets
     * level 1, its position from 1 to 7, and the total 7.
     */
    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String _accessToken = this.accessToken;
        String _serviceId = secureKeys.get("AES") == null ? this.serviceId : secureKeys.get("AES").encrypt(this.serviceId);
        String _appId = secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId);
        String _bikeType = this.bikeType;
        String _beginindex = secureKeys.get("AES") == null ? this.beginindex : secureKeys.get("AES").encrypt(this.beginindex);
        String _retcount = secureKeys.get("AES") == null ? this.retcount : secureKeys.get("AES").encrypt(this.retcount);
        StringBuffer text = new StringBuffer();
        text.append("accessToken").append("=").append(_accessToken).append("&");
        text.append("serviceId").append("=").append(_serviceId).append("&");
        text.append("appId").append("=").append(_appId).append("&");
        text.append("beginindex").append("=").append(_beginindex).append("&");
        text.append("retcount").append("=").append(_retcount);
        // Signs the outbound values after encryption, in the same order and format the constructor
        // checks. The result is stored in the inherited sign field, so each encode call overwrites
        // any earlier sign.
        this.sign = new String(Hex.encodeHex(DigestUtils.md5(text.toString())));
        StringBuffer xml = new StringBuffer();
        xml.append(visitor.onObjectBegin(level, index, "PostPerTripRecords", this));
        xml.append(visitor.onFieldBegin(1, 1, 7, "accessToken", this));
        xml.append(visitor.onFieldValue(1, 1, 7, _accessToken, this));
        xml.append(visitor.onFieldEnd(1, 1, 7, "accessToken", this));
        xml.append(visitor.onFieldBegin(1, 2, 7, "serviceId", this));
        xml.append(visitor.onFieldValue(1, 2, 7, _serviceId, this));
        xml.append(visitor.onFieldEnd(1, 2, 7, "serviceId", this));
        xml.append(visitor.onFieldBegin(1, 3, 7, "appId", this));
        xml.append(visitor.onFieldValue(1, 3, 7, _appId, this));
        xml.append(visitor.onFieldEnd(1, 3, 7, "appId", this));
        xml.append(visitor.onFieldBegin(1, 4, 7, "bikeType", this));
        xml.append(visitor.onFieldValue(1, 4, 7, _bikeType, this));
        xml.append(visitor.onFieldEnd(1, 4, 7, "bikeType", this));
        xml.append(visitor.onFieldBegin(1, 5, 7, "beginindex", this));
        xml.append(visitor.onFieldValue(1, 5, 7, _beginindex, this));
        xml.append(visitor.onFieldEnd(1, 5, 7, "beginindex", this));
        xml.append(visitor.onFieldBegin(1, 6, 7, "retcount", this));
        xml.append(visitor.onFieldValue(1, 6, 7, _retcount, this));
        xml.append(visitor.onFieldEnd(1, 6, 7, "retcount", this));
        // sign is emitted last as field 7. bikeType, emitted as field 4, is not part of the hashed
        // text.
        xml.append(visitor.onFieldBegin(1, 7, 7, "sign", this));
        xml.append(visitor.onFieldValue(1, 7, 7, this.sign, this));
        xml.append(visitor.onFieldEnd(1, 7, 7, "sign", this));
        xml.append(visitor.onObjectEnd(level, index, "PostPerTripRecords", this));
        return xml.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true for this class, so this guard never throws here.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/bikeca/business/pertrips");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String responseName) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Uses the same path as mapping_ and adds the caller's response name.
        return (T) this.context.createResponseBody("/api/bikeca/business/pertrips", responseName);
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
        // Prints the plain stored values, not the encrypted forms that encode emits.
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

    /**
     * Returned by appId(), appName() and mapping(). mapping_ also equals the path both
     * createResponseBody methods pass to the context.
     */
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/business/pertrips";
}
