/*
 * Holds the reply of the /api/coupon/activity/getUserCardNum endpoint for app 40 (bizcoup): four
 * string fields plus a list of UserCard entries. The parsing constructor reads retcode, retmsg,
 * datacount and time from a VisitSource and builds one UserCard per nested "data" source, passing
 * the same key map down. Encoding runs the other way. Every encode overload ends in the
 * four-argument form, which walks the fields in a fixed order, calls the VisitObject's
 * begin/value/end callbacks and joins the strings they return. The list is encoded by calling each
 * UserCard's own encode with its position and the list size.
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
 * A response body: isRequestBody returns false, so the createResponseBody methods below throw
 * instead of building a reply.
 */
public class RetActivityUserCard extends AbstractWebAPIBody {

    /**
     * Leaves every scalar field null and data as an empty list, for callers that fill the object
     * through the setters and addData before encoding.
     */
    public RetActivityUserCard() {
    }

    // 根据签名信息解析数据
    public RetActivityUserCard(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign")); // TODO: 签名验证！
        // Each value is kept as the raw string from the source with no parsing or cross-check, so
        // datacount is not compared with the number of entries in data.
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        datacount = source.getValue("datacount");
        time = source.getValue("time");
        // Each nested source under "data" becomes one UserCard in list order, and that order later
        // sets the fieldOrder each card is encoded with. The loop needs a non-null list here.
        List<VisitSource> _data = source.getNestVisitSources("data");
        // UserCard is an inner (non-static) class, so each card created here is bound to this
        // object as its enclosing instance.
        for (VisitSource _datum : _data)
            data.add(new UserCard(_datum, secureKeys));
    }

    /**
     * Path returned by mapping(). Both createResponseBody methods repeat the same literal, so the
     * three must change together.
     */
    public static final String mapping_ = "/api/coupon/activity/getUserCardNum";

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
     * One entry of the data list: eight string fields read from a nested source and encoded as a
     * nested object. It repeats the outer app id, app name and mapping, so a card on its own
     * reports the same endpoint as its container.
     */
    public class UserCard extends AbstractWebAPIBody {

        /**
         * Leaves all eight fields null, and encode then passes those nulls to onFieldValue.
         */
        public UserCard() {
        }

        // 根据签名信息解析数据
        public UserCard(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign")); // TODO: 签名验证！
            // Keys are matched by exact name, and each value goes unchanged into the field of the
            // same name.
            id = source.getValue("id");
            cardId = source.getValue("cardId");
            cardNo = source.getValue("cardNo");
            cardName = source.getValue("cardName");
            coupId = source.getValue("coupId");
            coupNum = source.getValue("coupNum");
            coupTitle = source.getValue("coupTitle");
            isDraw = source.getValue("isDraw");

        }

        /**
         * Takes both the visitor (from the visit pair) and the key map from the inherited context,
         * and encodes the card as object 1 of 1.
         */
        public String encode()  {
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }

        public String encode(VisitObject visitObject) {
            return this.encode(1, 1, visitObject, context.getSecureKeys());
        }

        /**
         * Wraps the single key in a new map keyed by its getName(), so only that key reaches the
         * four-argument encode.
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
         * Emits one object: onObjectBegin, then begin/value/end for fields 1 to 8 in declaration
         * order, then onObjectEnd, appending each callback's result. fieldOrder and fieldCount
         * place this card within its parent's list; called alone, they are 1 and 1.
         */
        public String encode(int fieldOrder, int fieldCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
            // Field values are read into locals once, and only these locals go to onFieldValue, so
            // each value is fixed before the first callback runs.
            String _id = this.id;
            String _cardId = this.cardId;
            String _cardNo = this.cardNo;
            String _cardName = this.cardName;
            String _coupId = this.coupId;
            String _coupNum = this.coupNum;
            String _coupTitle = this.coupTitle;
            String _isDraw = this.isDraw;
            StringBuffer sb = new StringBuffer();
            sb.append(visitObject.onObjectBegin(fieldOrder, fieldCount, "UserCard", this));
            /*field id*/
            sb.append(visitObject.onFieldBegin(1, 1, 8, "id", this));
            // All three calls for a field carry the same numbers: a leading 1 (the outer class
            // uses 2 on its list field), the field's position and the total of 8. Adding a field
            // means updating the total in every call.
            sb.append(visitObject.onFieldValue(1, 1, 8, _id, this));
            sb.append(visitObject.onFieldEnd(1, 1, 8, "id", this));
            /*field cardId*/
            sb.append(visitObject.onFieldBegin(1, 2, 8, "cardId", this));
            sb.append(visitObject.onFieldValue(1, 2, 8, _cardId, this));
            sb.append(visitObject.onFieldEnd(1, 2, 8, "cardId", this));
            /*field cardNo*/
            sb.append(visitObject.onFieldBegin(1, 3, 8, "cardNo", this));
            sb.append(visitObject.onFieldValue(1, 3, 8, _cardNo, this));
            sb.append(visitObject.onFieldEnd(1, 3, 8, "cardNo", this));
            /*field cardName*/
            sb.append(visitObject.onFieldBegin(1, 4, 8, "cardName", this));
            sb.append(visitObject.onFieldValue(1, 4, 8, _cardName, this));
            sb.append(visitObject.onFieldEnd(1, 4, 8, "cardName", this));
            /*field coupId*/
            sb.append(visitObject.onFieldBegin(1, 5, 8, "coupId", this));
            sb.append(visitObject.onFieldValue(1, 5, 8, _coupId, this));
            sb.append(visitObject.onFieldEnd(1, 5, 8, "coupId", this));
            /*field coupNum*/
            sb.append(visitObject.onFieldBegin(1, 6, 8, "coupNum", this));
            sb.append(visitObject.onFieldValue(1, 6, 8, _coupNum, this));
            sb.append(visitObject.onFieldEnd(1, 6, 8, "coupNum", this));
            /*field coupTitle*/
            sb.append(visitObject.onFieldBegin(1, 7, 8, "coupTitle", this));
            sb.append(visitObject.onFieldValue(1, 7, 8, _coupTitle, this));
            sb.append(visitObject.onFieldEnd(1, 7, 8, "coupTitle", this));
            /*field isDraw*/
            sb.append(visitObject.onFieldBegin(1, 8, 8, "isDraw", this));
            sb.append(visitObject.onFieldValue(1, 8, 8, _isDraw, this));
            sb.append(visitObject.onFieldEnd(1, 8, 8, "isDraw", this));
            // Closes with the same fieldOrder and fieldCount it opened with, so begin and end can
            // be paired by the visitor.
            sb.append(visitObject.onObjectEnd(fieldOrder, fieldCount, "UserCard", this));
            return sb.toString();
        }

        public static final String mapping_ = "/api/coupon/activity/getUserCardNum";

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCoupId() {
            return coupId;
        }

        public void setCoupId(String coupId) {
            this.coupId = coupId;
        }

        public String getCoupNum() {
            return coupNum;
        }

        public void setCoupNum(String coupNum) {
            this.coupNum = coupNum;
        }

        public String getCoupTitle() {
            return coupTitle;
        }

        public void setCoupTitle(String coupTitle) {
            this.coupTitle = coupTitle;
        }

        public String getIsDraw() {
            return isDraw;
        }

        public void setIsDraw(String isDraw) {
            this.isDraw = isDraw;
        }

        @Override
        public String toString() {
            // Fields are formatted with %s, so a null field prints as null. The outer toString
            // embeds this form once per card.
            return String.format("{id:%s,cardId:%s,cardNo:%s,cardName:%s,coupId:%s,coupNum:%s,coupTitle:%s,isDraw:%s}", id, cardId, cardNo, cardName, coupId, coupNum, coupTitle, isDraw);
        }

        /**
         * All eight values stay strings, coupNum and isDraw included, and none are converted.
         */
        private String id;
        private String cardId;
        private String cardNo;
        private String cardName;
        private String coupId;
        private String coupNum;
        private String coupTitle;
        private String isDraw;
    }

    /**
     * The outer overloads mirror UserCard's. Without a VisitObject they use the one from the
     * context's visit pair, and without a map they use the context's keys. A single SecureKey is
     * wrapped in a one-entry map under its name. Each starts at fieldOrder 1 of 1.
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
     * Encodes retcode, retmsg, datacount and time as fields 1 to 4 of 5, then field 5, data. The
     * begin and end calls for data use a leading 2, and between them each card encodes itself. For
     * example, three cards encode as (1,3), (2,3), (3,3), and an empty list emits only the data
     * begin and end.
     */
    public String encode(int fieldOrder, int fieldCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        String _retcode = this.retcode;
        String _retmsg = this.retmsg;
        String _datacount = this.datacount;
        String _time = this.time;
        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(fieldOrder, fieldCount, "RetActivityUserCard", this));
        /*field retcode*/
        sb.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this));
        sb.append(visitObject.onFieldValue(1, 1, 5, _retcode, this));
        sb.append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
        /*field retmsg*/
        sb.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this));
        sb.append(visitObject.onFieldValue(1, 2, 5, _retmsg, this));
        sb.append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
        /*field datacount*/
        sb.append(visitObject.onFieldBegin(1, 3, 5, "datacount", this));
        sb.append(visitObject.onFieldValue(1, 3, 5, _datacount, this));
        sb.append(visitObject.onFieldEnd(1, 3, 5, "datacount", this));
        /*field time*/
        sb.append(visitObject.onFieldBegin(1, 4, 5, "time", this));
        sb.append(visitObject.onFieldValue(1, 4, 5, _time, this));
        sb.append(visitObject.onFieldEnd(1, 4, 5, "time", this));
        /*field data*/
        sb.append(visitObject.onFieldBegin(2, 5, 5, "data", this));
        // If data is null, the data field is still opened and closed, with nothing between.
        if (this.data != null) {
            int num_1 = this.data.size();
            int num_2 = 1;
            // num_2 is post-incremented, so positions start at 1. The same visitor and key map go
            // to every card.
            for (UserCard _datum: data) {
                sb.append(_datum.encode(num_2++, num_1, visitObject, secureKeys));
            }
        }
        sb.append(visitObject.onFieldEnd(2, 5, 5, "data", this));
        sb.append(visitObject.onObjectEnd(fieldOrder, fieldCount, "RetActivityUserCard", this));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false in this class, so this throws a RuntimeException rather than
        // asking the context for a reply.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody("/api/coupon/activity/getUserCardNum");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String contentType) {
        // Same guard as the no-argument version; past it, the only difference would be passing
        // contentType to the context.
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody("/api/coupon/activity/getUserCardNum", contentType);
    }

    /**
     * retcode and retmsg accessors override inherited ones, so they are reachable through the base
     * type. datacount and time exist only on this class.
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Appends to the live list. A card built outside this class needs an enclosing instance, as in
     * outer.new UserCard().
     */
    public void addData(UserCard data) {
        this.data.add(data);
    }

    /**
     * Returns the list itself, not a copy, so changes the caller makes show up in encode and
     * toString.
     */
    public List<UserCard> getData() {
        return data;
    }

    @Override
    public String toString() {
        // data is printed through the list's own toString, which gives brackets around each card's
        // {..} form.
        return String.format(
            "{retcode:%s,retmsg:%s,datacount:%s,time:%s,data:%s}",
            retcode, retmsg, datacount, time, data);
    }

    /**
     * Starts as an empty list, so addData and the parsing constructor can append without a null
     * check.
     */
    private List<UserCard> data = new ArrayList<>();
    private String retcode;
    private String retmsg;
    private String datacount;
    private String time;
}
