/*
 * Holds the reply of the /api/coupon/wallet/getWalletBuyRecord endpoint for app 40 (bizcoup):
 * retcode, retmsg, datacount and a list of GetWalletBuyRecord entries. Parsing reads the three
 * outer strings from a VisitSource and turns each nested "data" source into one record with seven
 * string fields, in source order. Encoding sends every overload into a four-argument encode. That
 * method calls the VisitObject's object and field callbacks in a fixed order and concatenates the
 * returned strings, and each record encodes itself with its 1-based position in the list.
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

/**
 * Marked as a response body through isRequestBody returning false, so the createResponseBody
 * overrides throw when called.
 */
public class RetGetWalletBuyRecord extends AbstractWebAPIBody {

    /**
     * Creates an empty reply, with null strings and an empty record list, to be filled through
     * setters and addData.
     */
    public RetGetWalletBuyRecord() {
    }

    // 根据签名信息解析数据
    public RetGetWalletBuyRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign")); // TODO: 签名验证！
        // Values are taken as the raw strings from the source with no conversion, and datacount is
        // not checked against the number of records parsed.
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        datacount = source.getValue("datacount");
        // Nested sources are read in order, and each becomes one record whose list position later
        // sets its fieldOrder in encode. A non-null list is needed for the loop.
        List<VisitSource> _data = source.getNestVisitSources("data");
        // GetWalletBuyRecord is a non-static inner class, so each record created here has this
        // object as its enclosing instance.
        for (VisitSource _datum : _data)
            data.add(new GetWalletBuyRecord(_datum, secureKeys));
    }

    /**
     * Returned by mapping(). Both createResponseBody methods hardcode the same path, so all three
     * must change together.
     */
    public static final String mapping_ = "/api/coupon/wallet/getWalletBuyRecord";

    public static final String appId_ = "40"; // 40=bizcoup

    public static final String appName_ = "bizcoup"; // bizcoup应用

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    // 由使用序列化技术默认产生
    private static final long serialVersionUID = 1;

    /**
     * A single record from the data list. It has seven string fields, each read from a nested
     * source and encoded as a nested object, and it reports the same app id, app name and mapping
     * as its container.
     */
    public class GetWalletBuyRecord extends AbstractWebAPIBody {

        /**
         * Leaves all seven fields null, and encode hands those nulls to onFieldValue as they are.
         */
        public GetWalletBuyRecord() {
        }

        // 根据签名信息解析数据
        public GetWalletBuyRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign")); // TODO: 签名验证！
            // Each key is looked up by its exact name and stored unchanged, money and giveMoney
            // included, with no numeric parsing.
            money = source.getValue("money");
            giveMoney = source.getValue("giveMoney");
            walletConfigName = source.getValue("walletConfigName");
            createTime = source.getValue("createTime");
            rechargeChannel = source.getValue("rechargeChannel");
            buyChannel = source.getValue("buyChannel");
            flag = source.getValue("flag");

        }

        /**
         * Draws the visitor from the inherited context's visit pair and the key map from the same
         * context, and encodes as object 1 of 1.
         */
        public String encode()  {
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        public String encode(VisitObject visitObject) {
            return this.encode(1, 1, visitObject, context.getSecureKeys());
        }

        /**
         * Builds a new one-entry map keyed by the key's getName(), so only this key is passed to
         * the four-argument encode.
         */
        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> _secureKeys = new HashMap<>();
            _secureKeys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), _secureKeys);
        }

        public String encode(VisitObject visitObject, SecureKey secureKey) {
            Map<String, SecureKey> _secureKeys = new HashMap<>();
            _secureKeys.put(secureKey.getName(), secureKey);
            return this.encode(1, 1, visitObject, _secureKeys);
        }

        /**
         * Produces onObjectBegin, then begin/value/end for fields 1 to 7 in declaration order,
         * then onObjectEnd, concatenated in that order. When the parent encodes its list,
         * fieldOrder and fieldCount are this record's position and the list size.
         */
        public String encode(int fieldOrder, int fieldCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
            // Each field is read once into a local before any callback runs, and onFieldValue
            // receives only these locals.
            String _money = this.money;
            String _giveMoney = this.giveMoney;
            String _walletConfigName = this.walletConfigName;
            String _createTime = this.createTime;
            String _rechargeChannel = this.rechargeChannel;
            String _buyChannel = this.buyChannel;
            String _flag = this.flag;
            StringBuffer sb = new StringBuffer();
            sb.append(visitObject.onObjectBegin(fieldOrder, fieldCount, "GetWalletBuyRecord", this));
            /*field money*/
            sb.append(visitObject.onFieldBegin(1, 1, 7, "money", this));
            // Every call for a field repeats the same numbers: a leading 1 (the parent uses 2 for
            // its list), the position 1 to 7 and the total of 7. Adding or removing a field means
            // renumbering every call.
            sb.append(visitObject.onFieldValue(1, 1, 7, _money, this));
            sb.append(visitObject.onFieldEnd(1, 1, 7, "money", this));
            /*field giveMoney*/
            sb.append(visitObject.onFieldBegin(1, 2, 7, "giveMoney", this));
            sb.append(visitObject.onFieldValue(1, 2, 7, _giveMoney, this));
            sb.append(visitObject.onFieldEnd(1, 2, 7, "giveMoney", this));
            /*field walletConfigName*/
            sb.append(visitObject.onFieldBegin(1, 3, 7, "walletConfigName", this));
            sb.append(visitObject.onFieldValue(1, 3, 7, _walletConfigName, this));
            sb.append(visitObject.onFieldEnd(1, 3, 7, "walletConfigName", this));
            /*field createTime*/
            sb.append(visitObject.onFieldBegin(1, 4, 7, "createTime", this));
            sb.append(visitObject.onFieldValue(1, 4, 7, _createTime, this));
            sb.append(visitObject.onFieldEnd(1, 4, 7, "createTime", this));
            /*field rechargeChannel*/
            sb.append(visitObject.onFieldBegin(1, 5, 7, "rechargeChannel", this));
            sb.append(visitObject.onFieldValue(1, 5, 7, _rechargeChannel, this));
            sb.append(visitObject.onFieldEnd(1, 5, 7, "rechargeChannel", this));
            /*field buyChannel*/
            sb.append(visitObject.onFieldBegin(1, 6, 7, "buyChannel", this));
            sb.append(visitObject.onFieldValue(1, 6, 7, _buyChannel, this));
            sb.append(visitObject.onFieldEnd(1, 6, 7, "buyChannel", this));
            /*field flag*/
            sb.append(visitObject.onFieldBegin(1, 7, 7, "flag", this));
            sb.append(visitObject.onFieldValue(1, 7, 7, _flag, this));
            sb.append(visitObject.onFieldEnd(1, 7, 7, "flag", this));
            // Ends with the same fieldOrder and fieldCount passed to onObjectBegin, so the visitor
            // can match the pair.
            sb.append(visitObject.onObjectEnd(fieldOrder, fieldCount, "GetWalletBuyRecord", this));
            return sb.toString();
        }

        public static final String mapping_ = "/api/coupon/wallet/getWalletBuyRecord";

        public static final String appId_ = "40"; // 40=bizcoup

        public static final String appName_ = "bizcoup"; // bizcoup应用

        @Override
        public String appId() {
            return appId_;
        }

        @Override
        public String appName() {
            return appName_;
        }

        @Override
        public boolean isRequestBody() {
            return false;
        }

        @Override
        public int getServerMode() {
            return 0;
        }

        @Override
        public String mapping() {
            return mapping_;
        }

        // 由使用序列化技术默认产生
        private static final long serialVersionUID = 1;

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

        public String getWalletConfigName() {
            return walletConfigName;
        }

        public void setWalletConfigName(String walletConfigName) {
            this.walletConfigName = walletConfigName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRechargeChannel() {
            return rechargeChannel;
        }

        public void setRechargeChannel(String rechargeChannel) {
            this.rechargeChannel = rechargeChannel;
        }

        public String getBuyChannel() {
            return buyChannel;
        }

        public void setBuyChannel(String buyChannel) {
            this.buyChannel = buyChannel;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        @Override
        public String toString() {
            // Each field goes through %s, so a null field shows as null. The parent's toString
            // includes this text for every record.
            return String.format("{money:%s,giveMoney:%s,walletConfigName:%s,createTime:%s,rechargeChannel:%s,buyChannel:%s,flag:%s}", money, giveMoney, walletConfigName, createTime, rechargeChannel, buyChannel, flag);
        }

        private String money;
        private String giveMoney;
        private String walletConfigName;
        private String createTime;
        private String rechargeChannel;
        private String buyChannel;
        private String flag;
    }

    /**
     * The outer overloads work like the record's. A missing VisitObject comes from the context's
     * visit pair, a missing map is the context's keys, and a lone SecureKey becomes a one-entry
     * map under its name. All start at fieldOrder 1 of 1.
     */
    public String encode()  {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitObject) {
        return this.encode(1, 1, visitObject, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> _secureKeys = new HashMap<>();
        _secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), _secureKeys);
    }

    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> _secureKeys = new HashMap<>();
        _secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitObject, _secureKeys);
    }

    /**
     * Encodes retcode, retmsg and datacount as fields 1 to 3 of 4, then data as field 4. The begin
     * and end calls for data use a leading 2, and between them each record encodes itself. For
     * example, two records encode as (1,2) and (2,2), and an empty list leaves only the data begin
     * and end.
     */
    public String encode(int fieldOrder, int fieldCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        String _retcode = this.retcode;
        String _retmsg = this.retmsg;
        String _datacount = this.datacount;
        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(fieldOrder, fieldCount, "RetGetWalletBuyRecord", this));
        /*field retcode*/
        sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(visitObject.onFieldValue(1, 1, 4, _retcode, this));
        sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
        /*field retmsg*/
        sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(visitObject.onFieldValue(1, 2, 4, _retmsg, this));
        sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
        /*field datacount*/
        sb.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
        sb.append(visitObject.onFieldValue(1, 3, 4, _datacount, this));
        sb.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
        /*field data*/
        sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
        // When data is null, the data field is still opened and closed, with nothing between.
        if (this.data != null) {
            int num_1 = this.data.size();
            int num_2 = 1;
            // num_2 is post-incremented, so the first record gets position 1. Every record
            // receives the same visitor and key map.
            for (GetWalletBuyRecord _datum: data) {
                sb.append(_datum.encode(num_2++, num_1, visitObject, secureKeys));
            }
        }
        sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
        sb.append(visitObject.onObjectEnd(fieldOrder, fieldCount, "RetGetWalletBuyRecord", this));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // As isRequestBody returns false here, this throws a RuntimeException before the context
        // is asked for a reply.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody("/api/coupon/wallet/getWalletBuyRecord");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String contentType) {
        // Same guard as the overload above, which only differs in passing contentType to the
        // context.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody("/api/coupon/wallet/getWalletBuyRecord", contentType);
    }

    /**
     * retcode and retmsg accessors override inherited ones, so they can be reached through the
     * base type. datacount is specific to this class.
     */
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

    public String getDatacount() {
        return datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * Appends to the live list. A record made elsewhere needs an enclosing instance, as in
     * outer.new GetWalletBuyRecord().
     */
    public void addData(GetWalletBuyRecord data) {
        this.data.add(data);
    }

    /**
     * Hands out the list itself rather than a copy, so caller changes affect later encode and
     * toString output.
     */
    public List<GetWalletBuyRecord> getData() {
        return data;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, putting brackets around each record's {..}
        // text.
        return String.format(
            "{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
            retcode, retmsg, datacount, data);
    }

    /**
     * Starts as an empty list, so addData and the parsing constructor can append without a null
     * check.
     */
    private List<GetWalletBuyRecord> data = new ArrayList<>();
    private String retcode;
    private String retmsg;
    private String datacount;
}
