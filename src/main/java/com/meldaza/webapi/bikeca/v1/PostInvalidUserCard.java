/*
 * Carries the request that voids a citizen card, identified by card number together with the
 * operator performing it, on the bikeca route. Values either come from a VisitSource in the
 * constructor, followed by an access token check using the authorizeKey entry, or are set one by
 * one on an empty instance. All encode overloads delegate to the four-argument encode, which emits
 * three fields in order through a VisitObject. createResponseBody gets the matching response from
 * the shared context using mapping().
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
 * 市民卡作废
 */

public class PostInvalidUserCard extends AbstractWebAPIBody
{

    public final static String appId_ = "37";//应用ID
    public final static String appName_ = "bikeca";//应用名

    /**
     * Used by mapping() and therefore by createResponseBody to pick the response body for this
     * request.
     */
    public final static String mapping_ = "/api/bikeca/card/invalidUserCard";//WebAPIBody对应的服务接口

    private static final long serialVersionUID = 1L;

    // --------------------------------------定义参数-------------------------------------------------------
    private String accessToken;//访问令牌
    private String cardId;//备案卡号
    private String operator;//操作者
    // ---------------------------------------------------------------------------------------------------

    public PostInvalidUserCard()
    {
    }

    public PostInvalidUserCard(VisitSource src, Map<String, SecureKey> secureKeys)
    {
        isEmpty(src.getValue("sign"));

        // Token first, then the business fields; the validity check comes only after all
        // assignments.
        this.accessToken = src.getValue("accessToken");//访问令牌

        cardId = src.getValue("cardId");
        operator = src.getValue("operator");

        // If the map lacks an authorizeKey entry, Map.get returns null and that null is what the
        // check receives.
        accessTokenIsValid(secureKeys.get("authorizeKey"));//验证accessToken的有效性
    }

    @Override
    public String encode()
    {
        // Root-level walk: depth 1, index 1, with the context's visitor and keys.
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
        // Wraps the one key in a fresh map under its own name, matching the shape the
        // context-based overloads pass.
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
     * This body has three fields, so every field call carries 3 as the total; operator, for
     * example, is position 3 of 3. Callbacks run as onObjectBegin, begin/value/end per field, then
     * onObjectEnd, with each result appended in that order. Field calls pass 1 as the first
     * argument regardless of depth. Adding a field requires raising 3 to 4 everywhere.
     */
    public String encode(int depth, int index, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String cardId_ = cardId;
        String operator_ = operator;
        // ---------------------------------------------------------------------------------------------------

        // 第三个参数为字段总数
        StringBuffer result = new StringBuffer();
        result.append(visitor.onObjectBegin(depth,index,"PostInvalidUserCard",this))
                .append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
        .append(visitor.onFieldValue(1, 1, 3, accessToken_, this))
        .append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))


        .append(visitor.onFieldBegin(1, 2, 3, "cardId", this))
        .append(visitor.onFieldValue(1, 2, 3, cardId_, this))
        .append(visitor.onFieldEnd(1, 2, 3, "cardId", this))


        .append(visitor.onFieldBegin(1, 3, 3, "operator", this))
        .append(visitor.onFieldValue(1, 3, 3, operator_, this))
        .append(visitor.onFieldEnd(1, 3, 3, "operator", this))


        .append(visitor.onObjectEnd(depth,index,"PostInvalidUserCard",this));
        return result.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody is hard-wired to true in this class, so the exception is reached only if a
        // subclass overrides it.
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
        // Passes url to the context together with the route; otherwise identical to the
        // no-argument form.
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

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Shows all three fields including accessToken, with null printed as the text null, e.g.
     * {accessToken:T,cardId:null,operator:admin}.
     */
    @Override
    public String toString()
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String cardId_ = cardId;
        String operator_ = operator;
        // ---------------------------------------------------------------------------------------------------

        return String.format("{accessToken:%s,cardId:%s,operator:%s}",accessToken_,cardId_,operator_);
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

    @Override
    public int getServerMode()
    {
        // Constant 0 for every instance of this class.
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
