/** Backend stand-in: the ride paths of the lock kinds other than the pile (bikebht Bluetooth locks, iotca N2/N3 locks, mopedca, thirdparty electric bikes, device status). */
package backend;

import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.bikebht.v1.*;
import com.meldaza.webapi.device.v1.PostBikeStatus;
import com.meldaza.webapi.device.v1.RetBikeStatus;
import com.meldaza.webapi.device.v1.model.Device;
import com.meldaza.webapi.iotca.v1.*;
import com.meldaza.webapi.mopedca.v1.PostMopedRequest;
import com.meldaza.webapi.mopedca.v1.PostQueryMopedDevices;
import com.meldaza.webapi.mopedca.v1.RetMopedRequest;
import com.meldaza.webapi.mopedca.v1.RetQueryMopedDevices;
import com.meldaza.webapi.thirdparty.v1.*;

import backend.BackendStandIn.Call;

/**
 * Trips keep the bizExtra hireStatus of their kind: 31 Bluetooth bike riding, 35 parked for a
 * while; 51 N2 riding, 55 N2 parked; 61 N3 riding, 65 N3 carried in; 41 moped; 71 electric bike;
 * the second digit turns 2 when the trip ends.
 */
class RideHandlers {

    static void register(BackendStandIn s) {
        // ---------------- Bluetooth lock bikes (bikebht) ----------------
        s.on("/api/bikebht/business/bhtquerydevices", c -> {
            PostBHTQueryDevices q = c.req();
            RetBHTQueryDevices r = c.ret();
            double range = Store.parseLong(q.getRange(), 800);
            for (Store.Site site : c.store.bhtSites) {
                if (!Store.empty(q.getCoordinate()) && Store.distance(q.getCoordinate(), site.coordinate) > range) continue;
                RetBHTQueryDevices.RetBHTQueryDevicesDetail d = r.new RetBHTQueryDevicesDetail();
                d.setDeviceName(site.id);
                d.setAddress(site.name);
                d.setCoordinate(site.coordinate);
                d.setRentcount(String.valueOf(c.store.bikesAt(site)));
                r.addData(d);
            }
        });
        s.on("/api/bikebht/device/getbhtlockinfo", c -> {
            c.member();
            PostBhtLockInfo q = c.req();
            Store.Bike b = c.store.bike(Store.empty(q.getQrCode()) ? q.getDeviceId() : q.getQrCode());
            if (b == null || Store.empty(b.mac)) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未找到该车辆");
            RetBhtLockInfo r = c.ret();
            r.setReqStatus("4010");
            r.setDevMac(b.mac);
            r.setCityCode(c.store.cities.get(0).cityCode);
        });
        s.on("/api/bikebht/business/bhtrequest", c -> {
            Store.Member m = c.member();
            PostBhtRequest q = c.req();
            RetBhtRequest r = c.ret();
            Store.Bike b = c.store.bike(q.getDeviceId());
            if (b == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未找到该车辆");
            Store.Trip t = c.store.activeTrip(m);
            boolean mine = t != null && t.bikeId.equals(b.bikeId);
            r.setBikeId(b.bikeId);
            switch (String.valueOf(q.getBizType())) {
                case "31": {
                    String refusal = c.store.rentRefusal(m);
                    if (refusal != null) {
                        r.setReqStatus(refusal);
                        c.msg(BikecaHandlers.refusalText(refusal));
                    } else if (b.renter != null) {
                        r.setReqStatus("4004");
                        c.msg("该车已被租用");
                    } else if (b.broken) {
                        r.setReqStatus("4006");
                        c.msg("该车故障，请换一辆");
                    } else {
                        Store.Site site = c.store.nearest(c.store.bhtSites, b.coordinate);
                        t = c.store.startTrip(m, b, "31", site == null ? "" : site.id, site == null ? "" : site.name);
                        r.setReqStatus("4000");
                        r.setOperId(t.operId);
                        c.msg("请开锁");
                    }
                    break;
                }
                case "32":
                case "35":
                    r.setReqStatus("4001");
                    if (mine) { r.setOperId(t.operId); c.msg("请扣锁"); } else c.msg("没有该车的行程");
                    break;
                case "36":
                    r.setReqStatus(mine ? "4003" : "4001");
                    if (mine) { r.setOperId(t.operId); c.msg("请开锁"); } else c.msg("没有该车的行程");
                    break;
                default:
                    throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "未知的业务类型");
            }
            r.setBizStatus(m.bizStatus);
        });
        s.on("/api/bikebht/device/bhttrip", c -> {
            Store.Member m = c.member();
            PostBHTTrip q = c.req();
            RetBHTTrip r = c.ret();
            Store.Trip t = Store.empty(q.getOperId()) ? null : c.store.trip(m, q.getOperId());
            if (t == null) t = c.store.activeTrip(m);
            Store.Bike b = t == null ? null : c.store.bike(t.bikeId);
            if (t == null || !t.active()) {
                r.setReqStatus("4005");
                c.msg("没有进行中的行程");
                return;
            }
            if (b != null) {
                if (!Store.empty(q.getBatteryLevel())) b.battery = q.getBatteryLevel();
                if (Store.lngLat(q.getCoordinate()) != null) b.coordinate = q.getCoordinate();
            }
            r.setReqStatus("4000");
            switch (String.valueOf(q.getDataType())) {
                case "1": c.msg("开锁成功，开始计费"); break;
                case "3": c.store.cancelTrip(m, t); c.msg("开锁失败，行程已取消"); break;
                case "5": t.hireStatus = "35"; c.msg("临时停车成功"); break;
                case "6": t.hireStatus = "31"; c.msg("开锁成功，继续骑行"); break;
                case "2": {
                    Store.Site site = null;
                    for (Store.Site x : c.store.bhtSites) if (!Store.empty(q.getDeviceStakeId()) && q.getDeviceStakeId().equalsIgnoreCase(x.stakeMac)) site = x;
                    if (site == null) site = c.store.nearest(c.store.bhtSites, q.getCoordinate());
                    c.store.endTrip(m, t, site == null ? "" : site.id, site == null ? "" : site.name);
                    c.msg("还车成功，本次费用" + yuan(t.money) + "元");
                    break;
                }
                default:
                    r.setReqStatus("4005");
                    c.msg("未知的数据类型");
            }
        });

        // ---------------- N2 / N3 locks (iotca) ----------------
        s.on("/api/iotca/business/hirerequest", c -> {
            Store.Member m = c.member();
            PostIotHireRequest q = c.req();
            RetIotHireRequest r = c.ret();
            r.setBizStatus(m.bizStatus);
            Store.Bike b = c.store.bike(q.getDeviceId());
            if (b == null) b = c.store.bike(q.getParkNum());
            if (b == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未找到该车辆");
            r.setBikeId(b.bikeId);
            String biz = String.valueOf(q.getBizType());
            Store.Trip t = c.store.activeTrip(m);
            boolean mine = t != null && t.bikeId.equals(b.bikeId);
            if ("51".equals(biz) || "61".equals(biz)) {
                String refusal = c.store.rentRefusal(m);
                if (refusal != null) { r.setReqStatus(refusal); c.msg(BikecaHandlers.refusalText(refusal)); return; }
                if (b.renter != null) { r.setReqStatus("4004"); c.msg("该车已被租用"); return; }
                if (b.broken) { r.setReqStatus("4006"); c.msg("该车故障，请换一辆"); return; }
                Store.Site site = c.store.nearest(c.store.bhtSites, b.coordinate);
                c.store.startTrip(m, b, biz, site == null ? "" : site.id, site == null ? "" : site.name);
                r.setReqStatus("4000");
                c.msg("开锁成功");
                c.server.push(m, "rentBike");
                return;
            }
            if (!mine) { r.setReqStatus("4005"); c.msg("没有该车的行程"); return; }
            switch (biz) {
                case "55": t.hireStatus = "55"; r.setReqStatus("4001"); c.msg("请扣锁停车"); c.server.push(m, "tempLockBike"); break;
                case "56": t.hireStatus = "51"; r.setReqStatus("4003"); c.msg("已开锁，继续骑行"); c.server.push(m, "tempUnLockBike"); break;
                case "65": t.hireStatus = "65"; r.setReqStatus("4001"); c.msg("请关锁"); break;
                case "66": r.setReqStatus("4003"); c.msg("请开锁"); break;
                case "62": {
                    Store.Site site = c.store.nearest(c.store.bhtSites, Store.empty(q.getCoordinate()) ? b.coordinate : q.getCoordinate());
                    if (Store.lngLat(q.getCoordinate()) != null) b.coordinate = q.getCoordinate();
                    c.store.endTrip(m, t, site == null ? "" : site.id, site == null ? "" : site.name);
                    r.setReqStatus("4001");
                    c.msg("还车成功，本次费用" + yuan(t.money) + "元");
                    break;
                }
                default: throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "未知的业务类型");
            }
        });
        // the lock's own report (no token): 1 opened for a rent, 6 opened again, 5 parked, 2 closed for a return
        s.on("/api/iotca/business/iottrip", c -> {
            PostIotTrip q = c.req();
            Store.Bike b = c.store.bike(q.getDeviceId());
            if (b == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未找到该车辆");
            if (!Store.empty(q.getBatteryLevel())) b.battery = q.getBatteryLevel();
            if (Store.lngLat(q.getCoordinate()) != null) b.coordinate = q.getCoordinate();
            Store.Member m = b.renter == null ? null : c.store.member(b.renter);
            Store.Trip t = m == null ? null : c.store.activeTrip(m);
            if (t == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "没有该车的行程");
            String kind = t.hireStatus.substring(0, 1);
            switch (String.valueOf(q.getDataType())) {
                case "1": case "6": t.hireStatus = kind + "1"; break;
                case "5": t.hireStatus = kind + "5"; break;
                case "2": {
                    Store.Site site = c.store.nearest(c.store.bhtSites, b.coordinate);
                    c.store.endTrip(m, t, site == null ? "" : site.id, site == null ? "" : site.name);
                    break;
                }
                default: throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "未知的数据类型");
            }
            RetIotTrip r = c.ret();
            r.setBizStatus(m.bizStatus);
        });
        s.on("/api/iotca/business/getLockPwd", c -> {
            PostGetLockPwd q = c.req();
            Store.Bike b = c.store.bike(q.getDeviceId());
            if (b == null || Store.empty(b.lockPwd)) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未找到该车锁");
            RetGetLockPwd r = c.ret();
            r.setOpenPwd(b.lockPwd);
        });
        s.on("/api/iotca/business/currentAmount", c -> {
            PostCurrentAmount q = c.req();
            Store.Station st = c.store.station(q.getDeviceId());
            if (st == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "站点不存在");
            int n = 0;
            for (int i = 1; i <= st.piles; i++) if (c.store.bikeAt(st, i) != null) n++;
            RetCurrentAmount r = c.ret();
            r.setDatacount(String.valueOf(n));
        });
        s.on("/api/iotca/business/rentBikeFault", c -> {
            Store.Member m = c.member();
            PostRentBikeFault q = c.req();
            Store.Trip t = c.store.activeTrip(m);
            if (t == null || !Store.empty(q.getBikeId()) && c.store.bike(q.getBikeId()) != null && !c.store.bike(q.getBikeId()).bikeId.equals(t.bikeId)) {
                throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "没有该车的行程");
            }
            Store.Bike b = c.store.bike(t.bikeId);
            c.store.cancelTrip(m, t);
            if (b != null) b.broken = true;
            c.msg("已上报故障，本次行程不计费");
        });
        s.on("/api/iotca/business/faultreturnbike", c -> {
            Store.Member m = c.member();
            PostFaultReturnBike q = c.req();
            RetFaultReturnBike r = c.ret();
            Store.Trip t = Store.empty(q.getTripId()) ? c.store.activeTrip(m) : c.store.trip(m, q.getTripId());
            if (t == null || !t.active()) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "没有进行中的行程");
            String here = Store.empty(q.getLng()) ? null : q.getLng() + "," + q.getLat();
            Store.Station st = here == null ? null : c.store.nearestStation(here);
            boolean scanned = !q.getNailPileList().isEmpty() || !q.getSiteList().isEmpty();
            if (st == null || !scanned && Store.distance(here, st.coordinate) > 100) {
                r.setCheckStatus("1");
                c.msg("未检测到附近的还车点");
                return;
            }
            c.store.endTrip(m, t, st.number, st.name);
            Store.Bike b = c.store.bike(t.bikeId);
            if (b != null) b.coordinate = st.coordinate;
            r.setCheckStatus("0");
            c.msg("还车成功，本次费用" + yuan(t.money) + "元");
            c.server.push(m, "restoreBike");
        });

        // ---------------- mopeds (mopedca) ----------------
        s.on("/mopedca/business/querydevices", c -> {
            PostQueryMopedDevices q = c.req();
            RetQueryMopedDevices r = c.ret();
            for (Store.Site site : c.store.mopedSites) {
                if (!Store.empty(q.getCoordinate()) && Store.distance(q.getCoordinate(), site.coordinate) > Store.parseLong(q.getRange(), 1000)) continue;
                r.addRetQueryDevicesDetail(r.new RetQueryDevicesDetail());
            }
        });
        s.on("/mopedca/business/request", c -> {
            Store.Member m = c.member();
            PostMopedRequest q = c.req();
            RetMopedRequest r = c.ret();
            r.setBizStatus(m.bizStatus);
            String refusal = c.store.rentRefusal(m);
            if (refusal != null) { r.setReqStatus(refusal); c.msg(BikecaHandlers.refusalText(refusal)); return; }
            Store.Bike b = c.store.bike(q.getDeviceId());
            if (b == null) b = c.store.bike(q.getParkNum());
            if (b == null) b = c.store.bike(q.getSiteNum());
            if (b == null) { r.setReqStatus("2006"); c.msg("未找到该车辆"); return; }
            if (b.renter != null || b.broken) { r.setReqStatus("2008"); c.msg("该车不可租用，请换一辆"); return; }
            Store.Site site = c.store.nearest(c.store.mopedSites, b.coordinate);
            c.store.startTrip(m, b, "41", site == null ? "" : site.id, site == null ? "" : site.name);
            r.setReqStatus("0");
            c.msg("租车成功");
            c.server.push(m, "rentBike");
        });

        // ---------------- electric bikes (thirdparty) ----------------
        s.on("/api/thirdparty/business/businessScopesNew", c -> {
            RetGetScopesNew r = c.ret();
            for (Store.Area a : c.store.scopes) {
                RetGetScopesNew.RetGetScopesDetailNew d = r.new RetGetScopesDetailNew();
                for (String p : a.points) {
                    RetGetScopesNew.RetGetScopesDetailNew.RetBoundaryNew v = d.new RetBoundaryNew();
                    v.setLat(p.split(",")[0]);
                    v.setLng(p.split(",")[1]);
                    d.addBoundary(v);
                }
                r.addData(d);
            }
        });
        s.on("/api/thirdparty/business/getStations", c -> {
            PostGetStations q = c.req();
            RetGetStations r = c.ret();
            for (Store.Area a : c.store.returnAreas) {
                if (!Store.empty(q.getCoordinate()) && Store.distance(q.getCoordinate(), center(a)) > 500) continue;   // within walking distance
                RetGetStations.RetStation d = r.new RetStation();
                d.setName(a.name);
                for (String p : a.points) {
                    RetGetStations.RetStation.RetVertexes v = d.new RetVertexes();
                    v.setLat(p.split(",")[0]);
                    v.setLng(p.split(",")[1]);
                    d.addVertexes(v);
                }
                r.addData(d);
            }
        });
        s.on("/api/thirdparty/business/getBikes", c -> {
            PostGetBikes q = c.req();
            RetGetBikes r = c.ret();
            for (Store.Bike b : c.store.bikes) {
                if (!"7".equals(b.type) || b.renter != null || b.broken) continue;
                if (!Store.empty(q.getCoordinate()) && Store.distance(q.getCoordinate(), b.coordinate) > 1000) continue;
                RetGetBikes.RetGetBikesDetail d = r.new RetGetBikesDetail();
                d.setDeviceId(b.bikeId);
                r.addData(d);
            }
        });
        s.on("/api/thirdparty/business/getBikeInfo", c -> {
            PostGetBike q = c.req();
            Store.Bike b = c.store.bike(q.getCode());
            if (b == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未找到该车辆");
            RetGetBike r = c.ret();
            r.setCode(Store.empty(b.qrCode) ? b.bikeId : b.qrCode);
            r.setBattery(b.battery);
        });
        s.on("/api/thirdparty/business/hirerequest", c -> {
            Store.Member m = c.member();
            PostThirdPartyHireRequest q = c.req();
            RetThirdPartyHireRequest r = c.ret();
            Store.Bike b = c.store.bike(q.getDeviceId());
            if (b == null) b = c.store.bike(q.getQR());
            String refusal = c.store.rentRefusal(m);
            if (b == null) { r.setReqStatus("40001"); c.msg("未找到该车辆"); return; }
            r.setBikeId(b.bikeId);
            if (b.renter != null) { r.setReqStatus("40006"); c.msg("该车已被租用"); return; }
            if (b.broken || Store.parseLong(b.battery, 0) < c.store.settingLong("minBattery")) { r.setReqStatus("40002"); c.msg("该车电量不足或故障，请换一辆"); return; }
            if (refusal != null) { r.setReqStatus("40003"); c.msg(BikecaHandlers.refusalText(refusal)); return; }
            String station = q.getHireStationName();
            for (Store.Area a : c.store.returnAreas) if (Store.inside(a, b.coordinate)) station = a.name;
            Store.Trip t = c.store.startTrip(m, b, "71", "", station);
            if (!Store.empty(q.getCoordinate()) && Store.lngLat(q.getCoordinate()) != null) b.coordinate = q.getCoordinate();
            r.setReqStatus("40000");
            r.setOperId(t.operId);
            c.msg("开锁成功");
            c.server.push(m, "rentBike");
        });
        s.on("/api/thirdparty/business/restorerequest", c -> {
            Store.Member m = c.member();
            PostThirdPartyTrip q = c.req();
            RetThirdPartyTrip r = c.ret();
            Store.Trip t = Store.empty(q.getOperId()) ? null : c.store.trip(m, q.getOperId());
            if (t == null) t = c.store.activeTrip(m);
            if (t == null || !t.active()) { r.setReqStatus("40004"); c.msg("没有进行中的行程"); return; }
            Store.Bike b = c.store.bike(t.bikeId);
            String here = Store.lngLat(q.getCoordinate()) != null ? q.getCoordinate() : b == null ? null : b.coordinate;
            Store.Area area = null;
            for (Store.Area a : c.store.returnAreas) if (Store.inside(a, here)) area = a;
            // flag 1: the app found the bike in a return area; 2 or 3: outside, the rider accepted the dispatch fee; rentflag bht: a pile took it back
            boolean pile = "bht".equals(q.getRentflag());
            if (area == null && !pile && "1".equals(q.getFlag())) { r.setReqStatus("40004"); c.msg("请在还车点内还车"); return; }
            // the dispatch fee the app's dialog names: outside the return areas, or (flag 3) outside the riding area
            if (area == null && !pile) t.dispatchFee = BikecaHandlers.configMoney(c.store.configs, "3".equals(q.getFlag()) ? "overRideFee" : "dispatchFee", 0);
            if (b != null) {
                if (here != null) b.coordinate = here;
                if (!Store.empty(q.getElectricity())) b.battery = q.getElectricity();
            }
            c.store.endTrip(m, t, "", area == null ? q.getRestoreStationName() : area.name);
            r.setReqStatus("40000");
            c.msg("还车成功，本次费用" + yuan(t.money) + "元");
            c.server.push(m, "restoreBike");
        });
        s.on("/api/thirdparty/business/hireerror", c -> {
            Store.Member m = c.member();
            PostThirdPartyHireError q = c.req();
            RetThirdPartyHireError r = c.ret();
            Store.Trip t = Store.empty(q.getOperId()) ? null : c.store.trip(m, q.getOperId());
            if (t == null) t = c.store.activeTrip(m);
            if (t == null || !t.active()) { r.setReqStatus("40005"); c.msg("没有进行中的行程"); return; }
            Store.Bike b = c.store.bike(t.bikeId);
            c.store.cancelTrip(m, t);
            if (b != null) b.broken = true;
            r.setReqStatus("40000");
            c.msg("已上报故障：" + (Store.empty(q.getFailType()) ? "车辆故障" : q.getFailType()));
        });
        s.on("/api/thirdparty/business/tripPath", c -> {
            Store.Member m = c.member();
            PostTripPath q = c.req();
            Store.Trip t = Store.empty(q.getOperId()) ? null : c.store.trip(m, q.getOperId());
            if (t == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "行程不存在");
            t.path = q.getPoints();
        });

        // ---------------- device ----------------
        s.on("/api/device/bike/getDeviceStatus", c -> {
            PostBikeStatus q = c.req();
            Store.Bike b = c.store.bike(q.getDeviceId());
            if (b == null) throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "未找到该车辆");
            RetBikeStatus r = c.ret();
            Device d = new Device();
            d.setBikeType(b.type);
            r.setBikeId(b.bikeId);
            r.setDevice(d);
        });
    }

    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    static String center(Store.Area a) {
        double lat = 0, lng = 0;
        for (String p : a.points) {
            lat += Double.parseDouble(p.split(",")[0]);
            lng += Double.parseDouble(p.split(",")[1]);
        }
        return a.points.isEmpty() ? "" : lng / a.points.size() + "," + lat / a.points.size();
    }
}
