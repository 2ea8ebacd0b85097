/** Backend stand-in: the coupon paths (coupons, wallet and its records, points and levels, red packets, sign-in) and dingd's red packet withdrawal. */
package backend;

import com.meldaza.webapi.WebAPIConstant;
import com.meldaza.webapi.bizcoup.v1.*;
import com.meldaza.webapi.dingd.v1.PostRedpacWdraw;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendStandIn.Call;

class CoupHandlers {

    static void register(BackendStandIn s) {
        // ---------------- coupons ----------------
        s.on("/api/coupon/business/percouponlist", c -> {
            Store.Member m = c.member();
            PostPerCouponList q = c.req();
            String today = Store.day(System.currentTimeMillis());
            List<Store.Coupon> list = new ArrayList<>();
            for (Store.Coupon k : m.coupons) {
                if ("0".equals(k.status) && k.validEnd != null && k.validEnd.compareTo(today) < 0) k.status = "2";
                if ("0".equals(k.status) && (Store.empty(q.getCouponClass()) || ("," + q.getCouponClass() + ",").contains("," + k.couponClass + ","))) list.add(k);
            }
            RetPerCouponList r = c.ret();
            for (Store.Coupon k : BikecaHandlers.page(list, q.getBeginindex(), q.getRetcount(), true)) {
                RetPerCouponList.PerCouponRecord d = r.new PerCouponRecord();
                d.setId(k.id);
                d.setTitle(k.title);
                d.setMoney(String.valueOf(k.money));
                d.setDiscount(k.discount);
                d.setSellerName(k.sellerName);
                d.setBusinessEndHours(k.businessEndHours);
                d.setVaildEndTime(k.validEnd);
                r.addData(d);
            }
        });
        // no token in this body: the coupon is found by its id among all members'
        s.on("/api/coupon/business/updateCoupStatus", c -> {
            PostUpdateCoupStatus q = c.req();
            for (Store.Member m : c.store.members) {
                Store.Coupon k = c.store.coupon(m, q.getId());
                if (k == null) continue;
                if (!"0".equals(k.status)) throw Call.fail(WebAPIConstant.OTHER_ERROR, "优惠券已使用或已过期");
                k.status = "1";
                c.msg("优惠券已使用");
                return;
            }
            throw Call.fail(WebAPIConstant.OBJ_NOT_EXIST, "优惠券不存在");
        });
        s.on("/api/coupon/business/hzActivity", c -> {
            Store.Member m = c.member();
            int n = 0;
            for (Store.Coupon k : m.coupons) if ("0".equals(k.status)) n++;
            c.msg("可用优惠券" + n + "张");
        });

        // ---------------- wallet ----------------
        s.on("/api/coupon/wallet/queryUserWallet", c -> {
            Store.Member m = c.member();
            RetQueryUserWallet r = c.ret();
            r.setMoney(String.valueOf(m.money));
            r.setGiveMoney(String.valueOf(m.giveMoney));
            r.setLockStatus(m.walletLocked || "1006".equals(m.bizStatus) ? "1" : "0");
        });
        s.on("/api/coupon/wallet/queryWalletConfigList", c -> {
            RetQueryWalletConfigList r = c.ret();
            for (Store.WalletConfig w : c.store.walletConfigs) {
                RetQueryWalletConfigList.GetWalletConfigList d = r.new GetWalletConfigList();
                d.setId(w.id);
                d.setMoney(String.valueOf(w.money));
                d.setGiveMoney(String.valueOf(w.giveMoney));
                d.setRecommend(w.recommend);
                r.addData(d);
            }
        });
        s.on("/api/coupon/wallet/getWalletBuyRecord", c -> {
            Store.Member m = c.member();
            PostGetWalletBuyRecord q = c.req();
            RetGetWalletBuyRecord r = c.ret();
            for (Store.Entry e : BikecaHandlers.page(m.recharges, q.getBeginindex(), q.getRetcount(), true)) {
                RetGetWalletBuyRecord.GetWalletBuyRecord d = r.new GetWalletBuyRecord();
                d.setMoney(String.valueOf(e.money));
                d.setGiveMoney(String.valueOf(e.give));
                d.setWalletConfigName(e.name);
                d.setCreateTime(Store.time(e.time));
                d.setRechargeChannel(e.channel);
                d.setBuyChannel("1");
                d.setFlag(e.flag);
                r.addData(d);
            }
            r.setDatacount(String.valueOf(m.recharges.size()));
        });
        s.on("/api/coupon/wallet/userWalletConsumeRecord", c -> {
            Store.Member m = c.member();
            PostUserWalletConsumeRecord q = c.req();
            RetUserWalletConsumeRecord r = c.ret();
            for (Store.Entry e : BikecaHandlers.page(m.consumes, q.getBeginindex(), q.getRetcount(), true)) {
                RetUserWalletConsumeRecord.UserWalletConsumeRecord d = r.new UserWalletConsumeRecord();
                d.setTotalUsedMoney(String.valueOf(e.money));
                d.setUsedTime(Store.time(e.time));
                d.setUsedChannel(e.channel);
                r.addData(d);
            }
        });

        // ---------------- points and levels ----------------
        s.on("/api/coupon/points/getMemberPoints", c -> {
            Store.Member m = c.member();
            RetMemberPoints r = c.ret();
            Calendar end = Calendar.getInstance();
            end.set(end.get(Calendar.YEAR), Calendar.DECEMBER, 31, 23, 59, 59);
            r.setTotalPoints(String.valueOf(m.pointsTotal));
            r.setUserPoints(String.valueOf(m.points));
            r.setCreateTime(Store.time(m.openTime > 0 ? m.openTime : System.currentTimeMillis()));
            r.setInvalidTime(Store.time(end.getTimeInMillis()));
        });
        s.on("/api/coupon/points/getMemberLevel", c -> {
            c.member();
            RetMemberLevel r = c.ret();
            for (Store.Level l : c.store.levels) {
                RetMemberLevel.MemberLevel d = r.new MemberLevel();
                d.setLevel(l.level);
                d.setLevelName(l.levelName);
                d.setLevelPoints(String.valueOf(l.levelPoints));
                r.addData(d);
            }
        });
        s.on("/api/coupon/points/getMemberPointsRecord", c -> {
            Store.Member m = c.member();
            PostMemberPointsRecord q = c.req();
            boolean minus = "-".equals(q.getAddOrSubtract());
            List<Store.Entry> list = new ArrayList<>();
            for (Store.Entry e : m.pointRecords) if (Store.empty(q.getAddOrSubtract()) || minus == (e.money < 0)) list.add(e);
            RetMemberPointsRecord r = c.ret();
            for (Store.Entry e : BikecaHandlers.page(list, q.getStart(), q.getLimit(), false)) {
                RetMemberPointsRecord.PointsRecord d = r.new PointsRecord();
                d.setActionName(e.name);
                d.setActionDate(Store.time(e.time));
                d.setActionPoints((e.money > 0 ? "+" : "") + e.money);
                r.addData(d);
            }
        });

        // ---------------- red packets ----------------
        s.on("/api/coupon/redpac/userRedpac", c -> {
            Store.Member m = c.member();
            RetUserRedpac r = c.ret();
            r.setRedpacMoney(String.valueOf(m.redpac));
            r.setObtainedCash(String.valueOf(m.redpacObtained));
            r.setWithdrawRedpac(String.valueOf(m.redpacWithdrawn));
        });
        // one red packet for each finished ride not yet claimed; none left gives retcode 30109
        s.on("/api/coupon/redpac/receiveRedpac", c -> {
            Store.Member m = c.member();
            PostReceiveRedpac q = c.req();
            int rides = 0;
            for (Store.Trip t : m.trips) if (!t.active()) rides++;
            if (rides <= m.redpacClaims) throw Call.fail("30109", "没有可领取的红包");
            long money = c.store.settingLong("rideRedpac");
            m.redpacClaims++;
            m.redpac += money;
            m.redpacObtained += money;
            c.store.entry(m.redpacObtains, "骑行红包", Store.empty(q.getObtainChannel()) ? "1" : q.getObtainChannel(), money, 0);
            c.msg("领取红包" + RideHandlers.yuan(money) + "元");
        });
        s.on("/api/coupon/redpac/redpacWithdraw", c -> {
            PostRedpacWithdraw q = c.req();
            withdraw(c, q.getMoney(), q.getWithdrawAccount());
        });
        s.on("/api/dingd/redpac/redpacWdraw", c -> {
            PostRedpacWdraw q = c.req();
            withdraw(c, q.getMoney(), q.getWithdrawAccount());
        });
        s.on("/api/coupon/redpac/shiftToBanlance", c -> {
            Store.Member m = c.member();
            if (m.redpac <= 0) throw Call.fail(WebAPIConstant.OTHER_ERROR, "红包余额为0");
            long money = m.redpac;
            m.redpac = 0;
            m.giveMoney += money;
            c.store.entry(m.redpacUses, "转入钱包", "2", money, 0);
            c.store.entry(m.recharges, "红包转入", "redpac", 0, money).flag = "2";
            c.msg("已转入钱包" + RideHandlers.yuan(money) + "元");
        });
        s.on("/api/coupon/redpac/useRedpacRecord", c -> {
            Store.Member m = c.member();
            PostUseRedpacRecord q = c.req();
            RetUseRedpacRecord r = c.ret();
            for (Store.Entry e : BikecaHandlers.page(m.redpacUses, q.getBeginindex(), q.getRetcount(), false)) {
                RetUseRedpacRecord.UseRedpacRecord d = r.new UseRedpacRecord();
                d.setUseChannel(e.channel);
                d.setCreateTime(Store.time(e.time));
                d.setUseRedpacNum(String.valueOf(e.money));
                r.addData(d);
            }
        });
        s.on("/api/coupon/redpac/getRedpacObtainRecord", c -> {
            Store.Member m = c.member();
            PostGetRedpacObtainRecord q = c.req();
            RetGetRedpacObtainRecord r = c.ret();
            for (Store.Entry e : BikecaHandlers.page(m.redpacObtains, q.getBeginindex(), q.getRetcount(), false)) {
                RetGetRedpacObtainRecord.RedpacObtainRecord d = r.new RedpacObtainRecord();
                d.setObtainChannel(e.channel);
                d.setCreateTime(Store.time(e.time));
                d.setObtainRedpac(String.valueOf(e.money));
                r.addData(d);
            }
        });

        // ---------------- sign-in ----------------
        s.on("/api/coupon/sign/getSignListAndStatus", c -> {
            Store.Member m = c.member();
            RetSignListAndStatus r = c.ret();
            boolean today = m.signDays.contains(Store.day(System.currentTimeMillis()));
            r.setSignArray(weekSigns(m));
            r.setSignFlag(today ? "1" : "0");
            r.setCoinNum(today ? String.valueOf(c.store.settingLong("signPrize")) : "0");
        });
        s.on("/api/coupon/sign/signForDD", c -> {
            Store.Member m = c.member();
            String day = Store.day(System.currentTimeMillis());
            if (m.signDays.contains(day)) throw Call.fail(WebAPIConstant.OBJ_ALREADY_EXIST, "今天已签到");
            m.signDays.add(day);
            long prize = c.store.settingLong("signPrize"), points = c.store.settingLong("signPoints");
            m.redpac += prize;
            m.redpacObtained += prize;
            c.store.entry(m.redpacObtains, "签到", "2", prize, 0);
            m.points += points;
            m.pointsTotal += points;
            c.store.entry(m.pointRecords, "签到", "", points, 0);
            c.msg("签到成功，获得" + RideHandlers.yuan(prize) + "元");
        });
    }

    /** Takes money (fen) out of the red packet balance towards the account. */
    static void withdraw(Call c, String money, String account) {
        Store.Member m = c.member();
        long amount = Store.parseLong(money, 0);
        if (amount <= 0) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "提现金额不正确");
        if (Store.empty(account)) throw Call.fail(WebAPIConstant.PARAM_VER_ERR, "缺少提现账户");
        if (amount > m.redpac) throw Call.fail(WebAPIConstant.OTHER_ERROR, "红包余额不足");
        m.redpac -= amount;
        m.redpacWithdrawn += amount;
        c.store.entry(m.redpacUses, "提现", "1", amount, 0).flag = account;
        c.msg("提现申请已提交");
    }

    /** The weekdays (1 Monday .. 7 Sunday) of this week the member signed in, "1,3". */
    static String weekSigns(Store.Member m) {
        Calendar cal = Calendar.getInstance();
        int dow = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -dow);
        StringBuilder b = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            if (m.signDays.contains(Store.day(cal.getTimeInMillis()))) b.append(b.length() > 0 ? "," : "").append(i);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return b.toString();
    }
}
