/*
 * Holds the redpac usage record reply: a retcode and retmsg result plus a list of records, each
 * with a channel, a creation time and a count kept as strings. The outer constructor reads the
 * result fields, then builds one inner record per nested source under "data", passing its key map
 * down. The outer encode writes the scalar fields, then wraps the list in a field-begin/field-end
 * pair and has each record encode itself with its place in the list. The no-argument encode forms
 * at both levels take the visitor and keys from the inherited context.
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

public class RetUseRedpacRecord extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    /**
     * Identity constants returned by appId, appName and mapping; mapping_ is also the route given
     * to the context for response bodies.
     */
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/redpac/useRedpacRecord";

    private String retcode;
    private String retmsg;
    /**
     * Created empty with the object, so the list is never null; parsing, addData and callers
     * holding the list from getData all append to this same instance.
     */
    private List<UseRedpacRecord> data = new ArrayList<UseRedpacRecord>();

    public RetUseRedpacRecord() {
    }

    /**
     * Reads the result fields, then adds one record per nested source in the order the source
     * yields them; if "data" yields nothing, the list stays empty.
     */
    public RetUseRedpacRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        for (VisitSource item : source.getNestVisitSources("data"))
            data.add(new UseRedpacRecord(item, secureKeys));
    }

    /**
     * Inner (non-static) record type, so every instance is tied to an enclosing
     * RetUseRedpacRecord; code outside the outer class must create it through an outer instance.
     * It repeats the outer identity constants, so its mapping is the same route as the parent's.
     */
    public class UseRedpacRecord extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";
        public static final String mapping_ = "/api/coupon/redpac/useRedpacRecord";

        private String useChannel;
        private String createTime;
        private String useRedpacNum;

        public UseRedpacRecord() {
        }

        /**
         * Reads the three record fields by the names its encode writes, so parsing and re-encoding
         * a record keeps them.
         */
        public UseRedpacRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign"));
            useChannel = source.getValue("useChannel");
            createTime = source.getValue("createTime");
            useRedpacNum = source.getValue("useRedpacNum");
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
            // Wraps the single key in a one-entry map keyed by its name so the record follows the
            // map-based encode path.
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
         * index and count come from the parent's loop and give this record's 1-based place in the
         * list; the fields inside use positions 1 to 3 of 3, e.g. useRedpacNum is 3 of 3.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "UseRedpacRecord", this));
            sb.append(visitor.onFieldBegin(1, 1, 3, "useChannel", this)).append(visitor.onFieldValue(1, 1, 3, useChannel, this)).append(visitor.onFieldEnd(1, 1, 3, "useChannel", this));
            sb.append(visitor.onFieldBegin(1, 2, 3, "createTime", this)).append(visitor.onFieldValue(1, 2, 3, createTime, this)).append(visitor.onFieldEnd(1, 2, 3, "createTime", this));
            sb.append(visitor.onFieldBegin(1, 3, 3, "useRedpacNum", this)).append(visitor.onFieldValue(1, 3, 3, useRedpacNum, this)).append(visitor.onFieldEnd(1, 3, 3, "useRedpacNum", this));
            sb.append(visitor.onObjectEnd(index, count, "UseRedpacRecord", this));
            return sb.toString();
        }

        public String getUseChannel() {
            return useChannel;
        }

        public void setUseChannel(String useChannel) {
            this.useChannel = useChannel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUseRedpacNum() {
            return useRedpacNum;
        }

        public void setUseRedpacNum(String useRedpacNum) {
            this.useRedpacNum = useRedpacNum;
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
            // Null fields print as "null", e.g.
            // {useChannel:null,createTime:null,useRedpacNum:null}.
            return String.format("{useChannel:%s,createTime:%s,useRedpacNum:%s}", useChannel, createTime, useRedpacNum);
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
        // Builds a one-entry map from the key's name; because the outer encode passes this map to
        // every record, all records encode with the same single key.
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
     * Writes retcode and retmsg as positions 1 and 2 of 3, then the list as field 3 of 3, then
     * object-end; the nested records' output sits between the list field's begin and end.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetUseRedpacRecord", this));
        sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this)).append(visitor.onFieldValue(1, 1, 3, retcode, this)).append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitor.onFieldValue(1, 2, 3, retmsg, this)).append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        // The first argument is 2 for this list field and 1 for the scalar fields, so a visitor
        // can tell them apart; with an empty list the begin and end are written with nothing
        // between.
        sb.append(visitor.onFieldBegin(2, 3, 3, "data", this));
        // Counts from 1 and passes the current list size, so two records are encoded as (1, 2) and
        // (2, 2).
        int dataIndex = 1;
        for (UseRedpacRecord item : data)
            sb.append(item.encode(dataIndex++, data.size(), visitor, secureKeys));
        sb.append(visitor.onFieldEnd(2, 3, 3, "data", this));
        sb.append(visitor.onObjectEnd(index, count, "RetUseRedpacRecord", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false in this class, so this throws unless a subclass overrides
        // isRequestBody.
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
     * Appends with no duplicate or null check; a null item would fail when encode calls its
     * encode.
     */
    public void addData(UseRedpacRecord item) {
        data.add(item);
    }

    /**
     * Returns the live list, so changes a caller makes to it show up in later encode and toString
     * output.
     */
    public List<UseRedpacRecord> getData() {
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
        // The list renders through its own toString as bracketed, comma-separated record strings,
        // e.g. {retcode:0,retmsg:null,data:[{useChannel:...}, {...}]}, and as data:[] when empty.
        return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
    }
}
