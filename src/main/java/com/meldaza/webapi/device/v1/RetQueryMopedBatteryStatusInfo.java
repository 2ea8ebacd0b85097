/*
 * Holds the result of the call mapped to /api/device/mtcc/queryMopedBatteryStatusInfo: a return
 * code, a message, a total count and a list of per-battery records held in the inner class
 * BatteryStatusInfoWebApi. The VisitSource constructor reads these values by key and builds one
 * inner record per nested "data" source. The encode overloads all end in the four-argument encode,
 * which drives a VisitObject through begin, value and end callbacks in a fixed field order and
 * hands each list element to the record's own encode. The class reports itself as a response body,
 * so its createResponseBody methods throw instead of building a reply.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetQueryMopedBatteryStatusInfo extends AbstractWebAPIBody {

    private static final long serialVersionUID = 0x0000000000000001L;
    public static final String appId_ = "52";
    public static final String appName_ = "device";
    /**
     * The route path returned by mapping() and passed to the context in createResponseBody; the
     * inner record class repeats the same value.
     */
    public static final String mapping_ = "/api/device/mtcc/queryMopedBatteryStatusInfo";

    private String retcode;
    private String retmsg;
    private String totCount;
    /**
     * Starts as an empty list so the constructor and addData can append without a null check;
     * getData hands out this same list.
     */
    private List<BatteryStatusInfoWebApi> data = new ArrayList<BatteryStatusInfoWebApi>();

    /**
     * Leaves retcode, retmsg and totCount null and data empty; fill them through the setters and
     * addData before calling encode.
     */
    public RetQueryMopedBatteryStatusInfo() {
        super();
    }

    /**
     * Copies retcode, retmsg and totCount as the raw strings from the source, so totCount stays
     * text here and is not parsed as a number.
     */
    public RetQueryMopedBatteryStatusInfo(VisitSource vs, Map<String, SecureKey> secKeyMap) {
        super();
        String sign;
        sign = vs.getValue("sign");
        isEmpty(sign);
        this.retcode = vs.getValue("retcode");
        this.retmsg = vs.getValue("retmsg");
        this.totCount = vs.getValue("totCount");
        // Each nested source becomes one record, appended in the order getNestVisitSources returns
        // them. The record class is an inner (non-static) class, so this new ties every record to
        // this response instance.
        for (VisitSource bsi: vs.getNestVisitSources("data")) {
            data.add(new BatteryStatusInfoWebApi(bsi, secKeyMap));
        }
    }

    @Override
    public String encode() {
        // Needs an attached context: both the visitor and the key map come from it, and the object
        // is encoded as position 1 of 1 because it is the top-level body.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // The single key goes into a new map under its own name, so it is the only key passed down
        // to the list elements.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(sk.getName(), sk);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(sk.getName(), sk);
        return encode(1, 1, vo, keys);
    }

    /**
     * wao_index and wao_count give this object's position among its siblings and go only to
     * onObjectBegin and onObjectEnd; the result is the visitor's strings concatenated in call
     * order.
     */
    public String encode(int wao_index, int wao_count, VisitObject vo, Map<String, SecureKey> secKeyMap) {
        int index = 0;
        String str_retcode = this.retcode;
        String str_retmsg = this.retmsg;
        String str_totCount = this.totCount;
        int data_size = data.size();
        StringBuffer b = new StringBuffer();
        b.append(vo.onObjectBegin(wao_index, wao_count, "RetQueryMopedBatteryStatusInfo", this));
        // The 4 is the number of fields this object emits, and index runs from 1 to 4. It is
        // incremented only in onFieldBegin and reused by onFieldValue and onFieldEnd, so all three
        // calls for one field carry the same position. Adding a field means raising the 4 and
        // keeping this order.
        b.append(vo.onFieldBegin(1, ++index, 4, "retcode", this));
        b.append(vo.onFieldValue(1, index, 4, str_retcode, this));
        b.append(vo.onFieldEnd(1, index, 4, "retcode", this));
        b.append(vo.onFieldBegin(1, ++index, 4, "retmsg", this));
        b.append(vo.onFieldValue(1, index, 4, str_retmsg, this));
        b.append(vo.onFieldEnd(1, index, 4, "retmsg", this));
        b.append(vo.onFieldBegin(1, ++index, 4, "totCount", this));
        b.append(vo.onFieldValue(1, index, 4, str_totCount, this));
        b.append(vo.onFieldEnd(1, index, 4, "totCount", this));
        // The list field passes 2 as its first argument, where the three string fields pass 1.
        // Everything each element emits lands between this begin and the matching onFieldEnd,
        // which reuses index 4.
        b.append(vo.onFieldBegin(2, ++index, 4, "data", this));
        if (data != null) {
            // position of each element within the array, starting at 1
            int data_index = 0;
            for (BatteryStatusInfoWebApi wao_data: data) {
                // data_index is incremented before each call, so three elements are encoded as 1
                // of 3, 2 of 3 and 3 of 3. With an empty list, only the begin and end of the data
                // field are emitted.
                b.append(wao_data.encode(++data_index, data_size, vo, secKeyMap));
            }
        }
        b.append(vo.onFieldEnd(2, index, 4, "data", this));
        b.append(vo.onObjectEnd(wao_index, wao_count, "RetQueryMopedBatteryStatusInfo", this));
        return b.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // In this class isRequestBody returns false, so on an instance of this class the call
        // throws before the context is used.
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.<T> createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String srvName) {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Same check as the no-argument form; srvName is passed to the context together with
        // mapping_.
        return this.context.<T> createResponseBody(mapping_, srvName);
    }

    @Override
    public String getRetcode() {
        return this.retcode;
    }

    @Override
    public void setRetcode(String __value) {
        this.retcode = __value;
    }

    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    @Override
    public void setRetmsg(String __value) {
        this.retmsg = __value;
    }

    public String getTotCount() {
        return this.totCount;
    }

    public void setTotCount(String __value) {
        this.totCount = __value;
    }

    /**
     * Appends to the list that encode walks, so the element's position is its order of addition.
     */
    public void addData(BatteryStatusInfoWebApi webapi) {
        this.data.add(webapi);
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes to it show up in later
     * encode and toString output.
     */
    public List<BatteryStatusInfoWebApi> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // null fields print as "null", and data prints through each element's toString, for
        // example {retcode:0,retmsg:ok,totCount:1,data:[{id:7,...}]}.
        return String.format("{retcode:%s,retmsg:%s,totCount:%s,data:%s}", retcode, retmsg, totCount, data);
    }

    /**
     * One battery record inside the data list. As an inner class it needs an enclosing
     * RetQueryMopedBatteryStatusInfo when created, which is why code outside the outer class must
     * write outer.new BatteryStatusInfoWebApi().
     */
    public class BatteryStatusInfoWebApi extends AbstractWebAPIBody {

        private static final long serialVersionUID = 0x0000000000000001L;
        public static final String appId_ = "52";
        public static final String appName_ = "device";
        public static final String mapping_ = "/api/device/mtcc/queryMopedBatteryStatusInfo";

        /**
         * The numeric values use boxed types so that a record can hold null for them, and toString
         * prints that null.
         */
        private Integer id;
        private String batteryId;
        private Double batteryLevel;
        private Double batteryResidualCapacity;
        private Double batteryTemperature;
        private Integer batteryChargeTimes;
        private String batteryPackModel;
        private String batterySoftwareVersion;
        private String batteryHardwareVersion;
        private Double batteryCapacity;
        private String batteryManufacturer;
        private String batteryProductionTime;
        private String deviceId;
        private String cityCode;
        private String batteryStatus;
        private String operateUid;
        private String operateName;
        private String updateTime;
        private String createTime;
        private String operateTime;

        public BatteryStatusInfoWebApi() {
            super();
        }

        /**
         * id and batteryChargeTimes go through String2Integer, and the four battery measures go
         * through String2Double. Every other value, including the three time fields, is kept as
         * the raw string.
         */
        public BatteryStatusInfoWebApi(VisitSource vs, Map<String, SecureKey> secKeyMap) {
            super();
            String sign;
            sign = vs.getValue("sign");
            isEmpty(sign);
            this.id = String2Integer(vs.getValue("id"));
            this.batteryId = vs.getValue("batteryId");
            this.batteryLevel = String2Double(vs.getValue("batteryLevel"));
            this.batteryResidualCapacity = String2Double(vs.getValue("batteryResidualCapacity"));
            this.batteryTemperature = String2Double(vs.getValue("batteryTemperature"));
            this.batteryChargeTimes = String2Integer(vs.getValue("batteryChargeTimes"));
            this.batteryPackModel = vs.getValue("batteryPackModel");
            this.batterySoftwareVersion = vs.getValue("batterySoftwareVersion");
            this.batteryHardwareVersion = vs.getValue("batteryHardwareVersion");
            this.batteryCapacity = String2Double(vs.getValue("batteryCapacity"));
            this.batteryManufacturer = vs.getValue("batteryManufacturer");
            this.batteryProductionTime = vs.getValue("batteryProductionTime");
            this.deviceId = vs.getValue("deviceId");
            this.cityCode = vs.getValue("cityCode");
            this.batteryStatus = vs.getValue("batteryStatus");
            this.operateUid = vs.getValue("operateUid");
            this.operateName = vs.getValue("operateName");
            this.updateTime = vs.getValue("updateTime");
            this.createTime = vs.getValue("createTime");
            this.operateTime = vs.getValue("operateTime");
        }

        @Override
        public String encode() {
            return encode(1, 1, this.context.getVisitPair().getVisitorObject(),
                    this.context.getSecureKeys());
        }

        @Override
        public String encode(VisitObject vo) {
            return encode(1, 1, vo, this.context.getSecureKeys());
        }

        @Override
        public String encode(SecureKey sk) {
            Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
            keys.put(sk.getName(), sk);
            return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
        }

        @Override
        public String encode(VisitObject vo, SecureKey sk) {
            Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
            keys.put(sk.getName(), sk);
            return encode(1, 1, vo, keys);
        }

        /**
         * The outer encode calls this once per list element with that element's 1-based position
         * and the list size. The six numeric fields are first turned into text with object2String,
         * so onFieldValue always receives a String.
         */
        public String encode(int wao_index, int wao_count, VisitObject vo, Map<String, SecureKey> secKeyMap) {
            int index = 0;
            String str_id = object2String(this.id);
            String str_batteryId = this.batteryId;
            String str_batteryLevel = object2String(this.batteryLevel);
            String str_batteryResidualCapacity = object2String(this.batteryResidualCapacity);
            String str_batteryTemperature = object2String(this.batteryTemperature);
            String str_batteryChargeTimes = object2String(this.batteryChargeTimes);
            String str_batteryPackModel = this.batteryPackModel;
            String str_batterySoftwareVersion = this.batterySoftwareVersion;
            String str_batteryHardwareVersion = this.batteryHardwareVersion;
            String str_batteryCapacity = object2String(this.batteryCapacity);
            String str_batteryManufacturer = this.batteryManufacturer;
            String str_batteryProductionTime = this.batteryProductionTime;
            String str_deviceId = this.deviceId;
            String str_cityCode = this.cityCode;
            String str_batteryStatus = this.batteryStatus;
            String str_operateUid = this.operateUid;
            String str_operateName = this.operateName;
            String str_updateTime = this.updateTime;
            String str_createTime = this.createTime;
            String str_operateTime = this.operateTime;
            StringBuffer b = new StringBuffer();
            b.append(vo.onObjectBegin(wao_index, wao_count, "BatteryStatusInfoWebApi", this));
            // The 20 is the field count of this record and index runs from 1 to 20 in the order
            // below, so a new field needs both a higher count and its own begin, value and end
            // triple.
            b.append(vo.onFieldBegin(1, ++index, 20, "id", this));
            b.append(vo.onFieldValue(1, index, 20, str_id, this));
            b.append(vo.onFieldEnd(1, index, 20, "id", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryId", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryId, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryId", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryLevel", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryLevel, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryLevel", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryResidualCapacity", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryResidualCapacity, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryResidualCapacity", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryTemperature", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryTemperature, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryTemperature", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryChargeTimes", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryChargeTimes, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryChargeTimes", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryPackModel", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryPackModel, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryPackModel", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batterySoftwareVersion", this));
            b.append(vo.onFieldValue(1, index, 20, str_batterySoftwareVersion, this));
            b.append(vo.onFieldEnd(1, index, 20, "batterySoftwareVersion", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryHardwareVersion", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryHardwareVersion, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryHardwareVersion", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryCapacity", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryCapacity, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryCapacity", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryManufacturer", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryManufacturer, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryManufacturer", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryProductionTime", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryProductionTime, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryProductionTime", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "deviceId", this));
            b.append(vo.onFieldValue(1, index, 20, str_deviceId, this));
            b.append(vo.onFieldEnd(1, index, 20, "deviceId", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "cityCode", this));
            b.append(vo.onFieldValue(1, index, 20, str_cityCode, this));
            b.append(vo.onFieldEnd(1, index, 20, "cityCode", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "batteryStatus", this));
            b.append(vo.onFieldValue(1, index, 20, str_batteryStatus, this));
            b.append(vo.onFieldEnd(1, index, 20, "batteryStatus", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "operateUid", this));
            b.append(vo.onFieldValue(1, index, 20, str_operateUid, this));
            b.append(vo.onFieldEnd(1, index, 20, "operateUid", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "operateName", this));
            b.append(vo.onFieldValue(1, index, 20, str_operateName, this));
            b.append(vo.onFieldEnd(1, index, 20, "operateName", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "updateTime", this));
            b.append(vo.onFieldValue(1, index, 20, str_updateTime, this));
            b.append(vo.onFieldEnd(1, index, 20, "updateTime", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "createTime", this));
            b.append(vo.onFieldValue(1, index, 20, str_createTime, this));
            b.append(vo.onFieldEnd(1, index, 20, "createTime", this));
            b.append(vo.onFieldBegin(1, ++index, 20, "operateTime", this));
            b.append(vo.onFieldValue(1, index, 20, str_operateTime, this));
            b.append(vo.onFieldEnd(1, index, 20, "operateTime", this));
            b.append(vo.onObjectEnd(wao_index, wao_count, "BatteryStatusInfoWebApi", this));
            return b.toString();
        }

        public Integer getId() {
            return this.id;
        }

        public void setId(Integer __value) {
            this.id = __value;
        }

        public String getBatteryId() {
            return this.batteryId;
        }

        public void setBatteryId(String __value) {
            this.batteryId = __value;
        }

        public Double getBatteryLevel() {
            return this.batteryLevel;
        }

        public void setBatteryLevel(Double __value) {
            this.batteryLevel = __value;
        }

        public Double getBatteryResidualCapacity() {
            return this.batteryResidualCapacity;
        }

        public void setBatteryResidualCapacity(Double __value) {
            this.batteryResidualCapacity = __value;
        }

        public Double getBatteryTemperature() {
            return this.batteryTemperature;
        }

        public void setBatteryTemperature(Double __value) {
            this.batteryTemperature = __value;
        }

        public Integer getBatteryChargeTimes() {
            return this.batteryChargeTimes;
        }

        public void setBatteryChargeTimes(Integer __value) {
            this.batteryChargeTimes = __value;
        }

        public String getBatteryPackModel() {
            return this.batteryPackModel;
        }

        public void setBatteryPackModel(String __value) {
            this.batteryPackModel = __value;
        }

        public String getBatterySoftwareVersion() {
            return this.batterySoftwareVersion;
        }

        public void setBatterySoftwareVersion(String __value) {
            this.batterySoftwareVersion = __value;
        }

        public String getBatteryHardwareVersion() {
            return this.batteryHardwareVersion;
        }

        public void setBatteryHardwareVersion(String __value) {
            this.batteryHardwareVersion = __value;
        }

        public Double getBatteryCapacity() {
            return this.batteryCapacity;
        }

        public void setBatteryCapacity(Double __value) {
            this.batteryCapacity = __value;
        }

        public String getBatteryManufacturer() {
            return this.batteryManufacturer;
        }

        public void setBatteryManufacturer(String __value) {
            this.batteryManufacturer = __value;
        }

        public String getBatteryProductionTime() {
            return this.batteryProductionTime;
        }

        public void setBatteryProductionTime(String __value) {
            this.batteryProductionTime = __value;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public void setDeviceId(String __value) {
            this.deviceId = __value;
        }

        public String getCityCode() {
            return this.cityCode;
        }

        public void setCityCode(String __value) {
            this.cityCode = __value;
        }

        public String getBatteryStatus() {
            return this.batteryStatus;
        }

        public void setBatteryStatus(String __value) {
            this.batteryStatus = __value;
        }

        public String getOperateUid() {
            return this.operateUid;
        }

        public void setOperateUid(String __value) {
            this.operateUid = __value;
        }

        public String getOperateName() {
            return this.operateName;
        }

        public void setOperateName(String __value) {
            this.operateName = __value;
        }

        public String getUpdateTime() {
            return this.updateTime;
        }

        public void setUpdateTime(String __value) {
            this.updateTime = __value;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public void setCreateTime(String __value) {
            this.createTime = __value;
        }

        public String getOperateTime() {
            return this.operateTime;
        }

        public void setOperateTime(String __value) {
            this.operateTime = __value;
        }

        @Override
        public String toString() {
            // The outer toString uses this string for each list element, and the fields appear in
            // the same order that encode emits them.
            return String
                    .format(
                            "{id:%s,batteryId:%s,batteryLevel:%s,batteryResidualCapacity:%s,batteryTemperature:%s,batteryChargeTimes:%s,batteryPackModel:%s,batterySoftwareVersion:%s,batteryHardwareVersion:%s,batteryCapacity:%s,batteryManufacturer:%s,batteryProductionTime:%s,deviceId:%s,cityCode:%s,batteryStatus:%s,operateUid:%s,operateName:%s,updateTime:%s,createTime:%s,operateTime:%s}",
                            id, batteryId, batteryLevel, batteryResidualCapacity, batteryTemperature,
                            batteryChargeTimes, batteryPackModel, batterySoftwareVersion, batteryHardwareVersion,
                            batteryCapacity, batteryManufacturer, batteryProductionTime, deviceId, cityCode,
                            batteryStatus, operateUid, operateName, updateTime, createTime, operateTime);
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
        public int getServerMode() {
            return 3;
        }

        @Override
        public boolean isRequestBody() {
            return false;
        }

        @Override
        public String mapping() {
            return mapping_;
        }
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
    public int getServerMode() {
        // Uses the same mode number as the inner record class.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        // Returning false marks this class as a response body, and that is what makes both
        // createResponseBody overloads throw.
        return false;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

}
