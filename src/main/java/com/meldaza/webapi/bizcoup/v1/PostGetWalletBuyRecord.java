/*
 * Holds the access token and the two paging parameters for the wallet buy-record route and
 * serializes them through a VisitObject. Values arrive either from a VisitSource, read by key name
 * in the constructor, or through the setters. All encode overloads pass through to the
 * four-argument form, which emits the object header, then accessToken, beginindex and retcount in
 * that order, then the footer. Response bodies come from the context, looked up by mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetWalletBuyRecord extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/wallet/getWalletBuyRecord";

    /**
     * All three values are plain strings, with no parsing or bounds checks in this class. An
     * absent or malformed value is carried as is into the encoded output and into toString.
     */
    private String accessToken;
    private String beginindex;
    private String retcount;

    public PostGetWalletBuyRecord() {
    }

    public PostGetWalletBuyRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        // Each source key matches its field name, so a renamed field needs its key string changed
        // here too.
        accessToken = source.getValue("accessToken");
        beginindex = source.getValue("beginindex");
        retcount = source.getValue("retcount");
    }

    @Override
    public String encode() {
        // This overload depends entirely on context for both the visitor and the keys, so the
        // context must be set beforehand.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        // The caller's visitor is used together with a fresh map that holds only this key, filed
        // under its getName value.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "PostGetWalletBuyRecord", this));
        // The visitor receives 1, the 1-based field position and the field total for each field,
        // which here is (1, 1, 3), (1, 2, 3) and (1, 3, 3). Adding a field means raising every
        // total to 4 and giving the new field the next position.
        sb.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this)).append(visitor.onFieldValue(1, 1, 3, accessToken, this)).append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "beginindex", this)).append(visitor.onFieldValue(1, 2, 3, beginindex, this)).append(visitor.onFieldEnd(1, 2, 3, "beginindex", this));
        sb.append(visitor.onFieldBegin(1, 3, 3, "retcount", this)).append(visitor.onFieldValue(1, 3, 3, retcount, this)).append(visitor.onFieldEnd(1, 3, 3, "retcount", this));
        sb.append(visitor.onObjectEnd(index, count, "PostGetWalletBuyRecord", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is fixed to true here, so the exception fires only under a subclass that
        // overrides it.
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

    public String getBeginindex() {
        return beginindex;
    }

    public void setBeginindex(String beginindex) {
        this.beginindex = beginindex;
    }

    public String getRetcount() {
        return retcount;
    }

    public void setRetcount(String retcount) {
        this.retcount = retcount;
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
        // Null fields print as "null". For example, token "a", beginindex "10" and retcount "5"
        // yield {accessToken:a,beginindex:10,retcount:5}.
        return String.format("{accessToken:%s,beginindex:%s,retcount:%s}", accessToken, beginindex, retcount);
    }
}
