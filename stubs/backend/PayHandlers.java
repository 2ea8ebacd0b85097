/** Backend stand-in: the bizpay, cloudpos and certification paths (orders and charges, bus QR code, real-name and card certification). */
package backend;

import com.google.gson.Gson;
import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.bizpay.v1.*;
import com.meldaza.webapi.certify.v1.*;
import com.meldaza.webapi.certify.v1.model.StuCertify;
import com.meldaza.webapi.cloudpos.v1.PostAgree;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;

import org.apache.commons.codec.digest.DigestUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn.Call;

/**
 * The stand-in has no payment channel behind it: a charge (getCharge) only creates the Ping++-shaped
 * charge; its order stays unpaid, as no channel ever pays it. Only what the server settles itself
 * settles at once: a wallet charge (the balance is debited) and an amount brought to zero by a coupon.
 */
class PayHandlers {

    static final String[] ALL_KINDS = {"open", "trip", "wallet", "card", "msc", "pos"};

    static void register(BackendStandIn s) {
        s.on("/api/bizpay/payment/getOrder", c -> {
            PostGetOrder q = c.req();
            Store.Order o = BikecaHandlers.own(c, q.getOrderId(), ALL_KINDS);
            if (o == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "订单不存在");
            RetGetOrder r = c.ret();
            r.setOrderMoney(String.valueOf(o.money));
            r.setCouponId(o.couponId);
        });
        s.on("/api/bizpay/payment/getCharge", c -> {
            Store.Member m = c.member();
            PostGetCharge q = c.req();
            Store.Order o = BikecaHandlers.own(c, q.getOrderId(), ALL_KINDS);
            if (o == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "订单不存在");
            if (!"1011".equals(o.status)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "订单已支付或已取消");
            if (Store.empty(q.getChannel())) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "缺少支付渠道");
            c.store.useCoupon(m, o, q.getCouponId());
            if ("wallet".equals(q.getChannel()) && !c.store.payFromWallet(m, o.money, "订单支付", Store.usedChannel(o))) throw Call.fail(WebAPIConstant.OTHER_ERROR, "钱包余额不足");
            Map<String, Object> charge = new LinkedHashMap<>();
            charge.put("id", "ch_" + DigestUtils.md5Hex(o.orderId + System.nanoTime()).substring(0, 24));
            charge.put("object", "charge");
            charge.put("livemode", false);
            boolean settled = "wallet".equals(q.getChannel()) || o.money == 0;
            charge.put("paid", settled);
            charge.put("channel", q.getChannel());
            charge.put("order_no", o.orderId);
            charge.put("amount", o.money);
            charge.put("currency", "cny");
            charge.put("subject", subject(o.kind));
            charge.put("body", subject(o.kind));
            charge.put("time_paid", settled ? System.currentTimeMillis() / 1000 : null);
            if (settled) c.store.pay(o, q.getChannel());
            RetGetCharge r = c.ret();
            r.setChargeStatus("1");
            r.setChargeData(new Gson().toJson(charge));
        });
        s.on("/api/bizpay/payment/getOrders", c -> {
            Store.Member m = c.member();
            PostGetOrders q = c.req();
            String kind = "9".equals(q.getOrdertype()) || Store.empty(q.getOrdertype()) ? "pos" : null;
            List<Store.Order> list = new ArrayList<>();
            for (int i = c.store.orders.size() - 1; i >= 0; i--) {
                Store.Order o = c.store.orders.get(i);
                String st = busStatus(o);
                if (o.phone.equals(m.phone) && (kind == null || kind.equals(o.kind))
                        && (Store.empty(q.getOrderStatus()) || ("," + q.getOrderStatus() + ",").contains("," + st + ","))) list.add(o);
            }
            RetGetOrders r = c.ret();
            for (Store.Order o : BikecaHandlers.page(list, q.getStart(), q.getLimit(), false)) {
                RetGetOrders.PayOrderInfo d = r.new PayOrderInfo();
                d.setOrderId(o.orderId);
                d.setOrderNo(o.orderId);
                d.setOrderMoney(String.valueOf(o.money));
                d.setOrderStatus(busStatus(o));
                d.setCarNum(o.carNum);
                d.setCreateTime(String.valueOf(o.createTime));
                r.addData(d);
            }
        });

        // ---------------- bus QR code (cloudpos) ----------------
        s.on("/api/cloudpos/business/qrcoderequest", c -> {
            Store.Member m = c.member();
            RetQRCodeRequest r = c.ret();
            Map<String, String> x = new LinkedHashMap<>();
            x.put("agree", m.posAgree ? "1" : "0");
            Store.Order unpaid = c.store.pendingOrder(m, "pos");
            if (m.posAgree && unpaid != null) {
                x.put("posOrderId", unpaid.orderId);
                x.put("orderMoney", String.valueOf(unpaid.money));
            } else if (m.posAgree) {
                if (!"1003".equals(m.bizStatus) && !"1004".equals(m.bizStatus)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "请先开通业务");
                long now = System.currentTimeMillis();
                r.setQRCodeStr("BUS" + m.userId + "." + now + "." + DigestUtils.md5Hex(m.userToken + now).substring(0, 8));
            }
            r.setBizExtra(new Gson().toJson(x));
        });
        s.on("/api/cloudpos/business/agree", c -> {
            Store.Member m = c.member();
            PostAgree q = c.req();
            m.posAgree = "1".equals(q.getAgree());
            c.msg(m.posAgree ? "已同意乘车协议" : "已取消乘车协议");
        });

        // ---------------- certification ----------------
        s.on("/api/certification/user/certify", c -> {
            Store.Member m = c.member();
            PostCertify q = c.req();
            if (Store.empty(q.getRealName())) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "请输入姓名");
            if (Store.empty(q.getIdCard()) || !q.getIdCard().matches("\\d{17}[\\dXx]")) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "身份证号码不正确");
            for (Store.Member x : c.store.members) {
                if (x != m && q.getIdCard().equalsIgnoreCase(x.idCard)) throw Call.fail(WebAPIConstant.OBJ_ALREADY_EXIST, "该身份证已认证其他账户");
            }
            m.realName = q.getRealName();
            m.idCard = q.getIdCard().toUpperCase();
            m.certStatus = "4003";
            c.msg("实名认证已通过");
        });
        s.on("/api/certification/user/getCertInfo", c -> {
            Store.Member m = c.member();
            PostGetCertInfo q = c.req();
            RetGetCertInfo r = c.ret();
            Map<String, String> b = m.binds.get(q.getChannel());
            if (b == null) return;
            RetGetCertInfo.CertInfoDetail d = r.new CertInfoDetail();
            d.setRealName(b.containsKey("name") ? b.get("name") : m.realName);
            d.setIdCard(b.containsKey("idCard") ? b.get("idCard") : m.idCard);
            d.setPhoneNo(m.phone);
            d.setBindId(b.containsKey("cardNo") ? b.get("cardNo") : m.phone);
            d.setValidBeginDate(m.openTime == 0 ? "" : Store.day(m.openTime));
            d.setValidEndDate(m.openTime == 0 ? "" : Store.day(m.openTime + 365L * 24 * 3600 * 1000));
            r.addData(d);
        });
        s.on("/api/certification/user/whiteListStatus", c -> {
            Store.Member m = c.member();
            RetWhiteListStatus r = c.ret();
            r.setReqStatus(BikecaHandlers.mobile(c.store, m.phone) ? "2" : "1");
        });
        s.on("/api/certification/config/listCertConfig", c -> {
            RetListCertConfig r = c.ret();
            for (Store.NameValue nv : c.store.certConfigs) {
                RetListCertConfig.CertConfig d = r.new CertConfig();
                d.setName(nv.name);
                d.setValue(nv.value);
                r.addData(d);
            }
        });
        s.on("/api/certification/univ/queryStu", c -> {
            Store.Member m = c.member();
            Map<String, String> b = m.binds.get("Student");
            if (b == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未认证学生身份");
            RetQueryStu r = c.ret();
            StuCertify d = new StuCertify();
            d.setName(b.get("name"));
            d.setStuId(b.get("stuId"));
            r.addData(d);
        });
    }

    /** The bus order states the ride list shows: 1 unpaid, 3 paid, 4 cancelled. */
    static String busStatus(Store.Order o) {
        return "1013".equals(o.status) ? "3" : "1014".equals(o.status) ? "4" : "1";
    }

    static String subject(String kind) {
        switch (kind) {
            case "open": return "开通业务";
            case "trip": return "骑行费用";
            case "wallet": return "钱包充值";
            case "card": return "购买月卡";
            case "msc": return "码上充";
            default: return "乘车费用";
        }
    }
}
