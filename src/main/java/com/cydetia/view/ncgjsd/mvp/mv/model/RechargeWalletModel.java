/*
 * Turns the steps of a wallet top-up into web API calls. Each step fills a typed request body from
 * the API context and sends the encoded body through the service interface that goes with that
 * context: bizcoup with CouponService, bikeca with CaService, bizpay with PayService. A presenter
 * can chain the steps: list the top-up options, create a purchase order for a chosen
 * walletConfigId, request a payment charge for that order, then check the order's status. The
 * model keeps no state beyond the six injected references, so calls are independent and the caller
 * decides their order. Every method returns an Observable composed with RxSchedulers.io_main().
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RechargeContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostUserBuyCard;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUserBuyCard;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostQueryWalletConfigList;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.bizpay.v1.PostGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;

import io.reactivex.Observable;

public class RechargeWalletModel implements RechargeContract.Model {

    /**
     * Used only by getRechargeMoneyList, together with mCouponService.
     */
    BizcoupWebAPIContext mBizcoupWebAPIContext;
    CouponService mCouponService;

    /**
     * The bikeca pair is shared by getRechargeMoneyOrder and getCheckOrderStatus.
     */
    CaService mCaService;
    BikecaWebAPIContext mBikecaWebAPIContext;

    BizpayWebAPIContext mBizpayWebAPIContext;
    PayService mPayService;

    public RechargeWalletModel(BizpayWebAPIContext BizpayWebAPIContext, PayService payService, BizcoupWebAPIContext bizcoupWebAPIContext, CouponService couponService,
                               CaService caService, BikecaWebAPIContext bikecaWebAPIContext) {
        this.mBizpayWebAPIContext = BizpayWebAPIContext;
        this.mPayService = payService;
        this.mBizcoupWebAPIContext = bizcoupWebAPIContext;
        this.mCouponService = couponService;

        this.mCaService = caService;
        this.mBikecaWebAPIContext = bikecaWebAPIContext;
    }

    @Override
    public Observable<RetQueryWalletConfigList> getRechargeMoneyList(String accessToken, String appId, String serviceId) {
        // createRequestBody picks the request by path, and the result is then cast to the concrete
        // type. If the path and the cast ever disagree, the cast throws ClassCastException at
        // runtime, so change both together.
        PostQueryWalletConfigList post = (PostQueryWalletConfigList) mBizcoupWebAPIContext.createRequestBody("/api/coupon/wallet/queryWalletConfigList");
        post.setAppId(appId);
        post.setAccessToken(accessToken);
        post.setServiceId(serviceId);
        return mCouponService.getRetQuertWalletConfigList(post.encode()).compose(RxSchedulers.<RetQueryWalletConfigList>io_main());
    }

    /**
     * Creates the purchase order for one top-up option. walletConfigId is expected to identify an
     * entry from the list returned by getRechargeMoneyList, and appId and serviceId come from the
     * caller.
     */
    @Override
    public Observable<RetUserBuyCard> getRechargeMoneyOrder(String accessToken, String appId,
                                                            String serviceId, String walletConfigId) {
        PostUserBuyCard post = (PostUserBuyCard) mBikecaWebAPIContext.createRequestBody("/api/bikeca/card/userBuyCard");
        post.setAccessToken(accessToken);
        post.setAppId(appId);
        post.setWalletConfigId(walletConfigId);
        post.setServiceId(serviceId);

        return mCaService.getRetUserBuyWallet(post.encode()).compose(RxSchedulers.<RetUserBuyCard>io_main());
    }

    /**
     * amount goes into setMoney as a string unchanged, with no parsing, rounding or validation
     * here. channel and orderId are passed through the same way.
     */
    @Override
    public Observable<RetGetCharge> payMoney(String channel, String orderId, String accessToken, String amount) {
        PostGetCharge post = (PostGetCharge) mBizpayWebAPIContext.createRequestBody("/api/bizpay/payment/getCharge");
        post.setAccessToken(accessToken);
        post.setChannel(channel);
        post.setOrderId(orderId);
        post.setMoney(amount);

        return mPayService.getCharge(post.encode()).compose(RxSchedulers.<RetGetCharge>io_main());
    }

    /**
     * The caller's tradeNo is sent in the orderId field. appId and serviceId are read from
     * NetConfig, not taken as parameters as in the two methods above.
     */
    @Override
    public Observable<RetCheckBuyOrderStatus> getCheckOrderStatus(String accessToken, String tradeNo, String walletConfigId) {
        PostCheckBuyOrderStatus post = (PostCheckBuyOrderStatus)
                mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkBuyOrderStatus");
        post.setAccessToken(accessToken);
        post.setOrderId(tradeNo);
        post.setAppId(NetConfig.getAppId());
        post.setServiceId(NetConfig.getServiceId());
        post.setWalletConfigId(walletConfigId);
        // The type field is always the literal "10", so callers cannot ask for any other type
        // through this method.
        post.setType("10");

        return mCaService.checkBuyStatus(post.encode()).compose(RxSchedulers.<RetCheckBuyOrderStatus>io_main());
    }

}
