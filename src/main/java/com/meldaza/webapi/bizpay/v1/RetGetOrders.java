/*
 * Carries the getOrders reply: a return code and message plus a list of order entries, each a
 * PayOrderInfo. The parsing constructor reads the two scalar fields and then builds one
 * PayOrderInfo per nested source under "data", keeping their order. Encoding writes the scalar
 * fields, then the list field, then delegates each entry to its own four-argument encode with its
 * position in the list. The same visitor and key map therefore flow through the whole tree.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetOrders extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "26";
    public static final String appName_ = "bizpay";
    public static final String mapping_ = "/api/bizpay/payment/getOrders";

    private String retcode;
    private String retmsg;
    /**
     * Created empty so the list is never null; parsing and addData only append to it.
     */
    private List<PayOrderInfo> data = new ArrayList<PayOrderInfo>();

    public RetGetOrders() {
    }

    /**
     * Entries are parsed in the order getNestVisitSources returns them, and that order is kept for
     * encoding and toString.
     */
    public RetGetOrders(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        for (VisitSource item : source.getNestVisitSources("data"))
            data.add(new PayOrderInfo(item, secureKeys));
    }

    /**
     * A non-static inner class, so each entry is tied to an enclosing RetGetOrders; outside this
     * class it is built as outer.new PayOrderInfo().
     */
    public class PayOrderInfo extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "26";
        public static final String appName_ = "bizpay";
        /**
         * Shares the outer class's app id, name and path, so an entry reports the getOrders
         * endpoint as its mapping.
         */
        public static final String mapping_ = "/api/bizpay/payment/getOrders";

        private String orderId;
        private String orderNo;
        private String orderMoney;
        private String orderStatus;
        private String carNum;
        private String createTime;

        public PayOrderInfo() {
        }

        /**
         * Reads six values by name from one nested source; the key map is accepted but not read
         * here.
         */
        public PayOrderInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign"));
            orderId = source.getValue("orderId");
            orderNo = source.getValue("orderNo");
            orderMoney = source.getValue("orderMoney");
            orderStatus = source.getValue("orderStatus");
            carNum = source.getValue("carNum");
            createTime = source.getValue("createTime");
        }

        @Override
        public String encode() {
            // Unlike the outer encode, which passes its own visitor down, this path reads the
            // entry's own context and needs a visit pair there.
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
         * Index and count come from the outer list. For three entries the calls are (1,3), (2,3)
         * and (3,3); a standalone encode passes (1,1). The fields follow as positions 1 to 6 of 6,
         * from orderId to createTime.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "PayOrderInfo", this));
            sb.append(visitor.onFieldBegin(1, 1, 6, "orderId", this)).append(visitor.onFieldValue(1, 1, 6, orderId, this)).append(visitor.onFieldEnd(1, 1, 6, "orderId", this));
            sb.append(visitor.onFieldBegin(1, 2, 6, "orderNo", this)).append(visitor.onFieldValue(1, 2, 6, orderNo, this)).append(visitor.onFieldEnd(1, 2, 6, "orderNo", this));
            sb.append(visitor.onFieldBegin(1, 3, 6, "orderMoney", this)).append(visitor.onFieldValue(1, 3, 6, orderMoney, this)).append(visitor.onFieldEnd(1, 3, 6, "orderMoney", this));
            sb.append(visitor.onFieldBegin(1, 4, 6, "orderStatus", this)).append(visitor.onFieldValue(1, 4, 6, orderStatus, this)).append(visitor.onFieldEnd(1, 4, 6, "orderStatus", this));
            sb.append(visitor.onFieldBegin(1, 5, 6, "carNum", this)).append(visitor.onFieldValue(1, 5, 6, carNum, this)).append(visitor.onFieldEnd(1, 5, 6, "carNum", this));
            sb.append(visitor.onFieldBegin(1, 6, 6, "createTime", this)).append(visitor.onFieldValue(1, 6, 6, createTime, this)).append(visitor.onFieldEnd(1, 6, 6, "createTime", this));
            sb.append(visitor.onObjectEnd(index, count, "PayOrderInfo", this));
            return sb.toString();
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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
            // Used by the outer toString when it prints the list, one {...} per entry.
            return String.format("{orderId:%s,orderNo:%s,orderMoney:%s,orderStatus:%s,carNum:%s,createTime:%s}", orderId, orderNo, orderMoney, orderStatus, carNum, createTime);
        }
    }

    @Override
    public String encode() {
        // Takes the visitor and keys from the bound context, and then passes them down to every
        // entry unchanged.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Only this one key, in a fresh map, reaches the entries too, since the map is passed down
        // as is.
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
     * retcode and retmsg are fields 1 and 2 of 3, passed with a leading 1; data is field 3 of 3,
     * passed with a leading 2. The entries appear between data's onFieldBegin and onFieldEnd.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "RetGetOrders", this));
        sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this)).append(visitor.onFieldValue(1, 1, 3, retcode, this)).append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
        sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitor.onFieldValue(1, 2, 3, retmsg, this)).append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
        sb.append(visitor.onFieldBegin(2, 3, 3, "data", this));
        // Post-increment gives positions 1, 2, 3 for three entries, while data.size() supplies the
        // count of 3. With an empty list, data's begin and end are still written with nothing
        // between them.
        int dataIndex = 1;
        for (PayOrderInfo item : data)
            sb.append(item.encode(dataIndex++, data.size(), visitor, secureKeys));
        sb.append(visitor.onFieldEnd(2, 3, 3, "data", this));
        sb.append(visitor.onObjectEnd(index, count, "RetGetOrders", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody() is false here, so both createResponseBody overloads always throw.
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
     * Appended entries are encoded after the parsed ones, in the order added.
     */
    public void addData(PayOrderInfo item) {
        data.add(item);
    }

    /**
     * Returns the live list, so changes made through it appear in the next encode and toString.
     */
    public List<PayOrderInfo> getData() {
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
        // data prints through the List's own toString, e.g.
        // {retcode:0,retmsg:ok,data:[{orderId:...}]}, or data:[] when empty.
        return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
    }
}
