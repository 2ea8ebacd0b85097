/*
 * Models the body at the percouponlist mapping: a code, a message and a list of PerCouponRecord
 * entries, each with seven string fields. isRequestBody() returns false for it. Building from a
 * VisitSource reads the two outer values by name, then creates one record per nested source under
 * data in iteration order. Encoding goes back out through a visitor: the outer encode opens the
 * object and its fields, hands each record its 1-based position and the list size, and
 * concatenates every callback string in call order.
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

public class RetPerCouponList extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/business/percouponlist";

    private String retcode;
    private String retmsg;
    /**
     * Never null: it starts empty and is only appended to. getData returns this instance, so
     * callers edit the live list.
     */
    private List<PerCouponRecord> data = new ArrayList<PerCouponRecord>();

    /**
     * Leaves both strings null and data empty; use the setters and addData to fill it.
     */
    public RetPerCouponList() {
    }

    /**
     * Records keep the order of the nested sources under data, and each receives the same
     * secureKeys map.
     */
    public RetPerCouponList(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        for (VisitSource item : source.getNestVisitSources("data"))
            data.add(new PerCouponRecord(item, secureKeys));
    }

    /**
     * A non-static inner class, so it holds a reference to an outer RetPerCouponList. Code outside
     * that class creates it with outer.new PerCouponRecord().
     */
    public class PerCouponRecord extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/business/percouponlist";

        private String id;
        private String title;
        private String money;
        private String discount;
        private String sellerName;
        private String businessEndHours;
        private String vaildEndTime;

        /**
         * Leaves all seven fields null; until they are set, encode passes null to onFieldValue for
         * each.
         */
        public PerCouponRecord() {
        }

        /**
         * Values are taken verbatim by name, so money, discount and both time fields stay strings,
         * with no numeric or date checks. The name vaildEndTime must match the source's key as
         * spelled.
         */
        public PerCouponRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign"));
            id = source.getValue("id");
            title = source.getValue("title");
            money = source.getValue("money");
            discount = source.getValue("discount");
            sellerName = source.getValue("sellerName");
            businessEndHours = source.getValue("businessEndHours");
            vaildEndTime = source.getValue("vaildEndTime");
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
         * Builds a fresh one-entry map keyed by the key's getName(), so the four-argument encode
         * sees only that key. The visitor still comes from the inherited context.
         */
        @Override
        public String encode(SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }

        /**
         * Same as above but with a caller-chosen visitor. The map is built per call and never
         * stored.
         */
        @Override
        public String encode(VisitObject visitor, SecureKey secureKey) {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
            return encode(1, 1, visitor, secureKeys);
        }

        /**
         * index and count come from the outer list. With two records the calls get (1,2) and
         * (2,2); the overloads above always pass (1,1). Each field call passes 1, its position
         * from 1 to 7, and the total 7.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "PerCouponRecord", this));
            // Field positions must match this order and the total 7 on every line. Inserting a
            // field means renumbering the lines after it and raising every total to 8.
            sb.append(visitor.onFieldBegin(1, 1, 7, "id", this)).append(visitor.onFieldValue(1, 1, 7, id, this)).append(visitor.onFieldEnd(1, 1, 7, "id", this));
            sb.append(visitor.onFieldBegin(1, 2, 7, "title", this)).append(visitor.onFieldValue(1, 2, 7, title, this)).append(visitor.onFieldEnd(1, 2, 7, "title", this));
            sb.append(visitor.onFieldBegin(1, 3, 7, "money", this)).append(visitor.onFieldValue(1, 3, 7, money, this)).append(visitor.onFieldEnd(1, 3, 7, "money", this));
            sb.append(visitor.onFieldBegin(1, 4, 7, "discount", this)).append(visitor.onFieldValue(1, 4, 7, discount, this)).append(visitor.onFieldEnd(1, 4, 7, "discount", this));
            sb.append(visitor.onFieldBegin(1, 5, 7, "sellerName", this)).append(visitor.onFieldValue(1, 5, 7, sellerName, this)).append(visitor.onFieldEnd(1, 5, 7, "sellerName", this));
            sb.append(visitor.onFieldBegin(1, 6, 7, "businessEndHours", this)).append(visitor.onFieldValue(1, 6, 7, businessEndHours, this)).append(visitor.onFieldEnd(1, 6, 7, "businessEndHours", this));
            sb.append(visitor.onFieldBegin(1, 7, 7, "vaildEndTime", this)).append(visitor.onFieldValue(1, 7, 7, vaildEndTime, this)).append(visitor.onFieldEnd(1, 7, 7, "vaildEndTime", this));
            sb.append(visitor.onObjectEnd(index, count, "PerCouponRecord", this));
            return sb.toString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getBusinessEndHours() {
            return businessEndHours;
        }

        public void setBusinessEndHours(String businessEndHours) {
            this.businessEndHours = businessEndHours;
        }

        public String getVaildEndTime() {
            return vaildEndTime;
        }

        public void setVaildEndTime(String vaildEndTime) {
            this.vaildEndTime = vaildEndTime;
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
            // Any field still null prints as the word null, since String.format renders null that
            // way.
            return String.format("{id:%s,title:%s,money:%s,discount:%s,sellerName:%s,businessEndHours:%s,vaildEndTime:%s}", id, title, money, discount, sellerName, businessEndHours, vaildEndTime);
        }
    }

    /**
     * The visitor and the key map both come from the inherited context, and the object is encoded
     * as the first of one.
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

    /**
     * The key map is rebuilt on each call, so every call sees only the key it was given.
     */
    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Writes, in order, object begin, retcode, retmsg, the data block and object end. The total of
     * 3 counts data as one field.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetPerCouponList", this));
        sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this)).append(visitor.onFieldValue(1, 1, 3, retcode, this)).append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitor.onFieldValue(1, 2, 3, retmsg, this)).append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        // data opens with 2 as its first argument where the two strings use 1, and it has no
        // onFieldValue; each record's own encoding fills that spot.
        sb.append(visitor.onFieldBegin(2, 3, 3, "data", this));
        // Positions start at 1. An empty list encodes no records, but the data begin and end
        // callbacks still appear.
        int dataIndex = 1;
        for (PerCouponRecord item : data)
            sb.append(item.encode(dataIndex++, data.size(), visitor, secureKeys));
        sb.append(visitor.onFieldEnd(2, 3, 3, "data", this));
        sb.append(visitor.onObjectEnd(index, count, "RetPerCouponList", this));
        return sb.toString();
    }

    /**
     * Because isRequestBody() returns false here, this check throws on every call and the context
     * call below is never reached.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    /**
     * Throws for the same reason as the overload above, before sourceName is used.
     */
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

    public void addData(PerCouponRecord item) {
        data.add(item);
    }

    public List<PerCouponRecord> getData() {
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
        // data prints through the list's toString, e.g. two records give data:[{id:...}, {id:...}]
        // with a comma and a space between them.
        return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
    }
}
