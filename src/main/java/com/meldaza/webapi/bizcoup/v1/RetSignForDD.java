/*
 * Holds the retcode and retmsg result for the signForDD sign route and converts it between a
 * VisitSource and visitor output. The parsing constructor copies the two fields by key. The encode
 * overloads all delegate to the four-argument encode, which emits the fields in a fixed order
 * between object callbacks. The overloads that take no visitor or key read those from the
 * inherited context, which must already be set.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSignForDD extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    /**
     * Identity constants returned by appId, appName and mapping; mapping_ is also the route handed
     * to the context for response bodies.
     */
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/sign/signForDD";

    private String retcode;
    private String retmsg;

    public RetSignForDD() {
    }

    /**
     * Keys read here are the same names encode writes, so parsing and then encoding carries both
     * values through unchanged.
     */
    public RetSignForDD(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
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
        // Puts the one key into a fresh map under its name so it follows the same map-based encode
        // path as the context's keys.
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
     * Field calls pass position then total, so retcode is 1 of 2 and retmsg 2 of 2; index and
     * count place the whole object and are 1 and 1 when it is not in a list.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetSignForDD", this));
        sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this)).append(visitor.onFieldValue(1, 1, 2, retcode, this)).append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this)).append(visitor.onFieldValue(1, 2, 2, retmsg, this)).append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
        sb.append(visitor.onObjectEnd(index, count, "RetSignForDD", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Because isRequestBody returns false here, this throws unless a subclass overrides it.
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
    public String getRetcode() {
        return retcode;
    }

    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public String getRetmsg() {
        return retmsg;
    }

    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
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
        return false;
    }

    @Override
    public String toString() {
        // Null values print literally as "null", e.g. {retcode:null,retmsg:ok}.
        return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
    }
}
