/*
 * Carries the access token, app id, service id and QR code type of a cloudpos QR code request,
 * read from a VisitSource or set by hand. It encodes them through a VisitObject in declaration
 * order. The encode overloads differ only in where the visitor and keys come from: any that are
 * not given are taken from the body's context, which must be set first. The instance field appId
 * is a request value kept apart from appId_ and the appId() method, which give the app's fixed id.
 * As a request body it can ask its context for the response bound to the same path.
 */
package com.meldaza.webapi.cloudpos.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQRCodeRequest extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "0";
    public static final String appName_ = "cloudpos";
    public static final String mapping_ = "/api/cloudpos/business/qrcoderequest";

    private String accessToken;
    private String appId;
    private String serviceId;
    private String QRCodeType;

    public PostQRCodeRequest() {
    }

    /**
     * Reads all four fields under the names encode emits, including the mixed-case QRCodeType key.
     */
    public PostQRCodeRequest(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        appId = source.getValue("appId");
        serviceId = source.getValue("serviceId");
        QRCodeType = source.getValue("QRCodeType");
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
        // Only the given key is passed down, in a new map keyed by its name.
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
     * Each field is sent as begin, value and end with positions 1 to 4 of 4, in the order
     * accessToken, appId, serviceId, QRCodeType. Changing the field set means updating both the
     * position and the total in every call. Index and count go only to the two object hooks.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "PostQRCodeRequest", this));
        sb.append(visitor.onFieldBegin(1, 1, 4, "accessToken", this)).append(visitor.onFieldValue(1, 1, 4, accessToken, this)).append(visitor.onFieldEnd(1, 1, 4, "accessToken", this));
        sb.append(visitor.onFieldBegin(1, 2, 4, "appId", this)).append(visitor.onFieldValue(1, 2, 4, appId, this)).append(visitor.onFieldEnd(1, 2, 4, "appId", this));
        sb.append(visitor.onFieldBegin(1, 3, 4, "serviceId", this)).append(visitor.onFieldValue(1, 3, 4, serviceId, this)).append(visitor.onFieldEnd(1, 3, 4, "serviceId", this));
        sb.append(visitor.onFieldBegin(1, 4, 4, "QRCodeType", this)).append(visitor.onFieldValue(1, 4, 4, QRCodeType, this)).append(visitor.onFieldEnd(1, 4, 4, "QRCodeType", this));
        sb.append(visitor.onObjectEnd(index, count, "PostQRCodeRequest", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Passes because isRequestBody returns true. The context then resolves mapping_, which
        // CloudposWebAPIContext maps to RetQRCodeRequest when a response is wanted.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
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

    /**
     * Returns the request's own app id field, not the fixed value from appId().
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getQRCodeType() {
        return QRCodeType;
    }

    public void setQRCodeType(String QRCodeType) {
        this.QRCodeType = QRCodeType;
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
        return String.format("{accessToken:%s,appId:%s,serviceId:%s,QRCodeType:%s}", accessToken, appId, serviceId, QRCodeType);
    }
}
