/*
 * Carries the reply to a user red-packet query: a return code and message plus three amount or
 * status strings. The VisitSource constructor fills all five fields by key, and the four-argument
 * encode emits them in the same order between object-begin and object-end callbacks. The other
 * encode overloads supply defaults, taking the visitor and keys from the context when they are not
 * given, which requires setContext first. All values stay strings, and nothing here parses or
 * checks them as numbers.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserRedpac extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/redpac/userRedpac";

    private String retcode;
    private String retmsg;
    /**
     * These three values are stored exactly as the source gives them, and a key that is absent
     * leaves whatever source.getValue returned for it.
     */
    private String redpacMoney;
    private String obtainedCash;
    private String withdrawRedpac;

    public RetUserRedpac() {
    }

    /**
     * Reads the keys in the same order and under the same names that encode writes, so a round
     * trip keeps the field layout.
     */
    public RetUserRedpac(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        redpacMoney = source.getValue("redpacMoney");
        obtainedCash = source.getValue("obtainedCash");
        withdrawRedpac = source.getValue("withdrawRedpac");
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Only the given key is passed on, placed in a fresh map under its own name.
     */
    @Override
    public String encode(SecureKey secureKey) {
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
     * The callbacks receive (1, position, 5): kind 1 for a scalar, and positions 1..5 in field
     * order, so a visitor can tell when it has reached the last field. Example: withdrawRedpac
     * arrives as (1, 5, 5). Adding a field means renumbering the total on every line.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetUserRedpac", this));
        sb.append(visitor.onFieldBegin(1, 1, 5, "retcode", this)).append(visitor.onFieldValue(1, 1, 5, retcode, this)).append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this)).append(visitor.onFieldValue(1, 2, 5, retmsg, this)).append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
        sb.append(visitor.onFieldBegin(1, 3, 5, "redpacMoney", this)).append(visitor.onFieldValue(1, 3, 5, redpacMoney, this)).append(visitor.onFieldEnd(1, 3, 5, "redpacMoney", this));
        sb.append(visitor.onFieldBegin(1, 4, 5, "obtainedCash", this)).append(visitor.onFieldValue(1, 4, 5, obtainedCash, this)).append(visitor.onFieldEnd(1, 4, 5, "obtainedCash", this));
        sb.append(visitor.onFieldBegin(1, 5, 5, "withdrawRedpac", this)).append(visitor.onFieldValue(1, 5, 5, withdrawRedpac, this)).append(visitor.onFieldEnd(1, 5, 5, "withdrawRedpac", this));
        sb.append(visitor.onObjectEnd(index, count, "RetUserRedpac", this));
        return sb.toString();
    }

    /**
     * isRequestBody is false for this class, so this check throws on every call, and the same
     * holds for the overload that takes a sourceName.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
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

    /**
     * Plain accessors for the three extra fields. Encode and toString read these same fields, so
     * values set here appear in both.
     */
    public String getRedpacMoney() {
        return redpacMoney;
    }

    public void setRedpacMoney(String redpacMoney) {
        this.redpacMoney = redpacMoney;
    }

    public String getObtainedCash() {
        return obtainedCash;
    }

    public void setObtainedCash(String obtainedCash) {
        this.obtainedCash = obtainedCash;
    }

    public String getWithdrawRedpac() {
        return withdrawRedpac;
    }

    public void setWithdrawRedpac(String withdrawRedpac) {
        this.withdrawRedpac = withdrawRedpac;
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
        // The order of the fields here matches the encode order, and any field left unset prints
        // as null.
        return String.format("{retcode:%s,retmsg:%s,redpacMoney:%s,obtainedCash:%s,withdrawRedpac:%s}", retcode, retmsg, redpacMoney, obtainedCash, withdrawRedpac);
    }
}
