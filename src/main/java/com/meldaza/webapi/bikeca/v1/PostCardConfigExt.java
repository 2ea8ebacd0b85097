/*
 * Carries the request that pushes extended configuration for a registered card: a card app ID, a
 * JSON payload and a limit, all held as plain strings. The VisitSource constructor fills them from
 * request values and then checks the access token with the authorizeKey entry. The sender can
 * instead use the no-argument constructor and setters. Each encode overload delegates to the
 * four-argument encode, which emits the fields in a fixed order through a VisitObject.
 * createResponseBody asks the shared context for the response body tied to this route.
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
 * 备案卡扩展配置信息下发
 */

public class PostCardConfigExt extends AbstractWebAPIBody
{

    public final static String appId_ = "37";//应用ID
    public final static String appName_ = "bikeca";//应用名

    /**
     * Returned by mapping() and passed to the context by both createResponseBody forms, so it
     * selects the paired response body.
     */
    public final static String mapping_ = "/api/bikeca/card/cardConfigExt";//WebAPIBody对应的服务接口

    private static final long serialVersionUID = 1L;

    // --------------------------------------定义参数-------------------------------------------------------
    private String accessToken;//访问令牌
    private String cardAppId;//市民卡appID
    /**
     * Kept as an opaque string; nothing in this class parses or checks the JSON, and it is handed
     * to onFieldValue exactly as stored.
     */
    private String jsonData;//JSON数据
    /**
     * Stored as text, not a number, so no range or format check happens here; a value such as 100
     * or abc is passed through unchanged.
     */
    private String limit;//限额
    // ---------------------------------------------------------------------------------------------------

    public PostCardConfigExt()
    {
    }

    public PostCardConfigExt(VisitSource src, Map<String, SecureKey> secureKeys)
    {
        isEmpty(src.getValue("sign"));

        this.accessToken = src.getValue("accessToken");//访问令牌

        cardAppId = src.getValue("cardAppId");
        jsonData = src.getValue("jsonData");
        limit = src.getValue("limit");

        // Placed after all field assignments so the token check sees the value just read; a
        // missing authorizeKey entry makes Map.get return null, and that null is passed.
        accessTokenIsValid(secureKeys.get("authorizeKey"));//验证accessToken的有效性
    }

    @Override
    public String encode()
    {
        // Uses depth 1 and index 1 to mark this body as the root, taking the visitor and keys from
        // the shared context.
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
        // Builds a one-entry map keyed by the key's own name, so this overload reaches the
        // four-argument encode in the same shape the context provides.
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
     * Each field produces three callbacks (begin, value, end) between onObjectBegin and
     * onObjectEnd, in declaration order. The second argument counts positions from 1, so jsonData
     * is 3 of 4. The first argument stays 1 no matter what depth the caller passes. A new field
     * needs its own triple and a higher total in every call.
     */
    public String encode(int depth, int index, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String cardAppId_ = cardAppId;
        String jsonData_ = jsonData;
        String limit_ = limit;
        // ---------------------------------------------------------------------------------------------------

        // 第三个参数为字段总数
        StringBuffer result = new StringBuffer();
        result.append(visitor.onObjectBegin(depth,index,"PostCardConfigExt",this))
                .append(visitor.onFieldBegin(1, 1, 4, "accessToken", this))
        .append(visitor.onFieldValue(1, 1, 4, accessToken_, this))
        .append(visitor.onFieldEnd(1, 1, 4, "accessToken", this))


        .append(visitor.onFieldBegin(1, 2, 4, "cardAppId", this))
        .append(visitor.onFieldValue(1, 2, 4, cardAppId_, this))
        .append(visitor.onFieldEnd(1, 2, 4, "cardAppId", this))


        .append(visitor.onFieldBegin(1, 3, 4, "jsonData", this))
        .append(visitor.onFieldValue(1, 3, 4, jsonData_, this))
        .append(visitor.onFieldEnd(1, 3, 4, "jsonData", this))


        .append(visitor.onFieldBegin(1, 4, 4, "limit", this))
        .append(visitor.onFieldValue(1, 4, 4, limit_, this))
        .append(visitor.onFieldEnd(1, 4, 4, "limit", this))


        .append(visitor.onObjectEnd(depth,index,"PostCardConfigExt",this));
        return result.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Never throws as written, because isRequestBody here always returns true; only an
        // overriding subclass could reach it.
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

    public String getCardAppId() {
        return cardAppId;
    }

    public void setCardAppId(String cardAppId) {
        this.cardAppId = cardAppId;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Includes accessToken and the full jsonData text. A null field prints as null, e.g.
     * {accessToken:T,cardAppId:A,jsonData:null,limit:10}.
     */
    @Override
    public String toString()
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String cardAppId_ = cardAppId;
        String jsonData_ = jsonData;
        String limit_ = limit;
        // ---------------------------------------------------------------------------------------------------

        return String.format("{accessToken:%s,cardAppId:%s,jsonData:%s,limit:%s}",accessToken_,cardAppId_,jsonData_,limit_);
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
     * Fixed at 0 for every instance; no field affects it.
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
