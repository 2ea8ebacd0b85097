/*
 * Carries a request that looks up bus information by service ID, city code and bus number on the
 * bikeca route. On the receiving side, the VisitSource constructor copies these values and then
 * checks the access token against the authorizeKey entry. On the sending side, the no-argument
 * constructor and setters build the same body. Every encode overload ends in the four-argument
 * encode, which walks the four fields in a fixed order through a VisitObject and joins what each
 * callback returns. createResponseBody passes the route from mapping() to the shared context to
 * get the matching response body.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * 根据业务ID查询公交信息
 */

public class PostByBus extends AbstractWebAPIBody
{

    public final static String appId_ = "37";//应用ID
    public final static String appName_ = "bikeca";//应用名

    /**
     * mapping() returns this value, and createResponseBody hands it to the context, so changing it
     * changes which response body is paired with this request.
     */
    public final static String mapping_ = "/api/bikeca/business/byBus";//WebAPIBody对应的服务接口

    private static final long serialVersionUID = 1L;

    // --------------------------------------定义参数-------------------------------------------------------
    private String accessToken;//访问令牌

    /**
     * Enforced only when a Bean Validation validator runs on this object; the VisitSource
     * constructor stores whatever src.getValue returns here, including null.
     */
    @NotNull(message = "serviceId can not be null!")
    private String serviceId;//业务ID

    @NotNull(message = "cityCode can not be null!")
    private String cityCode;//城市代码

    @NotNull(message = "busNum can not be null!")
    private String busNum;//公交车号
    // ---------------------------------------------------------------------------------------------------

    public PostByBus()
    {
    }

    public PostByBus(VisitSource src, Map<String, SecureKey> secureKeys)
    {
        isEmpty(src.getValue("sign"));

        this.accessToken = src.getValue("accessToken");//访问令牌

        serviceId = src.getValue("serviceId");
        cityCode = src.getValue("cityCode");
        busNum = src.getValue("busNum");

        // Runs last, after accessToken has been copied from the source, so the check sees the
        // request's token; if secureKeys has no authorizeKey entry, Map.get yields null and null
        // is passed on.
        accessTokenIsValid(secureKeys.get("authorizeKey"));//验证accessToken的有效性
    }

    @Override
    public String encode()
    {
        // Starts the walk as the top-level object, at depth 1 and index 1, with the visitor and
        // key map held by the shared context.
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
        // The single key is put in a new map under its own name, so the four-argument encode gets
        // the same map shape as the context-based overloads.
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
     * Output order is fixed: onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for
     * each field, then onObjectEnd. Every field call passes 1 as its first argument whatever depth
     * is given, and the second argument is the field's position; cityCode, for example, is 3 of 4.
     * Adding a field means raising the total in every call and renumbering the positions after it.
     */
    public String encode(int depth, int index, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String serviceId_ = serviceId;
        String cityCode_ = cityCode;
        String busNum_ = busNum;
        // ---------------------------------------------------------------------------------------------------

        // 第三个参数为字段总数
        StringBuffer result = new StringBuffer();
        result.append(visitor.onObjectBegin(depth,index,"PostByBus",this))
                .append(visitor.onFieldBegin(1, 1, 4, "accessToken", this))
        .append(visitor.onFieldValue(1, 1, 4, accessToken_, this))
        .append(visitor.onFieldEnd(1, 1, 4, "accessToken", this))


        .append(visitor.onFieldBegin(1, 2, 4, "serviceId", this))
        .append(visitor.onFieldValue(1, 2, 4, serviceId_, this))
        .append(visitor.onFieldEnd(1, 2, 4, "serviceId", this))


        .append(visitor.onFieldBegin(1, 3, 4, "cityCode", this))
        .append(visitor.onFieldValue(1, 3, 4, cityCode_, this))
        .append(visitor.onFieldEnd(1, 3, 4, "cityCode", this))


        .append(visitor.onFieldBegin(1, 4, 4, "busNum", this))
        .append(visitor.onFieldValue(1, 4, 4, busNum_, this))
        .append(visitor.onFieldEnd(1, 4, 4, "busNum", this))


        .append(visitor.onObjectEnd(depth,index,"PostByBus",this));
        return result.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns true in this class, so this guard throws only if a subclass
        // overrides it to return false.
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
        // Same as the no-argument form, but url is also forwarded to the context with this body's
        // route.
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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBusNum() {
        return busNum;
    }

    public void setBusNum(String busNum) {
        this.busNum = busNum;
    }

    /**
     * Prints the raw fields, including accessToken. String.format renders a null field as the text
     * null, e.g. {accessToken:null,serviceId:S1,cityCode:C1,busNum:B1}.
     */
    @Override
    public String toString()
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String serviceId_ = serviceId;
        String cityCode_ = cityCode;
        String busNum_ = busNum;
        // ---------------------------------------------------------------------------------------------------

        return String.format("{accessToken:%s,serviceId:%s,cityCode:%s,busNum:%s}",accessToken_,serviceId_,cityCode_,busNum_);
    }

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

    /**
     * Returns the constant 0 for every instance; no field affects it.
     */
    @Override
    public int getServerMode()
    {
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
