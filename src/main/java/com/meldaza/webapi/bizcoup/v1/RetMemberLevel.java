/*
 * Body for /api/coupon/points/getMemberLevel that reports itself as not a request body, holding
 * retcode, retmsg and a list of MemberLevel entries. The VisitSource constructor reads the scalars
 * and creates one MemberLevel per nested source under data, passing the same key map along. The
 * four-argument encode writes the scalars, then the data field with every entry encoded in list
 * order and given its position and the list size. isRequestBody returns false, so
 * createResponseBody throws for this class.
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

public class RetMemberLevel extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/points/getMemberLevel";

    private String retcode;
    private String retmsg;
    /**
     * Begins empty, so with no entries the data field is still written as a begin and end with
     * nothing inside; addData and getData share this list.
     */
    private List<MemberLevel> data = new ArrayList<MemberLevel>();

    public RetMemberLevel() {
    }

    /**
     * Entries keep the order in which the source yields its nested data sources.
     */
    public RetMemberLevel(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        for (VisitSource item : source.getNestVisitSources("data"))
            data.add(new MemberLevel(item, secureKeys));
    }

    /**
     * Non-static inner class, so each entry is tied to an enclosing RetMemberLevel; code outside
     * must write outer.new MemberLevel() to make one for addData. It reuses the parent's appId_,
     * appName_ and mapping_ values.
     */
    public class MemberLevel extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/points/getMemberLevel";

        private String level;
        private String levelName;
        private String levelPoints;

        public MemberLevel() {
        }

        /**
         * Reads level, levelName and levelPoints under those names; the sign value only goes to
         * isEmpty.
         */
        public MemberLevel(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign"));
            level = source.getValue("level");
            levelName = source.getValue("levelName");
            levelPoints = source.getValue("levelPoints");
        }

        @Override
        public String encode() {
            // This overload uses the entry's own inherited context, whereas the parent's encode
            // bypasses it and supplies the visitor and keys directly.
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
         * From the parent, index is this entry's 1-based place and count the list size; its three
         * fields use 1, their position and the total 3, e.g. levelPoints is (1, 3, 3). level and
         * levelPoints stay strings and are not parsed.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "MemberLevel", this));
            sb.append(visitor.onFieldBegin(1, 1, 3, "level", this)).append(visitor.onFieldValue(1, 1, 3, level, this)).append(visitor.onFieldEnd(1, 1, 3, "level", this));
            sb.append(visitor.onFieldBegin(1, 2, 3, "levelName", this)).append(visitor.onFieldValue(1, 2, 3, levelName, this)).append(visitor.onFieldEnd(1, 2, 3, "levelName", this));
            sb.append(visitor.onFieldBegin(1, 3, 3, "levelPoints", this)).append(visitor.onFieldValue(1, 3, 3, levelPoints, this)).append(visitor.onFieldEnd(1, 3, 3, "levelPoints", this));
            sb.append(visitor.onObjectEnd(index, count, "MemberLevel", this));
            return sb.toString();
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelPoints() {
            return levelPoints;
        }

        public void setLevelPoints(String levelPoints) {
            this.levelPoints = levelPoints;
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
            // Entries also report false, so they are not request bodies either.
            return false;
        }

        @Override
        public String toString() {
            return String.format("{level:%s,levelName:%s,levelPoints:%s}", level, levelName, levelPoints);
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

    /**
     * The scalar fields use 1 as the first argument and data uses 2; data gets no value call, its
     * entries are written between its begin and end. With two entries, dataIndex yields (1, 2)
     * then (2, 2), and each entry gets the same visitor and key map.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetMemberLevel", this));
        sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this)).append(visitor.onFieldValue(1, 1, 3, retcode, this)).append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitor.onFieldValue(1, 2, 3, retmsg, this)).append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        sb.append(visitor.onFieldBegin(2, 3, 3, "data", this));
        int dataIndex = 1;
        for (MemberLevel item : data)
            sb.append(item.encode(dataIndex++, data.size(), visitor, secureKeys));
        sb.append(visitor.onFieldEnd(2, 3, 3, "data", this));
        sb.append(visitor.onObjectEnd(index, count, "RetMemberLevel", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false in this class, so this always throws a RuntimeException
        // here.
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
     * Appends, so the new entry is encoded last.
     */
    public void addData(MemberLevel item) {
        data.add(item);
    }

    /**
     * Returns the live list rather than a copy; changes through it affect later encode and
     * toString output.
     */
    public List<MemberLevel> getData() {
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
        // data prints through the list's toString, which calls MemberLevel.toString for each
        // entry, e.g. data:[{level:..,levelName:..,levelPoints:..}].
        return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
    }
}
