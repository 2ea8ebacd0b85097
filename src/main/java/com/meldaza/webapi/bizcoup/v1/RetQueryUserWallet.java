/*
 * Models the flat body at the queryUserWallet mapping: a code, a message, and the money, giveMoney
 * and lockStatus strings. There is no nested list. The VisitSource constructor copies each of the
 * five values by name. Every encode overload ends in encode(index, count, visitor, keys), which
 * appends the visitor's strings for object begin, each field in a fixed order, and object end.
 * isRequestBody() returns false, so both createResponseBody overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryUserWallet extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/wallet/queryUserWallet";

    private String retcode;
    private String retmsg;
    /**
     * money, giveMoney and lockStatus are kept as the raw strings from the source, with no
     * parsing.
     */
    private String money;
    private String giveMoney;
    private String lockStatus;

    public RetQueryUserWallet() {
    }

    /**
     * Field values are copied verbatim by name; secureKeys is not read here.
     */
    public RetQueryUserWallet(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        money = source.getValue("money");
        giveMoney = source.getValue("giveMoney");
        lockStatus = source.getValue("lockStatus");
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
     * Wraps the one key in a new map keyed by getName() and encodes as the first of one, using the
     * context's visitor.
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
     * Each field call passes 1, then the position from 1 to 5, then the total 5. Adding a field
     * means updating that total on all five lines and on the new one.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetQueryUserWallet", this));
        sb.append(visitor.onFieldBegin(1, 1, 5, "retcode", this)).append(visitor.onFieldValue(1, 1, 5, retcode, this)).append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this)).append(visitor.onFieldValue(1, 2, 5, retmsg, this)).append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
        sb.append(visitor.onFieldBegin(1, 3, 5, "money", this)).append(visitor.onFieldValue(1, 3, 5, money, this)).append(visitor.onFieldEnd(1, 3, 5, "money", this));
        sb.append(visitor.onFieldBegin(1, 4, 5, "giveMoney", this)).append(visitor.onFieldValue(1, 4, 5, giveMoney, this)).append(visitor.onFieldEnd(1, 4, 5, "giveMoney", this));
        sb.append(visitor.onFieldBegin(1, 5, 5, "lockStatus", this)).append(visitor.onFieldValue(1, 5, 5, lockStatus, this)).append(visitor.onFieldEnd(1, 5, 5, "lockStatus", this));
        sb.append(visitor.onObjectEnd(index, count, "RetQueryUserWallet", this));
        return sb.toString();
    }

    /**
     * isRequestBody() is false in this class, so this check throws every time. The overload below
     * does the same before it uses sourceName.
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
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
        // A null field prints as the word null, e.g.
        // {retcode:0,retmsg:null,money:10,giveMoney:0,lockStatus:null}.
        return String.format("{retcode:%s,retmsg:%s,money:%s,giveMoney:%s,lockStatus:%s}", retcode, retmsg, money, giveMoney, lockStatus);
    }
}
