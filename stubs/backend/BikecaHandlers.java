/** Backend stand-in: the bikeca paths (business state, deposit and cards, pile stations and pile rent, trips, relet, intimate account, invitations). */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.bikeca.v1.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn.Call;

class BikecaHandlers {

    static void register(BackendStandIn s) {
        s.on("/api/bikeca/business/bizinfo", c -> {
            Store.Member m = c.member();
            RetBizinfo r = c.ret();
            Store.Trip t = c.store.activeTrip(m);
            r.setBizStatus(m.bizStatus);
            r.setBizMoney(Store.empty(m.bizMoney) ? "0" : m.bizMoney);
            r.setCertStatus(m.certStatus);
            r.setOpenTime(m.openTime == 0 ? "" : String.valueOf(m.openTime));
            r.setCloseTime(m.closeTime == 0 ? "" : String.valueOf(m.closeTime));
            r.setSysTime(String.valueOf(System.currentTimeMillis()));
            r.setOperId(t == null ? "" : t.operId);
            r.setPhoneNum(m.phone);
            r.setBizExtra(c.store.bizExtra(m));
        });

        // ---- opening the business: deposit, IC card, mobile card; closing it: refund, unbind ----
        s.on("/api/bikeca/business/enabletrade", c -> {
            Store.Member m = c.member();
            PostEnableTrade q = c.req();
            RetEnableTrade r = c.ret();
            if ("1003".equals(m.bizStatus) || "1004".equals(m.bizStatus) || "1005".equals(m.bizStatus)) {
                throw Call.fail(WebAPIConstant.OBJ_ALREADY_EXIST, "业务已开通");
            }
            String mode = Store.empty(q.getCertMode()) ? "deposit" : q.getCertMode();
            long money;
            if ("BindCard".equals(mode)) {
                Map<String, String> p = json(q.getCertParams());
                if (p.isEmpty()) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "请填写完整的绑卡信息");
                m.binds.put("BindCard", p);
                money = configMoney(c.store.certConfigs, "bindMoneyDiscount", configMoney(c.store.certConfigs, "bindMoneyPrice", 0));
            } else if ("MobileCard".equals(mode)) {
                if (!mobile(c.store, m.phone)) {
                    r.setCertStatus("1");
                    r.setBizStatus(m.bizStatus);
                    c.msg("当前手机号不是移动号码，无法绑定移动卡");
                    return;
                }
                Map<String, String> p = new LinkedHashMap<>();
                p.put("phoneNo", m.phone);
                m.binds.put("MobileCard", p);
                money = configMoney(c.store.configs, "mobileDDCardFee", 0);
            } else if ("NanchangUni".equals(mode)) {
                Map<String, String> p = json(q.getCertParams());
                if (Store.empty(p.get("name")) || Store.empty(p.get("idCard"))) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "请填写完整的学生信息");
                Map<String, String> stu = new LinkedHashMap<>();
                stu.put("name", p.get("name"));
                stu.put("stuId", p.get("idCard"));
                m.binds.put("Student", stu);
                money = 0;
            } else {
                money = c.store.settingLong("deposit");
            }
            Store.Order o = c.store.newOrder(m, "open", money, mode);
            m.bizStatus = "1002";
            m.openOrderId = o.orderId;
            if (money == 0) c.store.pay(o, "free");
            r.setBizStatus(m.bizStatus);
            r.setCertStatus("0");
            r.setOrderId(o.orderId);
        });
        s.on("/api/bikeca/business/disabletrade", c -> {
            Store.Member m = c.member();
            PostDisableTrade q = c.req();
            RetDisableTrade r = c.ret();
            if ("1004".equals(m.bizStatus)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "骑行中，请先还车");
            if ("1005".equals(m.bizStatus)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "请先支付行程费用");
            if (!"1003".equals(m.bizStatus)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "业务未开通");
            if ("BindCard".equals(m.bizMoney) || "MobileCard".equals(m.bizMoney)) {
                m.binds.remove(m.bizMoney);
                m.bizStatus = "1001";
                m.bizMoney = "";
                c.msg("已解除绑定");
            } else {
                if ("NanchangUni".equals(m.bizMoney)) m.binds.remove("Student");
                m.bizStatus = "1006";
                m.refund = "1";
                m.refundTime = m.closeTime = System.currentTimeMillis();
                c.msg("退款申请已提交" + (Store.empty(q.getRefReason()) ? "" : "：" + q.getRefReason()));
            }
            r.setBizStatus(m.bizStatus);
        });
        s.on("/api/bikeca/business/queryProgress", c -> {
            Store.Member m = c.member();
            if (m.refundTime == 0) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "没有退款申请");
            RetQueryProgress r = c.ret();
            r.setRefundStatusAndTime(c.store.refundProgress(m));
        });
        s.on("/api/bikeca/business/revokeRefund", c -> {
            Store.Member m = c.member();
            if (!"1006".equals(m.bizStatus) || !"1".equals(m.refund)) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "没有可取消的退款申请");
            m.bizStatus = "1003";
            m.refund = "0";
            m.refundTime = m.closeTime = 0;
            c.msg("已取消退款");
        });
        s.on("/api/bikeca/business/checkCertifyStatus", c -> {
            Store.Member m = c.member();
            if (!"4003".equals(m.certStatus)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "实名认证未通过");
            c.msg("实名认证已通过");
        });

        // ---- orders ----
        s.on("/api/bikeca/business/checkOrderStatus", c -> {
            Store.Member m = c.member();
            PostCheckOrderStatus q = c.req();
            Store.Order o = own(c, q.getOrderId(), "open", "trip");
            RetCheckOrderStatus r = c.ret();
            if (o != null) c.store.useCoupon(m, o, q.getCoupUsedId());
            r.setOrderStatus(o == null ? "1010" : o.status);
            unpaid(c, o);
            r.setBizStatus(m.bizStatus);
            r.setBizMoney(Store.empty(m.bizMoney) ? "0" : m.bizMoney);
        });
        s.on("/api/bikeca/business/checkBuyOrderStatus", c -> {
            PostCheckBuyOrderStatus q = c.req();
            String kind = "10".equals(q.getType()) || !Store.empty(q.getWalletConfigId()) && Store.empty(q.getCardId()) ? "wallet" : "card";
            Store.Order o = own(c, q.getOrderId(), kind);
            RetCheckBuyOrderStatus r = c.ret();
            r.setOrderStatus(o == null ? "1010" : o.status);
            unpaid(c, o);
        });
        s.on("/api/bikeca/business/checkCloudPosOrderStatus", c -> {
            PostCheckCloudPosOrderStatus q = c.req();
            Store.Order o = own(c, q.getOrderId(), "pos");
            RetCheckCloudPosOrderStatus r = c.ret();
            r.setOrderStatus(o == null ? "1010" : o.status);
            unpaid(c, o);
        });
        s.on("/api/bikeca/business/useWalletForBusiness", c -> {
            Store.Member m = c.member();
            PostUseWalletForBusiness q = c.req();
            Store.Order o = own(c, q.getOrderId(), "trip", "open");
            if (o == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "订单不存在");
            if (!"1011".equals(o.status)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "订单已支付");
            c.store.useCoupon(m, o, q.getCoupUsedId());
            if (m.walletLocked) throw Call.fail(WebAPIConstant.OTHER_ERROR, "钱包已锁定");
            if (!c.store.payFromWallet(m, o.money, "trip".equals(o.kind) ? "骑行扣费" : "开通业务", Store.usedChannel(o))) throw Call.fail(WebAPIConstant.OTHER_ERROR, "钱包余额不足");
            c.store.pay(o, "wallet");
            c.msg("支付成功");
        });

        // ---- month cards and wallet recharge orders ----
        s.on("/api/bikeca/card/getCardDetailList", c -> {
            PostGetCardDetailList q = c.req();
            RetGetCardDetailList r = c.ret();
            for (Store.Card k : c.store.cards) {
                if (!Store.empty(q.getCardType()) && !q.getCardType().equals(k.cardType)) continue;
                RetGetCardDetailList.GetCardDetailList d = r.new GetCardDetailList();
                d.setId(k.id);
                d.setBikeType(k.bikeType);
                d.setGrade(k.grade);
                d.setCardType(k.cardType);
                d.setCardName(k.cardName);
                d.setCardDetailType(k.cardDetailType);
                d.setCardTimes(k.cardTimes);
                d.setCardHour(k.cardHour);
                d.setCardRentPrice(String.valueOf(k.price));
                d.setCardDiscount(k.cardDiscount);
                d.setDisplay(k.display);
                d.setRemark(k.remark);
                d.setLimitedTimeOffer(k.limitedTimeOffer);
                d.setEffectiveDays(String.valueOf(k.days));
                d.setTerminalType(k.terminalType);
                d.setDiscountRemark(k.discountRemark);
                for (int n = 2; n <= 3; n++) {
                    RetGetCardDetailList.GetCardDetailList.continueConfigList cc = d.new continueConfigList();
                    cc.setEffectiveDays(k.days * n);
                    cc.setCardRentPrice((int) (k.price * n));
                    d.addContinueConfigs(cc);
                }
                r.addData(d);
            }
            r.setDatacount(String.valueOf(r.getData().size()));
        });
        s.on("/api/bikeca/card/userBuyCard", c -> {
            Store.Member m = c.member();
            PostUserBuyCard q = c.req();
            RetUserBuyCard r = c.ret();
            Store.Order o = null;
            if (!Store.empty(q.getWalletConfigId())) {
                for (Store.WalletConfig w : c.store.walletConfigs) if (w.id.equals(q.getWalletConfigId())) o = c.store.newOrder(m, "wallet", w.money, w.id);
            } else if (!Store.empty(q.getCardId())) {
                if (!"1003".equals(m.bizStatus) && !"1004".equals(m.bizStatus)) {
                    r.setReqStatus("5002");
                    c.msg("请先开通业务");
                    return;
                }
                for (Store.Card k : c.store.cards) if (k.id.equals(q.getCardId())) o = c.store.newOrder(m, "card", k.price, k.id);
            }
            if (o == null) {
                r.setReqStatus("5001");
                c.msg("未找到该卡");
                return;
            }
            r.setReqStatus("5000");
            r.setOrderId(o.orderId);
        });
        s.on("/api/bikeca/card/queryCardDaysRemaining", c -> {
            Store.Member m = c.member();
            Store.CardBuy k = c.store.validCard(m, null);
            RetQueryCardDaysRemaining r = c.ret();
            long day = 24L * 3600 * 1000;
            r.setUserCardStatus(k == null ? "5004" : "5003");
            r.setDaysRemaining(k == null ? "0" : String.valueOf((k.endTime - System.currentTimeMillis() + day - 1) / day));
        });
        // these two bodies carry no access token, so no member can be told
        s.on("/api/bikeca/card/getUserBuyCardList", c -> c.member());
        s.on("/api/bikeca/card/queryCardAndDaysRemaining", c -> c.member());

        // ---- prices, config, agreements ----
        s.on("/api/bikeca/business/getPriceList", c -> {
            RetGetPriceList r = c.ret();
            for (Store.Price p : c.store.prices) {
                RetGetPriceList.PriceRecord d = r.new PriceRecord();
                d.setBikeType(p.bikeType);
                d.setPrice(String.valueOf(p.price));
                r.addData(d);
            }
        });
        s.on("/api/bikeca/config/getCommonConfigList", c -> {
            RetGetCommonConfigList r = c.ret();
            for (Store.NameValue nv : c.store.configs) {
                RetGetCommonConfigList.GetCommonConfigList d = r.new GetCommonConfigList();
                d.setName(nv.name);
                d.setValue(nv.value);
                r.addData(d);
            }
        });
        s.on("/api/bikeca/business/getBizAgree", c -> {
            Store.Member m = c.member();
            RetGetBizAgree r = c.ret();
            Map<String, String> agree = new LinkedHashMap<>();
            agree.put("CP", c.store.setting("agreementProduct"));
            agree.put("MSC", m.agreements.contains("1") || m.agreements.contains("2") ? m.userId : "");
            agree.put("AF", m.agreements.contains("6") ? "1" : "");
            Map<String, String> base = new LinkedHashMap<>();
            base.put("pKey", c.store.setting("longConnectProductKey"));
            base.put("dSecret", c.server.deviceSecret(m));
            // the long connection is for a member who may rent or is riding
            r.setRentFlag(c.store.activeTrip(m) != null || c.store.rentRefusal(m) == null ? "true" : "false");
            r.setAgreeExtra(new Gson().toJson(agree));
            r.setBaseExtra(new Gson().toJson(base));
        });
        s.on("/api/bikeca/business/openBizAgree", c -> {
            Store.Member m = c.member();
            PostOpenBizAgree q = c.req();
            if (Store.empty(q.getBizType())) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "缺少协议类型");
            m.agreements.add(q.getBizType());
            c.msg("已签署协议");
        });

        // ---- pile stations and the pile rent ----
        s.on("/api/bikeca/business/querydevices", c -> {
            PostQueryDevices q = c.req();
            RetQueryDevices r = c.ret();
            double range = Store.parseLong(q.getRange(), 1000);
            String kw = Store.empty(q.getKeyword()) ? null : q.getKeyword().trim();
            boolean near = !Store.empty(q.getCoordinate());
            if ("3".equals(q.getType()) || "6".equals(q.getType())) {
                for (Store.Site site : "3".equals(q.getType()) ? c.store.bhtSites : c.store.mopedSites) {
                    if (near && Store.distance(q.getCoordinate(), site.coordinate) > range) continue;
                    if (kw != null && !(site.name + site.address).contains(kw)) continue;
                    RetQueryDevices.RetQueryDevicesDetail d = r.new RetQueryDevicesDetail();
                    d.setDeviceName(site.id);
                    d.setAddress(site.name);
                    d.setCoordinate(site.coordinate);
                    if ("3".equals(q.getType())) d.setRentcount(String.valueOf(c.store.bikesAt(site)));
                    r.addData(d);
                }
                return;
            }
            for (Store.Station st : c.store.stations) {
                if (near && Store.distance(q.getCoordinate(), st.coordinate) > range) continue;
                if (kw != null && !(st.number + st.name + st.address).contains(kw)) continue;
                RetQueryDevices.RetQueryDevicesDetail d = r.new RetQueryDevicesDetail();
                d.setDeviceName(st.number);
                d.setAddress(st.name);
                d.setCoordinate(st.coordinate);
                int docked = 0, free = 0;
                for (int i = 1; i <= st.piles; i++) {
                    if (st.broken.contains(i)) continue;
                    if (c.store.bikeAt(st, i) != null) docked++; else free++;
                }
                d.setTotalcount(String.valueOf(st.piles));
                d.setRentcount(String.valueOf(docked));
                d.setRestorecount(String.valueOf(free));
                r.addData(d);
            }
        });
        s.on("/api/bikeca/business/getdevicestatus", c -> {
            PostGetDeviceStatus q = c.req();
            Store.Station st = c.store.station(q.getDeviceId());
            if (st == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "站点不存在");
            RetGetDeviceStatus r = c.ret();
            r.setDeviceId(st.number);
            r.setPosinfos(c.store.posinfos(st));
        });
        s.on("/api/bikeca/business/request", c -> {
            Store.Member m = c.member();
            PostRequest q = c.req();
            RetRequest r = c.ret();
            r.setIotStatus("0");
            String refusal = c.store.rentRefusal(m);
            if (refusal != null) {
                r.setReqStatus(refusal);
                r.setBizStatus(m.bizStatus);
                c.msg(refusalText(refusal));
                return;
            }
            // the station is the site number (deviceId); some screens put it in cityCode
            Store.Station st = c.store.station(q.getDeviceId());
            if (st == null) st = c.store.station(q.getCityCode());
            if (st == null) {
                r.setReqStatus("2006");
                r.setBizStatus(m.bizStatus);
                c.msg("站点不存在");
                return;
            }
            int park = (int) Store.parseLong(q.getParkNum(), 0);
            if (park > st.piles) park = 0;
            if (park > 0 && st.broken.contains(park)) {
                r.setReqStatus("2003");
                r.setBizStatus(m.bizStatus);
                c.msg("该车桩故障，请换一个车桩");
                return;
            }
            Store.Bike bike = null;
            for (int i = 1; i <= st.piles && bike == null; i++) if ((park == 0 || park == i) && !st.broken.contains(i)) bike = c.store.bikeAt(st, i);
            if (bike == null || bike.broken) {
                r.setReqStatus("2008");
                r.setBizStatus(m.bizStatus);
                c.msg("该车桩没有可租车辆，请换一个车桩");
                return;
            }
            Store.Trip t = c.store.startTrip(m, bike, "11", st.number, st.name);
            r.setReqStatus("0");
            r.setBizStatus(m.bizStatus);
            r.setOperId(t.operId);
            c.msg("租车成功，请取车");
            c.server.push(m, "rentBike");
        });

        // ---- trips and relet ----
        s.on("/api/bikeca/business/pertripsNew", c -> {
            Store.Member m = c.member();
            PostPerTripRecordsNew q = c.req();
            RetPerTripRecordsNew r = c.ret();
            List<Store.Trip> trips = new ArrayList<>();
            for (Store.Trip t : m.trips) if (Store.empty(q.getBikeType()) || q.getBikeType().equals(t.bikeType)) trips.add(t);
            for (Store.Trip t : page(trips, q.getBeginindex(), q.getRetcount(), false)) {
                RetPerTripRecordsNew.PerTripRecordNew d = r.new PerTripRecordNew();
                Store.Order o = c.store.order(t.orderId);
                d.setOrderId(t.orderId);
                d.setBikeId(t.bikeId);
                d.setHireStatus(t.active() ? "1" : "2");
                d.setOrderStatus(o == null ? "" : o.status);
                d.setHLockType(t.hLockType);
                d.setHireTime(Store.time(t.hireTime));
                d.setHireStationId(t.hireStationId);
                d.setHireStationName(t.hireStationName);
                d.setRestoreTime(Store.time(t.restoreTime));
                d.setRestoreStationId(t.restoreStationId);
                d.setRestoreStationName(t.restoreStationName);
                d.setMoney(t.active() ? "" : String.valueOf(t.money));
                d.setCardPreFee(String.valueOf(t.cardPreFee));
                d.setDispatchFee(String.valueOf(t.dispatchFee));
                r.addData(d);
            }
        });
        s.on("/api/bikeca/business/tripOverView", c -> c.member());
        s.on("/api/bikeca/business/reletPriceList", c -> {
            PostReletPriceList q = c.req();
            if (c.store.prices.isEmpty()) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "没有续租价格");
            c.msg("续租" + c.store.price(q.getBikeType()) + "分/小时");
        });
        s.on("/api/bikeca/business/insertReletRecord", c -> {
            Store.Member m = c.member();
            PostInsertReletRecord q = c.req();
            Store.Trip t = Store.empty(q.getTripId()) ? c.store.activeTrip(m) : c.store.trip(m, q.getTripId());
            if (t == null || !t.active()) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "没有进行中的行程");
            long hours = Store.parseLong(q.getReletHour(), 0);
            if (hours <= 0) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "续租时长不正确");
            long cost = hours * c.store.price(t.bikeType);
            if (!c.store.payFromWallet(m, cost, "续租", "1")) throw Call.fail(WebAPIConstant.OTHER_ERROR, "钱包余额不足");
            t.reletHours += hours;
            c.msg("已续租" + hours + "小时");
        });
        s.on("/api/bikeca/business/suppl", c -> {
            Store.Member m = c.member();
            Store.Trip t = c.store.activeTrip(m);
            c.msg(t == null ? "没有进行中的行程" : "行程" + t.tripId + "进行中");
        });

        // ---- intimate account and invitations ----
        s.on("/api/bikeca/extra/intimateBind", c -> {
            Store.Member m = c.member();
            PostIntimateBind q = c.req();
            Store.Member main = Store.empty(m.intimateMain) ? m : c.store.member(m.intimateMain);
            if ("1".equals(q.getReqType())) {
                Store.Member other = c.store.member(q.getIntimatePhone());
                if (other == null || other == m) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "该手机号尚未注册");
                if (!Store.empty(m.intimatePhone) || !Store.empty(m.intimateMain) || !Store.empty(other.intimatePhone) || !Store.empty(other.intimateMain)) {
                    throw Call.fail(WebAPIConstant.OBJ_ALREADY_EXIST, "已绑定亲密账户");
                }
                if (!"1003".equals(m.bizStatus) && !"1004".equals(m.bizStatus)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "请先开通业务");
                m.intimatePhone = other.phone;
                other.intimateMain = m.phone;
                m.intimateBegin = other.intimateBegin = System.currentTimeMillis();
                m.intimateEnd = other.intimateEnd = m.intimateBegin + c.store.settingLong("intimateDays") * 24 * 3600 * 1000;
                main = m;
            } else if ("2".equals(q.getReqType())) {
                Store.Member other = main == null ? null : c.store.member(main.intimatePhone);
                if (main == null || other == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未绑定亲密账户");
                main.intimatePhone = null;
                other.intimateMain = null;
                main = m;
            } else if (!"3".equals(q.getReqType())) {
                throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "未知的请求类型");
            }
            RetIntimateBind r = c.ret();
            if (!"3".equals(q.getReqType())) r.setReqStatus("0");   // a bind or unbind request's answer; a status query has none
            boolean bound = main != null && !Store.empty(main.intimatePhone);
            r.setIntimateBindStatus(bound ? "1" : "0");
            if (!bound) return;
            long day = 24L * 3600 * 1000;
            r.setOldIntimatePhone(main.phone);
            r.setNewIntimatePhone(main.intimatePhone);
            r.setExprBeginTime(String.valueOf(main.intimateBegin));
            r.setExprEndTime(String.valueOf(main.intimateEnd));
            r.setExprRemain(String.valueOf(Math.max(0, (main.intimateEnd - System.currentTimeMillis() + day - 1) / day)));
        });
        s.on("/api/bikeca/extra/getInvitationInfo", c -> {
            Store.Member m = c.member();
            c.msg(Store.empty(m.invitedBy) ? "邀请码" + m.inviteCode : "已使用邀请码");
        });
        s.on("/api/bikeca/extra/inviteExpr", c -> {
            Store.Member m = c.member();
            PostInviteExpr q = c.req();
            Store.Member from = null;
            for (Store.Member x : c.store.members) if (x.inviteCode.equals(q.getInviteCode()) || x.phone.equals(q.getInviteCode())) from = x;
            if (from == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "邀请码不存在");
            if (from == m) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "不能使用自己的邀请码");
            if (!Store.empty(m.invitedBy)) throw Call.fail(WebAPIConstant.OBJ_ALREADY_EXIST, "已使用过邀请码");
            m.invitedBy = from.userId;
            long n = configMoney(c.store.configs, "beInvitedCouponNum", 0), money = configMoney(c.store.configs, "beInvitedCouponMoney", 0);
            for (int i = 0; i < n; i++) {
                Store.Coupon k = new Store.Coupon();
                k.id = c.store.newId("C");
                k.couponClass = "1";
                k.title = "邀请骑行券";
                k.money = money;
                k.validEnd = Store.day(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
                m.coupons.add(k);
            }
            c.msg("邀请码已使用，获得" + n + "张骑行券");
        });
    }

    static String refusalText(String code) {
        switch (code) {
            case "1004": return "您有进行中的行程";
            case "1005": return "请先支付行程费用";
            case "1002": return "请先支付押金";
            case "1008": return "该用户已被锁定，请联系客服";
            default: return "请先开通业务";
        }
    }

    /** The member's order by id; an id that arrives empty (encrypted with a key the stand-in lacks) means his newest unpaid one of these kinds. */
    static Store.Order own(Call c, String orderId, String... kinds) {
        Store.Member m = c.member();
        Store.Order o = Store.empty(orderId) ? c.store.pendingOrder(m, kinds) : c.store.order(orderId);
        return o != null && o.phone.equals(m.phone) ? o : null;
    }

    static long configMoney(List<Store.NameValue> list, String name, long def) {
        for (Store.NameValue nv : list) if (nv.name.equals(name)) return Store.parseLong(nv.value, def);
        return def;
    }

    static boolean mobile(Store store, String phone) {
        for (String p : store.mobilePrefixes) if (phone.startsWith(p)) return true;
        return false;
    }

    static Map<String, String> json(String text) {
        try {
            Map<String, String> m = new Gson().fromJson(text, new TypeToken<Map<String, String>>() {}.getType());
            return m == null ? new HashMap<String, String>() : m;
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }

    /** The check of an order that is not paid says so. */
    static void unpaid(Call c, Store.Order o) {
        if (o == null || !"1013".equals(o.status)) c.msg(o == null ? "订单不存在" : "订单未支付");
    }

    /** A page of a list: start is a row offset, or a page index when pageIndex. */
    static <T> List<T> page(List<T> all, String start, String count, boolean pageIndex) {
        int n = (int) Math.max(1, Store.parseLong(count, 20)), s = (int) Math.max(0, Store.parseLong(start, 0));
        int from = pageIndex ? s * n : s;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }
}
