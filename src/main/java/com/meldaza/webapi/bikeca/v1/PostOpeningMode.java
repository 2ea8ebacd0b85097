/*
 * Carries the request for fetching opening modes, filtered by service ID, an application ID field
 * and a category, on the bikeca route. The VisitSource constructor fills the fields and then
 * checks the access token against the authorizeKey entry; the empty constructor and setters serve
 * the sending side. The encode overloads converge on the four-argument encode, which visits four
 * fields in order. The appId field sent in the body is separate from the constant the appId()
 * method returns.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取开通方式
 */

public class PostOpeningMode extends AbstractWebAPIBody
{

    public final static String appId_ = "37";//应用ID
    public final static String appName_ = "bikeca";//应用名

    /**
     * mapping() returns this, and both createResponseBody forms pass it to the context to pick the
     * response body.
     */
    public final static String mapping_ = "/api/bikeca/business/getOpeningMode";//WebAPIBody对应的服务接口

    private static final long serialVersionUID = 1L;

    // --------------------------------------定义参数-------------------------------------------------------
    private String accessToken;//访问令牌
    private String serviceId;//业务ID
    /**
     * Request data, distinct from the static appId_ constant: getAppId returns this field, while
     * appId() returns the constant "37" regardless of what is set here.
     */
    private String appId;//应用ID
    private String bizType;//开通方式分类
    // ---------------------------------------------------------------------------------------------------

    public PostOpeningMode()
    {
    }

    public PostOpeningMode(VisitSource src, Map<String, SecureKey> secureKeys)
    {
        isEmpty(src.getValue("sign"));

        this.accessToken = src.getValue("accessToken");//访问令牌

        serviceId = src.getValue("serviceId");
        appId = src.getValue("appId");
        bizType = src.getValue("bizType");

        // Runs after the fields are filled, so the check sees the token just read; a missing
        // authorizeKey entry gives null from Map.get.
        accessTokenIsValid(secureKeys.get("authorizeKey"));//验证accessToken的有效性
    }

    @Override
    public String encode()
    {
        // Walk begins at depth 1, index 1 as the outermost object, using the context's visitor and
        // keys.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor)
    {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey)
    {
        // The lone key goes into a new map under its own name, so the four-argument encode gets
        // the same shape as from the context.
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }


    @Override
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * The local appId_ shadows the static constant of the same name, so the appId field value, not
     * "37", is what gets encoded. Fields are visited as positions 1 to 4 of 4, with bizType last,
     * and each field's begin/value/end output sits between onObjectBegin and onObjectEnd. Field
     * calls pass 1 as the first argument for any depth.
     */
    public String encode(int depth, int index, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String serviceId_ = serviceId;
        String appId_ = appId;
        String bizType_ = bizType;
        // ---------------------------------------------------------------------------------------------------

        // 第三个参数为字段总数
        StringBuffer result = new StringBuffer();
        result.append(visitor.onObjectBegin(depth,index,"PostOpeningMode",this))
                .append(visitor.onFieldBegin(1, 1, 4, "accessToken", this))
        .append(visitor.onFieldValue(1, 1, 4, accessToken_, this))
        .append(visitor.onFieldEnd(1, 1, 4, "accessToken", this))


        .append(visitor.onFieldBegin(1, 2, 4, "serviceId", this))
        .append(visitor.onFieldValue(1, 2, 4, serviceId_, this))
        .append(visitor.onFieldEnd(1, 2, 4, "serviceId", this))


        .append(visitor.onFieldBegin(1, 3, 4, "appId", this))
        .append(visitor.onFieldValue(1, 3, 4, appId_, this))
        .append(visitor.onFieldEnd(1, 3, 4, "appId", this))


        .append(visitor.onFieldBegin(1, 4, 4, "bizType", this))
        .append(visitor.onFieldValue(1, 4, 4, bizType_, this))
        .append(visitor.onFieldEnd(1, 4, 4, "bizType", this))


        .append(visitor.onObjectEnd(depth,index,"PostOpeningMode",this));
        return result.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Unreachable throw in this class, since isRequestBody returns true; it fires only if a
        // subclass overrides that method.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping());
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String url)
    {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping(), url);
    }


    // --------------------------------------生成set/get方法----------------------------------------------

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

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * Here too the local appId_ hides the constant, so the printed appId is the field, e.g.
     * {accessToken:T,serviceId:S1,appId:null,bizType:B}.
     */
    @Override
    public String toString()
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String serviceId_ = serviceId;
        String appId_ = appId;
        String bizType_ = bizType;
        // ---------------------------------------------------------------------------------------------------

        return String.format("{accessToken:%s,serviceId:%s,appId:%s,bizType:%s}",accessToken_,serviceId_,appId_,bizType_);
    }

    /**
     * Returns the static constant, not the appId field set from the request.
     */
    @Override
    public String appId()
    {
        return appId_;
    }

    @Override
    public String appName()
    {
        return appName_;
    }

    @Override
    public int getServerMode()
    {
        // Constant 0 for every instance.
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
}
