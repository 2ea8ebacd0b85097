/*
 * Represents a request body for one web API route, filled either from incoming request values or
 * through its setters, and written out through a visitor. The constructor checks an MD5 hex
 * signature when one is present, decrypts appId and serviceId with an "AES" key if the map holds
 * one, and then hands the "authorizeKey" entry to accessTokenIsValid. Every encode overload ends
 * in the four-argument encode. That method re-encrypts the same two fields, recomputes the
 * signature over the values it will send, and emits six fields in a fixed order. Response bodies
 * are made by the shared context from this route.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.WebAPIBody;

public class PostBizinfo extends com.meldaza.webapi.AbstractWebAPIBody {

    /**
     * 应用编号
     */
    public static final String appId_ = "37";

    /**
     * 应用名称
     */
    public static final String appName_ = "bikeca";


    /**
     * 映射路由
     */
    public static final String mapping_ = "/api/bikeca/business/bizinfo";

    /**
     * accessToken 访问令牌
     */
    private String accessToken;

    /**
     * appId 应用编号
     */
    private String appId;

    /**
     * serviceId 服务号
     */
    private String serviceId;

    /**
     * bizType 业务类型
     */
    private String bizType;

    /**
     * terminalType 终端类型
     */
    private String terminalType;


    public PostBizinfo() {
    }

    /**
     * An empty sign skips the check and leaves isValid untouched. A mismatched sign sets isValid
     * false and returns early, so every field stays null.
     */
    public PostBizinfo(final com.meldaza.webapi.VisitSource source, final java.util.Map<String, com.meldaza.webapi.SecureKey> secureKeyMap) {
        super();
        final String sign = source.getValue("sign");
        if (!isEmpty(sign)) {
            // 比对sign，如果错误则设置无效
            final StringBuffer sb = new StringBuffer();
            sb.append("accessToken=").append(source.getValue("accessToken"));
            sb.append("&appId=").append(source.getValue("appId"));
            sb.append("&serviceId=").append(source.getValue("serviceId"));
            // Example: with the values t, a and s, the hashed text is
            // "accessToken=t&appId=a&serviceId=s". A missing value is appended as "null". The
            // comparison is case-sensitive against lowercase hex output.
            final boolean signIsCorrect = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(sb.toString()))).equals(source.getValue("sign"));
            this.isValid = signIsCorrect;
            if (!this.isValid) {
                return;
            }
        }

        this.accessToken = source.getValue("accessToken");

        // Decryption happens only when the map has an "AES" entry. Otherwise the received text is
        // stored as is, so the sender and the receiver must agree on whether that key is present.
        this.appId = secureKeyMap.get("AES") != null ? secureKeyMap.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
        this.serviceId = secureKeyMap.get("AES") != null ? secureKeyMap.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
        this.bizType = source.getValue("bizType");
        this.terminalType = source.getValue("terminalType");

        this.accessTokenIsValid(secureKeyMap.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Relies on context already being set. It takes both the visitor and the key map from
        // context.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(final com.meldaza.webapi.VisitObject visitor) {
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }

    /**
     * Wraps the single key in a map under its own name. The fields are encrypted only if that name
     * is "AES".
     */
    @Override
    public String encode(final com.meldaza.webapi.SecureKey sk) {
        java.util.Map<String, com.meldaza.webapi.SecureKey> skm = new java.util.HashMap<>();
        skm.put(sk.getName(), sk);

        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), skm);
    }

    @Override
    public String encode(final com.meldaza.webapi.VisitObject visitor, final com.meldaza.webapi.SecureKey sk) {
        java.util.Map<String, com.meldaza.webapi.SecureKey> skm = new java.util.HashMap<>();
        skm.put(sk.getName(), sk);

        return this.encode(1, 1, visitor, skm);
    }

    /**
     * currentTier and currentIndex go only to the object begin and end calls. Each field call uses
     * tier 1 and positions 1 to 6 out of 6. Changing the field count means updating every index
     * and total.
     */
    public String encode(final int currentTier, final int currentIndex, final com.meldaza.webapi.VisitObject visitor, final java.util.Map<String, com.meldaza.webapi.SecureKey> secureKeyMap) {
        final String $accessToken= this.accessToken;
        final String $appId= secureKeyMap.get("AES") == null ? this.appId : secureKeyMap.get("AES").encrypt(this.appId);
        final String $serviceId= secureKeyMap.get("AES") == null ? this.serviceId : secureKeyMap.get("AES").encrypt(this.serviceId);
        final String $bizType= this.bizType;
        final String $terminalType= this.terminalType;

        final StringBuffer sb = new StringBuffer();
        sb.append("accessToken=").append($accessToken);
        sb.append("&appId=").append($appId);
        sb.append("&serviceId=").append($serviceId);
        // The hash covers the encrypted values, which matches the constructor, where the received
        // and still-encrypted text is hashed before decryption. It also overwrites the stored sign
        // as a side effect.
        this.sign = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(sb.toString())));
        final String $sign = this.sign;

        final StringBuffer sb2 = new StringBuffer();

        // Output is the concatenation of the visitor's returned fragments, in call order.
        sb2.append(visitor.onObjectBegin(currentTier, currentIndex, "PostBizinfo", this));

            sb2.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this));
                sb2.append(visitor.onFieldValue(1, 1, 6, $accessToken, this));
            sb2.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this));
            sb2.append(visitor.onFieldBegin(1, 2, 6, "appId", this));
                sb2.append(visitor.onFieldValue(1, 2, 6, $appId, this));
            sb2.append(visitor.onFieldEnd(1, 2, 6, "appId", this));
            sb2.append(visitor.onFieldBegin(1, 3, 6, "serviceId", this));
                sb2.append(visitor.onFieldValue(1, 3, 6, $serviceId, this));
            sb2.append(visitor.onFieldEnd(1, 3, 6, "serviceId", this));
            sb2.append(visitor.onFieldBegin(1, 4, 6, "bizType", this));
                sb2.append(visitor.onFieldValue(1, 4, 6, $bizType, this));
            sb2.append(visitor.onFieldEnd(1, 4, 6, "bizType", this));
            sb2.append(visitor.onFieldBegin(1, 5, 6, "terminalType", this));
                sb2.append(visitor.onFieldValue(1, 5, 6, $terminalType, this));
            sb2.append(visitor.onFieldEnd(1, 5, 6, "terminalType", this));
            // Sign is always the last field, after the values it covers.
            sb2.append(visitor.onFieldBegin(1, 6, 6, "sign", this));
                sb2.append(visitor.onFieldValue(1, 6, 6, $sign, this));
            sb2.append(visitor.onFieldEnd(1, 6, 6, "sign", this));
        sb2.append(visitor.onObjectEnd(currentTier, currentIndex, "PostBizinfo", this));

        return sb2.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody always returns true in this class, so this always delegates to context
        // with this route.
        if (this.isRequestBody()) {
			return context.createResponseBody(mapping());
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (this.isRequestBody()) {
			// Passes this route together with the caller's mapping, so context can pick a response
			// type other than the default one.
			return context.createResponseBody(mapping(), mapping);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }


    @Override
    public String getAccessToken() {
    	return this.accessToken;
    }

    @Override
    public void setAccessToken(final String accessToken) {
    	this.accessToken = accessToken;
    }
    public String getAppId() {
    	return this.appId;
    }

    public void setAppId(final String appId) {
    	this.appId = appId;
    }
    public String getServiceId() {
    	return this.serviceId;
    }

    public void setServiceId(final String serviceId) {
    	this.serviceId = serviceId;
    }
    public String getBizType() {
    	return this.bizType;
    }

    public void setBizType(final String bizType) {
    	this.bizType = bizType;
    }
    public String getTerminalType() {
    	return this.terminalType;
    }

    public void setTerminalType(final String terminalType) {
    	this.terminalType = terminalType;
    }

    @Override
    public String toString() {
        // Prints the fields as stored, which means decrypted when an AES key was used. Sign is
        // omitted.
        return String.format("{accessToken:%s,appId:%s,serviceId:%s,bizType:%s,terminalType:%s}",
            this.accessToken, this.appId, this.serviceId, this.bizType, this.terminalType
        );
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

    private static final long serialVersionUID = 1L;
}
