/*
 * Retrofit endpoints under /api/coupon, grouped by path segment: three business calls (activity
 * status, coupons usable on a device, changing a coupon's status), two sign-in calls (list and
 * status, signing to get a coupon), four wallet calls (owned wallets, recharge records,
 * purchasable wallet configs, consumption records), three points calls (member level, points,
 * points history) and six redpac calls (owned red packets, withdrawal records, usage records,
 * moving to balance, receiving, obtain history). Each method takes the whole request body as one
 * String and emits a typed reply through an Observable that sends on subscription.
 */
package com.cydetia.view.ncgjsd.di.http.apiservice;

import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;
import com.meldaza.webapi.bizcoup.v1.RetHzActivity;
import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizcoup.v1.RetRedpacWithdraw;
import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizcoup.v1.RetUpdateCoupStatus;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CouponService {

    /**
     * 查询活动状态
     * /api/coupon/business/hzActivity
     */
    @POST("/api/coupon/business/hzActivity")
    Observable<RetHzActivity> checkHzStatus(@Body String json);

    /**
     * 设备可用优惠信息查询
     * /api/coupon/business/percouponlist
     */
    @POST("/api/coupon/business/percouponlist")
    Observable<RetPerCouponList> getPerCouponList(@Body String json);

    /**
     * 修改优惠券状态
     *   /api/coupon/business/updateCoupStatus
     */
    @POST("/api/coupon/business/updateCoupStatus")
    Observable<RetUpdateCoupStatus> getUpdateCoupStatus(@Body String json);
    /**
     * 查询签到列表与状态   /api/coupon/sign/getSignListAndStatus
     */
    @POST("/api/coupon/sign/getSignListAndStatus")
    Observable<RetSignListAndStatus> getSignListAndStatus(@Body String json);
    /**
     * 签到领优惠券  /api/coupon/sign/signForDD
     */
    @POST("/api/coupon/sign/signForDD")
    Observable<RetSignForDD> postSignForDD(@Body String json);

    /**
     * 查询用户拥有钱包
     * /api/coupon/wallet/queryUserWallet
     */
    @POST("/api/coupon/wallet/queryUserWallet")
    Observable<RetQueryUserWallet> getRetQueryUserWallet(@Body String json);

    /**
     * 用户充值记录查询
     * /api/coupon/wallet/getWalletBuyRecord
     */
    @POST("/api/coupon/wallet/getWalletBuyRecord")
    Observable<RetGetWalletBuyRecord> getRechargeWalletList(@Body String json);
    /**
     * 查询用户可购买钱包列表
     *  /api/coupon/wallet/queryWalletConfigList
     */
    @POST("/api/coupon/wallet/queryWalletConfigList")
    Observable<RetQueryWalletConfigList> getRetQuertWalletConfigList(@Body String json);

    /**
     * 查询用户钱包消费记录
     * /api/coupon/wallet/userWalletConsumeRecord
     */
    @POST("/api/coupon/wallet/userWalletConsumeRecord")
    Observable<RetUserWalletConsumeRecord> getUseWalletList(@Body String json);

    /**
     * 查询会员等级信息
     * /api/coupon/points/getMemberLevel
     */
    @POST("/api/coupon/points/getMemberLevel")
    Observable<RetMemberLevel> getMemberLevel(@Body String json);

    /**
     * 查询用户积分
     * /api/coupon/points/getMemberPoints
     */
    @POST("/api/coupon/points/getMemberPoints")
    Observable<RetMemberPoints> getMemberPoints(@Body String json);

    /**
     * 查询积分变化记录
     * /api/coupon/points/getMemberPointsRecord
     */
    @POST("/api/coupon/points/getMemberPointsRecord")
    Observable<RetMemberPointsRecord> getMemberPointsRecord(@Body String json);
    /**
     * 用户拥有的钱包查询
     * /api/coupon/redpac/userRedpac
     */
    @POST("/api/coupon/redpac/userRedpac")
    Observable<RetUserRedpac> userRedpac(@Body String json);

    /**
     * 钱包提现记录查询
     * /api/coupon/redpac/redpacWithdraw
     */
    @POST("/api/coupon/redpac/redpacWithdraw")
    Observable<RetRedpacWithdraw> redpacWithdraw(@Body String json);

    /**
     * 查询用户钱包消费记录
     * /api/coupon/redpac/useRedpacRecord
     */
    @POST("/api/coupon/redpac/useRedpacRecord")
    Observable<RetUseRedpacRecord> useRedpacRecord(@Body String json);
    /**
     * 钱包转入余额
     * /api/coupon/redpac/shiftToBanlance
     */
    @POST("/api/coupon/redpac/shiftToBanlance")
    Observable<RetShiftToBanlance> shiftToBanlance(@Body String json);
    /**
     * 充值优惠券种查询
     * /api/coupon/redpac/receiveRedpac
     */
    @POST("/api/coupon/redpac/receiveRedpac")
    Observable<RetReceiveRedpac> receiveRedpac(@Body String json);

    /**
     * 获取红包领取记录
     * /api/coupon/redpac/getRedpacObtainRecord
     */
    @POST("/api/coupon/redpac/getRedpacObtainRecord")
    Observable<RetGetRedpacObtainRecord> getRedpacObtainRecord(@Body String json);
}
