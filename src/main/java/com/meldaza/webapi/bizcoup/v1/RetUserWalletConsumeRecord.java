/*
 * Represents a reply that holds a return code, a message and a list of wallet consumption records,
 * each record being a nested body with three string fields. The outer constructor reads the two
 * scalars and then builds one record per nested source under "data", passing the same key map down
 * to each. The outer four-argument encode writes the scalars, then opens a list field and lets
 * each record encode itself with its position and the list size, then closes it. The encode
 * overloads without explicit arguments read the visitor and keys from the outer context, which
 * must be set first.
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

public class RetUserWalletConsumeRecord extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/wallet/userWalletConsumeRecord";

    private String retcode;
    private String retmsg;
    /**
     * Starts as an empty list rather than null, so encode, toString and addData work even when no
     * records were decoded. getData returns this same live list, so changes made through it are
     * encoded.
     */
    private List<UserWalletConsumeRecord> data = new ArrayList<UserWalletConsumeRecord>();

    public RetUserWalletConsumeRecord() {
    }

    public RetUserWalletConsumeRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        // Records are appended in the order the source yields them, and that order becomes their
        // 1-based position when encoded. A source with no "data" entries leaves the list empty, as
        // long as getNestVisitSources returns an empty iterable in that case.
        for (VisitSource item : source.getNestVisitSources("data"))
            data.add(new UserWalletConsumeRecord(item, secureKeys));
    }

    /**
     * A non-static inner class: each record belongs to an enclosing RetUserWalletConsumeRecord,
     * which is why the outer constructor can create one directly, while outside code needs
     * outer.new UserWalletConsumeRecord(). It repeats the outer appId_, appName_ and mapping_, so
     * a record reports the same app and path as its container.
     */
    public class UserWalletConsumeRecord extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/wallet/userWalletConsumeRecord";

        private String totalUsedMoney;
        private String usedTime;
        private String usedChannel;

        public UserWalletConsumeRecord() {
        }

        /**
         * Reads the three record fields from one nested source. The secureKeys map is the one the
         * outer constructor received.
         */
        public UserWalletConsumeRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign"));
            totalUsedMoney = source.getValue("totalUsedMoney");
            usedTime = source.getValue("usedTime");
            usedChannel = source.getValue("usedChannel");
        }

        /**
         * These overloads are used only when a record is encoded alone. They rely on the record's
         * own context, whereas the outer encode calls the four-argument form directly with its own
         * visitor and keys.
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
         * When called from the outer encode, index and count give the record's place in the list,
         * for example 2 and 3 for the second of three. The field callbacks use kind 1 and
         * positions 1..3 out of 3.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "UserWalletConsumeRecord", this));
            sb.append(visitor.onFieldBegin(1, 1, 3, "totalUsedMoney", this)).append(visitor.onFieldValue(1, 1, 3, totalUsedMoney, this)).append(visitor.onFieldEnd(1, 1, 3, "totalUsedMoney", this));
            sb.append(visitor.onFieldBegin(1, 2, 3, "usedTime", this)).append(visitor.onFieldValue(1, 2, 3, usedTime, this)).append(visitor.onFieldEnd(1, 2, 3, "usedTime", this));
            sb.append(visitor.onFieldBegin(1, 3, 3, "usedChannel", this)).append(visitor.onFieldValue(1, 3, 3, usedChannel, this)).append(visitor.onFieldEnd(1, 3, 3, "usedChannel", this));
            sb.append(visitor.onObjectEnd(index, count, "UserWalletConsumeRecord", this));
            return sb.toString();
        }

        public String getTotalUsedMoney() {
            return totalUsedMoney;
        }

        public void setTotalUsedMoney(String totalUsedMoney) {
            this.totalUsedMoney = totalUsedMoney;
        }

        public String getUsedTime() {
            return usedTime;
        }

        public void setUsedTime(String usedTime) {
            this.usedTime = usedTime;
        }

        public String getUsedChannel() {
            return usedChannel;
        }

        public void setUsedChannel(String usedChannel) {
            this.usedChannel = usedChannel;
        }

        /**
         * These return the constants declared in this inner class, which have the same values as
         * the outer ones.
         */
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

        /**
         * Records are never request bodies, and because this inner class does not override
         * createResponseBody, that method comes from AbstractWebAPIBody.
         */
        @Override
        public boolean isRequestBody() {
            return false;
        }

        @Override
        public String toString() {
            return String.format("{totalUsedMoney:%s,usedTime:%s,usedChannel:%s}", totalUsedMoney, usedTime, usedChannel);
        }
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

    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetUserWalletConsumeRecord", this));
        sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this)).append(visitor.onFieldValue(1, 1, 3, retcode, this)).append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitor.onFieldValue(1, 2, 3, retmsg, this)).append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        // Kind 2 marks the list field, in third place of three. Between its begin and end
        // callbacks, each record is framed by its own object callbacks. An empty list produces
        // only the field-begin and field-end output.
        sb.append(visitor.onFieldBegin(2, 3, 3, "data", this));
        // Positions are 1-based. Example: three records are encoded with (index, count) equal to
        // (1,3), (2,3) and (3,3).
        int dataIndex = 1;
        for (UserWalletConsumeRecord item : data)
            sb.append(item.encode(dataIndex++, data.size(), visitor, secureKeys));
        sb.append(visitor.onFieldEnd(2, 3, 3, "data", this));
        sb.append(visitor.onObjectEnd(index, count, "RetUserWalletConsumeRecord", this));
        return sb.toString();
    }

    /**
     * isRequestBody returns false here, so this guard, like the one in the overload below, always
     * throws.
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
     * Appends to the end of the list, so records added later are encoded after those already
     * decoded.
     */
    public void addData(UserWalletConsumeRecord item) {
        data.add(item);
    }

    public List<UserWalletConsumeRecord> getData() {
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
        // The list is printed through its own toString, which in turn calls each record's
        // toString, giving for example
        // {retcode:…,retmsg:…,data:[{totalUsedMoney:…,usedTime:…,usedChannel:…}]}.
        return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
    }
}
