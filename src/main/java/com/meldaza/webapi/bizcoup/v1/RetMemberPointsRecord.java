/*
 * Models the body at the getMemberPointsRecord mapping: a code, a message and a list of
 * PointsRecord entries. isRequestBody() returns false for it. The VisitSource constructor reads
 * the two outer values by name and builds one PointsRecord per nested source under data, in
 * iteration order. Every encode overload ends in encode(index, count, visitor, keys), which wraps
 * the fields in visitor begin and end callbacks. For data it calls each record's own four-argument
 * encode with the record's 1-based position and the list size, joining all returned strings in
 * call order.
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

public class RetMemberPointsRecord extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/points/getMemberPointsRecord";

    private String retcode;
    private String retmsg;
    /**
     * Starts empty, so the reading constructor and addData can append at once. getData returns
     * this same list, so changes made through it show up in later encode and toString calls.
     */
    private List<PointsRecord> data = new ArrayList<PointsRecord>();

    /**
     * Leaves retcode and retmsg null and data empty; fill them through the setters and addData.
     */
    public RetMemberPointsRecord() {
    }

    /**
     * One PointsRecord is added per nested source, in the order getNestVisitSources yields them,
     * and each gets the same secureKeys map.
     */
    public RetMemberPointsRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        for (VisitSource item : source.getNestVisitSources("data"))
            data.add(new PointsRecord(item, secureKeys));
    }

    /**
     * A non-static inner class, so code outside RetMemberPointsRecord must build it from an
     * enclosing instance, as in outer.new PointsRecord().
     */
    public class PointsRecord extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/points/getMemberPointsRecord";

        private String actionName;
        private String actionDate;
        private String actionPoints;

        public PointsRecord() {
        }

        /**
         * Each field keeps the string getValue returns for its name, with no parsing, so
         * actionPoints stays text.
         */
        public PointsRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign"));
            actionName = source.getValue("actionName");
            actionDate = source.getValue("actionDate");
            actionPoints = source.getValue("actionPoints");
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
         * Wraps the single key in a new one-entry map keyed by its getName(). The visitor comes
         * from the inherited context.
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
         * index and count give this record's place among its siblings. For a three-record list the
         * outer encode passes (1,3), (2,3), then (3,3), while the overloads above pass (1,1).
         * Field callbacks take 1, the field's 1-based position, and the total 3, so a new field
         * means raising that total on every line.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "PointsRecord", this));
            sb.append(visitor.onFieldBegin(1, 1, 3, "actionName", this)).append(visitor.onFieldValue(1, 1, 3, actionName, this)).append(visitor.onFieldEnd(1, 1, 3, "actionName", this));
            sb.append(visitor.onFieldBegin(1, 2, 3, "actionDate", this)).append(visitor.onFieldValue(1, 2, 3, actionDate, this)).append(visitor.onFieldEnd(1, 2, 3, "actionDate", this));
            sb.append(visitor.onFieldBegin(1, 3, 3, "actionPoints", this)).append(visitor.onFieldValue(1, 3, 3, actionPoints, this)).append(visitor.onFieldEnd(1, 3, 3, "actionPoints", this));
            sb.append(visitor.onObjectEnd(index, count, "PointsRecord", this));
            return sb.toString();
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public String getActionDate() {
            return actionDate;
        }

        public void setActionDate(String actionDate) {
            this.actionDate = actionDate;
        }

        public String getActionPoints() {
            return actionPoints;
        }

        public void setActionPoints(String actionPoints) {
            this.actionPoints = actionPoints;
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
            return String.format("{actionName:%s,actionDate:%s,actionPoints:%s}", actionName, actionDate, actionPoints);
        }
    }

    /**
     * Takes both the visitor and the key map from the inherited context and encodes this object as
     * the first of one.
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
     * Appends, in order, object begin, retcode, retmsg, the data block and object end. The total 3
     * counts data along with the two strings.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetMemberPointsRecord", this));
        sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this)).append(visitor.onFieldValue(1, 1, 3, retcode, this)).append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitor.onFieldValue(1, 2, 3, retmsg, this)).append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        // data opens with 2 as its first argument where the string fields use 1, and it gets no
        // onFieldValue call; the record encodings stand in its place.
        sb.append(visitor.onFieldBegin(2, 3, 3, "data", this));
        // With an empty list no record is encoded, yet the begin and end callbacks for data are
        // still appended.
        int dataIndex = 1;
        for (PointsRecord item : data)
            sb.append(item.encode(dataIndex++, data.size(), visitor, secureKeys));
        sb.append(visitor.onFieldEnd(2, 3, 3, "data", this));
        sb.append(visitor.onObjectEnd(index, count, "RetMemberPointsRecord", this));
        return sb.toString();
    }

    /**
     * isRequestBody() returns false in this class, so this check throws on every call and the
     * context is never asked. The same holds for the overload below.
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

    public void addData(PointsRecord item) {
        data.add(item);
    }

    public List<PointsRecord> getData() {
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
        // data prints through the list's toString, which puts each record's toString in brackets,
        // e.g. {retcode:0,retmsg:ok,data:[{actionName:a,actionDate:d,actionPoints:5}]}.
        return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
    }
}
