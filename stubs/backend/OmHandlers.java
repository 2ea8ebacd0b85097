/** Backend stand-in: the bizom paths (messages, reports, ads, games, OSS access key), bizloc's service area, mt's city list and version, and the msc charging-pile paths. */
package backend;

import com.google.gson.Gson;
import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.bizloc.v1.PostGetServiceInfo;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.bizom.v1.*;
import com.meldaza.webapi.msc.v1.*;
import com.meldaza.webapi.mt.v1.retCityListInfo;
import com.meldaza.webapi.mt.v1.retSysInfo;

import org.apache.commons.codec.digest.DigestUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn.Call;

class OmHandlers {

    static void register(BackendStandIn s) {
        // ---------------- bizom ----------------
        s.on("/api/bizom/activity/getActivities", c -> {
            PostGetActivities q = c.req();
            List<Store.Activity> list = new ArrayList<>();
            for (Store.Activity a : c.store.activities) if (Store.empty(q.getType()) || q.getType().equals(a.type)) list.add(a);
            RetGetActivities r = c.ret();
            for (Store.Activity a : BikecaHandlers.page(list, q.getStart(), q.getLimit(), true)) {
                RetGetActivities.RetGetActivitiesDetail d = r.new RetGetActivitiesDetail();
                d.setMedia1(c.server.url(a.media1));
                d.setLinkURL(a.linkURL);
                r.addData(d);
            }
        });
        s.on("/api/bizom/activity/getNotices", c -> {
            for (Store.Activity a : c.store.activities) if ("9".equals(a.type)) { c.msg(a.title); return; }
            throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "暂无公告");
        });
        s.on("/api/bizom/activity/getAPPAds", c -> {
            PostGetAPPAdss q = c.req();
            Store.Activity a = c.store.ads.get(q.getType());
            if (a == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "暂无广告");
            RetGetAPPAds r = c.ret();
            r.setTitle(a.title);
            r.setContent(a.content);
            r.setMedia1(c.server.url(a.media1));
            r.setLinkURL(a.linkURL);
        });
        s.on("/api/bizom/games/getGamesLists", c -> {
            PostGetGamesLists q = c.req();
            List<Store.Activity> list = new ArrayList<>();
            for (Store.Activity a : c.store.games) if (Store.empty(q.getType()) || q.getType().equals(a.type)) list.add(a);
            RetGetGamesLists r = c.ret();
            for (Store.Activity ignored : BikecaHandlers.page(list, q.getStart(), q.getLimit(), true)) r.addData(r.new RetGetGames());
            if (r.getData().isEmpty()) c.msg("暂无游戏");
        });
        s.on("/api/bizom/activity/createActivity", c -> {
            Store.Member m = c.member();
            PostCreateAcitvity q = c.req();
            if (Store.empty(q.getType())) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "缺少类型");
            if (Store.empty(q.getContent()) && Store.empty(q.getTitle()) && Store.empty(q.getFaultPart())) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "请填写内容");
            Store.Report p = new Store.Report();
            p.type = q.getType();
            p.title = q.getTitle();
            p.content = Store.empty(q.getContent()) ? q.getFaultDetail() : q.getContent();
            p.faultPart = q.getFaultPart();
            p.media1 = q.getMedia1();
            p.media2 = q.getMedia2();
            p.media3 = q.getMedia3();
            p.lonLat = q.getLonLat();
            p.bikeType = q.getBikeType();
            p.time = System.currentTimeMillis();
            m.reports.add(0, p);
            c.msg("提交成功，感谢您的反馈");
        });
        s.on("/api/bizom/activity/getUserActivities", c -> {
            Store.Member m = c.member();
            PostGetUserActivities q = c.req();
            List<Store.Report> list = new ArrayList<>();
            for (Store.Report p : m.reports) if (Store.empty(q.getType()) || ("," + q.getType() + ",").contains("," + p.type + ",")) list.add(p);
            RetGetUserActivities r = c.ret();
            for (Store.Report p : BikecaHandlers.page(list, q.getStart(), q.getLimit(), true)) {
                RetGetUserActivities.RetGetUserActivitiesDetail d = r.new RetGetUserActivitiesDetail();
                d.setSerId(c.store.cities.get(0).serviceId);
                d.setTitle(p.title);
                d.setContent(p.content);
                d.setFaultPart(p.faultPart);
                d.setMedia1(p.media1);
                d.setMedia2(p.media2);
                d.setMedia3(p.media3);
                d.setReply(p.reply);
                d.setCreateTime(Store.time(p.time));
                r.addData(d);
            }
        });
        s.on("/api/bizom/oss/getOssAccessKey", c -> {
            Store.Member m = c.member();
            RetAccessKey r = c.ret();
            r.setAccessKeyID("STANDIN" + m.userId);
            r.setAccessKeySecret(DigestUtils.md5Hex(m.userToken + m.exchangeKey));
            r.setBucketName(BackendStandIn.BUCKET);
            // This machine by name: OSS addresses a named endpoint as the bucket's own domain.
            r.setEndPoint("localhost:" + java.net.URI.create(c.server.getBaseUrl()).getPort());
        });

        // ---------------- service area and cities ----------------
        s.on("/api/bizloc/service/getServiceInfo", c -> {
            PostGetServiceInfo q = c.req();
            Store.City city = Store.empty(q.getServiceId()) ? null : c.store.city(q.getServiceId());
            if (city == null && !Store.empty(q.getCoordinate())) {
                for (Store.City x : c.store.cities) {
                    if (Store.distance(q.getCoordinate(), x.center) < c.store.settingLong("serviceRadius")
                            && (city == null || Store.distance(q.getCoordinate(), x.center) < Store.distance(q.getCoordinate(), city.center))) city = x;
                }
            }
            if (city == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "当前位置未开通服务");
            RetGetServiceInfo r = c.ret();
            r.setServiceId(city.serviceId);
            r.setCityCode(city.cityCode);
            r.setServiceName(city.serviceName);
            r.setServiceType(city.serviceType);
        });
        s.on("/bikemt/business/citylistinfo", c -> {
            retCityListInfo r = c.ret();
            for (Store.City x : c.store.cities) {
                retCityListInfo.CityList d = r.new CityList();
                d.setCityid(x.cityCode);
                d.setCityname(x.cityName);
                r.addCityList(d);
            }
        });
        s.on("/bikemt/manager/sysinfo", c -> {
            retSysInfo r = c.ret();
            r.setAppver(c.store.setting("appver"));
        });

        // ---------------- msc charging piles ----------------
        s.on("/api/msc/business/queryMscStation", c -> {
            PostQueryMscStation q = c.req();
            RetQueryMscStation r = c.ret();
            for (Store.Site site : c.store.mscSites) {
                if (!near(q.getCoordinate(), site, q.getRange())) continue;
                RetQueryMscStation.RetQueryMscStationDetail d = r.new RetQueryMscStationDetail();
                d.setDeviceName(site.name);
                d.setCoordinate(site.coordinate);
                d.setRentcount(String.valueOf(freePorts(c.store, site)));
                r.addData(d);
            }
        });
        s.on("/api/msc/business/queryMscDevices", c -> {
            PostQueryMscDevices q = c.req();
            RetQueryMscDevices r = c.ret();
            for (Store.Site site : c.store.mscSites) {
                if (!near(q.getCoordinate(), site, q.getRange())) continue;
                RetQueryMscDevices.RetMscQueryDevicesDetail d = r.new RetMscQueryDevicesDetail();
                d.setDeviceName(site.id);
                d.setCoordinate(site.coordinate);
                d.setRentcount(String.valueOf(freePorts(c.store, site)));
                r.addData(d);
            }
        });
        s.on("/api/msc/business/getMscPriceConfig", c -> {
            PostMscPriceConfig q = c.req();
            if (site(c.store, q.getDeviceId()) == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "充电设备不存在");
            c.msg("充电" + RideHandlers.yuan(c.store.settingLong("mscPrice")) + "元/" + c.store.settingLong("mscMinutes") + "分钟");
        });
        s.on("/api/msc/business/requestCharge", c -> {
            PostRequestCharge q = c.req();
            startMsc(c, q.getDeviceId(), "0");
        });
        s.on("/api/msc/business/requestRent", c -> {
            PostRequestRent q = c.req();
            startMsc(c, q.getDeviceId(), "2");
        });
        s.on("/api/msc/business/checkMscOrder", c -> {
            PostCheckMscOrder q = c.req();
            Store.Order o = BikecaHandlers.own(c, q.getOrderId(), "msc");
            RetCheckMscOrder r = c.ret();
            r.setOrderStatus(o == null ? "1010" : o.status);
            BikecaHandlers.unpaid(c, o);
        });
        s.on("/api/msc/business/useWalletPay", c -> {
            Store.Member m = c.member();
            PostUseWalletPay q = c.req();
            Store.Order o = BikecaHandlers.own(c, q.getOrderId(), "msc");
            if (o == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "订单不存在");
            if (!"1011".equals(o.status)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "订单已支付");
            if (!c.store.payFromWallet(m, o.money, "码上充", Store.usedChannel(o))) throw Call.fail(WebAPIConstant.OTHER_ERROR, "钱包余额不足");
            c.store.pay(o, "wallet");
            c.msg("支付成功");
        });
        s.on("/api/msc/business/getMscBizInfo", c -> {
            Store.Member m = c.member();
            Map<String, String> x = new LinkedHashMap<>();
            for (Store.MscRecord rec : m.mscRecords) {
                Store.Order o = c.store.order(rec.orderId);
                if (o == null || !"1011".equals(o.status)) continue;
                x.put("0".equals(rec.recordType) ? "mscOrderId" : "newOrderId", o.orderId);
                x.put("mscDeviceId", rec.siteId);
                x.put("mscRecordId", rec.id);
                x.put("orderMoney", String.valueOf(o.money));
            }
            RetMscBizInfo r = c.ret();
            r.setBizExtra(new Gson().toJson(x));
        });
        s.on("/api/msc/business/getChargeRecord", c -> {
            Store.Member m = c.member();
            PostGetChargeRecord q = c.req();
            RetGetChargeRecord r = c.ret();
            for (Store.MscRecord rec : BikecaHandlers.page(m.mscRecords, q.getStart(), q.getLimit(), false)) {
                RetGetChargeRecord.RetRecordInfo d = r.new RetRecordInfo();
                d.setId(rec.id);
                d.setHireTime(String.valueOf(rec.minutes));
                d.setPayOrderId(rec.money == 0 ? "" : rec.orderId);
                d.setStationId(rec.siteId);
                d.setStationName(rec.siteName);
                d.setDeviceId(rec.siteId);
                d.setMoney(String.valueOf(rec.money));
                d.setStationCoord(rec.coordinate);
                d.setChargeStatus(chargeStatus(rec));
                d.setOpenTime(String.valueOf(rec.openTime == 0 ? rec.createTime : rec.openTime));
                d.setCreateTime(Store.time(rec.createTime));
                d.setRecordType(rec.recordType);
                r.addData(d);
            }
            r.setDataCount(String.valueOf(m.mscRecords.size()));
        });
    }

    /** A charge (recordType 0) or a rent (2) at a charging pile: an order to pay, or none when free. */
    static void startMsc(Call c, String deviceId, String recordType) {
        Store.Member m = c.member();
        Store.Site site = site(c.store, deviceId);
        RetRequestCharge charge = "0".equals(recordType) ? c.<RetRequestCharge>ret() : null;
        RetRequestRent rent = charge == null ? c.<RetRequestRent>ret() : null;
        String status;
        Store.MscRecord rec = null;
        if (site == null) {
            status = "4301";
            c.msg("充电设备不存在");
        } else if (freePorts(c.store, site) <= 0) {
            status = "4303";
            c.msg("充电设备已满，请换一个设备");
        } else {
            rec = new Store.MscRecord();
            rec.id = c.store.newId("R");
            rec.siteId = site.id;
            rec.siteName = site.name;
            rec.coordinate = site.coordinate;
            rec.recordType = recordType;
            rec.money = c.store.settingLong("mscPrice");
            rec.minutes = c.store.settingLong("mscMinutes");
            rec.createTime = System.currentTimeMillis();
            Store.Order o = c.store.newOrder(m, "msc", rec.money, rec.id);
            rec.orderId = o.orderId;
            m.mscRecords.add(0, rec);
            if (rec.money == 0) c.store.pay(o, "free");
            status = "4000";
        }
        String orderId = rec == null || rec.money == 0 ? "" : rec.orderId;
        if (charge != null) { charge.setReqStatus(status); charge.setOrderId(orderId); }
        else { rent.setReqStatus(status); rent.setOrderId(orderId); }
    }

    static Store.Site site(Store store, String id) {
        if (Store.empty(id)) return null;
        for (Store.Site s : store.mscSites) if (s.id.equals(id.trim())) return s;
        return null;
    }

    /** 0 waiting for payment, 1 charging, 2 done. */
    static String chargeStatus(Store.MscRecord rec) {
        if (rec.openTime == 0) return "0";
        return System.currentTimeMillis() < rec.openTime + rec.minutes * 60000 ? "1" : "2";
    }

    static int freePorts(Store store, Store.Site site) {
        int busy = 0;
        for (Store.Member m : store.members) for (Store.MscRecord r : m.mscRecords) if (r.siteId.equals(site.id) && "1".equals(chargeStatus(r))) busy++;
        return Math.max(0, site.ports - busy);
    }

    static boolean near(String coordinate, Store.Site site, String range) {
        return Store.empty(coordinate) || Store.distance(coordinate, site.coordinate) <= Store.parseLong(range, 1000);
    }
}
