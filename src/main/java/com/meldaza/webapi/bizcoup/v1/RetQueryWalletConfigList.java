/*
 * Models the body at the queryWalletConfigList mapping: a code, a message and a list of
 * GetWalletConfigList entries, each with id, money, giveMoney and recommend strings.
 * isRequestBody() returns false for it. The VisitSource constructor reads the outer values and
 * adds one entry per nested source under data, keeping their order. On the way out, encode emits
 * the outer fields through the visitor and lets each entry encode itself with its 1-based position
 * and the list size, joining every returned string.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetQueryWalletConfigList extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigList";

    private String retcode;
    private String retmsg;
    /**
     * Starts empty and is appended to by the reading constructor and addData. getData returns the
     * same object, so outside edits change what encode writes.
     */
    private List<GetWalletConfigList> data = new ArrayList<GetWalletConfigList>();

    public RetQueryWalletConfigList() {
    }

    /**
     * Each entry is built from its own nested source and gets the same secureKeys map passed
     * through.
     */
    public RetQueryWalletConfigList(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        for (VisitSource item : source.getNestVisitSources("data"))
            data.add(new GetWalletConfigList(item, secureKeys));
    }

    /**
     * Although named like a list, each instance is a single config entry. As a non-static inner
     * class it needs an outer instance, as in outer.new GetWalletConfigList().
     */
    public class GetWalletConfigList extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigList";

        private String id;
        private String money;
        private String giveMoney;
        private String recommend;

        public GetWalletConfigList() {
        }

        /**
         * Values are stored as the strings getValue returns, so recommend and the money amounts
         * are not parsed or range-checked.
         */
        public GetWalletConfigList(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign"));
            id = source.getValue("id");
            money = source.getValue("money");
            giveMoney = source.getValue("giveMoney");
            recommend = source.getValue("recommend");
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
         * Puts the single key into a new one-entry map under its getName() and encodes as the
         * first of one with the context's visitor.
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
         * The outer encode passes this entry's position and the list size, e.g. (3,3) for the last
         * of three; the overloads above pass (1,1). Field calls pass 1, the position 1 to 4, and
         * the total 4, which must change on every line if a field is added.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "GetWalletConfigList", this));
            sb.append(visitor.onFieldBegin(1, 1, 4, "id", this)).append(visitor.onFieldValue(1, 1, 4, id, this)).append(visitor.onFieldEnd(1, 1, 4, "id", this));
            sb.append(visitor.onFieldBegin(1, 2, 4, "money", this)).append(visitor.onFieldValue(1, 2, 4, money, this)).append(visitor.onFieldEnd(1, 2, 4, "money", this));
            sb.append(visitor.onFieldBegin(1, 3, 4, "giveMoney", this)).append(visitor.onFieldValue(1, 3, 4, giveMoney, this)).append(visitor.onFieldEnd(1, 3, 4, "giveMoney", this));
            sb.append(visitor.onFieldBegin(1, 4, 4, "recommend", this)).append(visitor.onFieldValue(1, 4, 4, recommend, this)).append(visitor.onFieldEnd(1, 4, 4, "recommend", this));
            sb.append(visitor.onObjectEnd(index, count, "GetWalletConfigList", this));
            return sb.toString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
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
            return String.format("{id:%s,money:%s,giveMoney:%s,recommend:%s}", id, money, giveMoney, recommend);
        }
    }

    /**
     * Reads both the visitor and the key map from the inherited context.
     */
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
     * Appends object begin, retcode, retmsg, the data block and object end. The total 3 includes
     * data.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetQueryWalletConfigList", this));
        sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this)).append(visitor.onFieldValue(1, 1, 3, retcode, this)).append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitor.onFieldValue(1, 2, 3, retmsg, this)).append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        // data passes 2 as its first argument where the strings pass 1, and it has no onFieldValue
        // call; the entry encodings fill its body.
        sb.append(visitor.onFieldBegin(2, 3, 3, "data", this));
        // Counting starts at 1. An empty list yields only the data begin and end strings, with
        // nothing between them.
        int dataIndex = 1;
        for (GetWalletConfigList item : data)
            sb.append(item.encode(dataIndex++, data.size(), visitor, secureKeys));
        sb.append(visitor.onFieldEnd(2, 3, 3, "data", this));
        sb.append(visitor.onObjectEnd(index, count, "RetQueryWalletConfigList", this));
        return sb.toString();
    }

    /**
     * isRequestBody() returns false here, so this check always throws and no response body is
     * created. The overload below behaves the same.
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
     * The entry is appended by reference, not copied, and duplicates are allowed.
     */
    public void addData(GetWalletConfigList item) {
        data.add(item);
    }

    public List<GetWalletConfigList> getData() {
        return data;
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
        // data is rendered by the list's toString, e.g.
        // data:[{id:1,money:100,giveMoney:10,recommend:1}] for one entry.
        return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
    }
}
