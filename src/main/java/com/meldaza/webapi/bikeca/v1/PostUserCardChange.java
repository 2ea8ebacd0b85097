/*
 * Carries the request that transfers a citizen card record to another user, given the record ID
 * and the new user ID. The VisitSource constructor reads both values and the token, then checks
 * the token against the authorizeKey entry; senders build it with the empty constructor and
 * setters instead. Every encode overload ends in the four-argument encode, which visits three
 * fields in order through a VisitObject. createResponseBody uses mapping() to get the paired
 * response body from the shared context.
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
 * 市民卡过户
 */

public class PostUserCardChange extends AbstractWebAPIBody
{

    public final static String appId_ = "37";//应用ID
    public final static String appName_ = "bikeca";//应用名

    /**
     * Read through mapping() by both createResponseBody forms to choose the response body.
     */
    public final static String mapping_ = "/api/bikeca/card/userCardChange";//WebAPIBody对应的服务接口

    private static final long serialVersionUID = 1L;

    // --------------------------------------定义参数-------------------------------------------------------
    private String accessToken;//访问令牌

    /**
     * Enforced only by a Bean Validation validator; the VisitSource constructor assigns id as
     * given, null included.
     */
    @NotNull(message = "id can not be null!")
    private String id;//记录ID

    /**
     * Same rule as id: a null newUserId is caught only when validation runs, not by the
     * constructor or setter.
     */
    @NotNull(message = "newUserId can not be null!")
    private String newUserId;
    // ---------------------------------------------------------------------------------------------------

    public PostUserCardChange()
    {
    }

    public PostUserCardChange(VisitSource src, Map<String, SecureKey> secureKeys)
    {
        isEmpty(src.getValue("sign"));

        this.accessToken = src.getValue("accessToken");//访问令牌

        id = src.getValue("id");
        newUserId = src.getValue("newUserId");

        // Comes after the assignments so the token check sees the token from the source; if
        // authorizeKey is absent from the map, null is passed.
        accessTokenIsValid(secureKeys.get("authorizeKey"));//验证accessToken的有效性
    }

    @Override
    public String encode()
    {
        // Encodes as the root object, at depth 1 and index 1, with the context's visitor and keys.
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
        // Puts the single key in a new map under its own name, the shape the four-argument encode
        // expects.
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
     * Three fields, so every field call carries 3 as its total; newUserId is position 3 of 3.
     * Output is onObjectBegin, then begin/value/end for accessToken, id and newUserId in that
     * order, then onObjectEnd. Field calls keep 1 as their first argument whatever depth is
     * passed. A fourth field would require changing every 3 to 4.
     */
    public String encode(int depth, int index, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String id_ = id;
        String newUserId_ = newUserId;
        // ---------------------------------------------------------------------------------------------------

        // 第三个参数为字段总数
        StringBuffer result = new StringBuffer();
        result.append(visitor.onObjectBegin(depth,index,"PostUserCardChange",this))
                .append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
        .append(visitor.onFieldValue(1, 1, 3, accessToken_, this))
        .append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))


        .append(visitor.onFieldBegin(1, 2, 3, "id", this))
        .append(visitor.onFieldValue(1, 2, 3, id_, this))
        .append(visitor.onFieldEnd(1, 2, 3, "id", this))


        .append(visitor.onFieldBegin(1, 3, 3, "newUserId", this))
        .append(visitor.onFieldValue(1, 3, 3, newUserId_, this))
        .append(visitor.onFieldEnd(1, 3, 3, "newUserId", this))


        .append(visitor.onObjectEnd(depth,index,"PostUserCardChange",this));
        return result.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Cannot throw as written, because isRequestBody returns true here; only a subclass
        // override could trigger it.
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewUserId() {
        return newUserId;
    }

    public void setNewUserId(String newUserId) {
        this.newUserId = newUserId;
    }

    /**
     * Prints accessToken along with both IDs; a null shows as null, e.g.
     * {accessToken:T,id:R1,newUserId:null}.
     */
    @Override
    public String toString()
    {
        // --------------------------------------处理参数----------------------------------------------------
        String accessToken_ = accessToken;
        String id_ = id;
        String newUserId_ = newUserId;
        // ---------------------------------------------------------------------------------------------------

        return String.format("{accessToken:%s,id:%s,newUserId:%s}",accessToken_,id_,newUserId_);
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
        // Always 0 for this class.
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
