/*
 * Builds and sends payment-related requests across four back ends: fetching an order, getting a
 * charge, checking order status for several order kinds, paying from the wallet, querying the
 * wallet and reading charge records. Each method takes a request body from one of the injected API
 * contexts by path, fills it and encodes it, then passes it to the service paired with that
 * context: pay for bizpay, CA for bikeca, coupon for bizcoup and MSC for msc. Ids not given by the
 * caller come from NetConfig or fixed literals. The model holds no state beyond these injected
 * pairs, and every result is composed with RxSchedulers.io_main().
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMoneyContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostUseWalletForBusiness;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetUseWalletForBusiness;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostQueryUserWallet;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.bizpay.v1.PostGetCharge;
import com.meldaza.webapi.bizpay.v1.PostGetOrder;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.msc.v1.PostCheckMscOrder;
import com.meldaza.webapi.msc.v1.PostGetChargeRecord;
import com.meldaza.webapi.msc.v1.PostUseWalletPay;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;
import com.meldaza.webapi.msc.v1.RetUseWalletPay;

import io.reactivex.Observable;

public class PayMoneyModel implements PayMoneyContract.Model {

    /**
     * Only stores the four context and service pairs; unlike OpenLockModel, it sets no secure key
     * on any context.
     */
    public PayMoneyModel(BizpayWebAPIContext bizPayWebAPIContext,
                         PayService payService,
                         BikecaWebAPIContext bikecaWebAPIContext,
                         CaService  caService,
                         BizcoupWebAPIContext bizcoupWebAPIContext,
                         CouponService couponService,
                         MscWebAPIContext  mscWebAPIContext,
                         MscService mscService){
        mBizPayWebAPIContext=bizPayWebAPIContext;
        mPayService=payService;
        mBikecaWebAPIContext=bikecaWebAPIContext;
        mCaService=caService;
        mBizcoupWebAPIContext=bizcoupWebAPIContext;
        mCouponService=couponService;
        mMscWebAPIContext=mscWebAPIContext;
        mMscService=mscService;

    }
    /**
     * Grouped as context and service pairs; a body built from one context is only ever sent
     * through the service next to it.
     */
    BizpayWebAPIContext mBizPayWebAPIContext;
    PayService mPayService;
    BikecaWebAPIContext mBikecaWebAPIContext;
    CaService mCaService;
    BizcoupWebAPIContext mBizcoupWebAPIContext;
    CouponService mCouponService;
    MscWebAPIContext mMscWebAPIContext;
    MscService mMscService;

    @Override
    public Observable<RetGetOrder> getOrderInfo(String orderId,String accessToken) {
        // The smallest request here: only the token and order id are set, with no app or service
        // id.
        PostGetOrder postGetOrder = (PostGetOrder)
                mBizPayWebAPIContext.createRequestBody("/api/bizpay/payment/getOrder");
        postGetOrder.setAccessToken(accessToken);
        postGetOrder.setOrderId(orderId);
        return mPayService.getRetGetOrder(postGetOrder.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetCharge> payMoney(
            String channel, String orderId, String accessToken, String couponId,String couponTypeId) {
        // Arguments map by position, not by name: the value passed as couponId is sent in the
        // money field and couponTypeId in the coupon id field, so callers must pass the amount
        // second to last and the coupon id last.
        PostGetCharge postGetCharge = (PostGetCharge) mBizPayWebAPIContext.createRequestBody("/api/bizpay/payment/getCharge");
        postGetCharge.setAccessToken(accessToken);
        postGetCharge.setChannel(channel);
        postGetCharge.setOrderId(orderId);
        postGetCharge.setMoney(couponId);
        postGetCharge.setCouponId(couponTypeId);

        return mPayService.getCharge(postGetCharge.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetCheckOrderStatus> getCheckOrderStatus(
            String orderId, String couponUsedId, String price, String type,
            String accessToken, BikecaWebAPIContext mBikecaWebAPIContext, CaService caService)
    {
        // Builds and sends with the context and service passed as arguments, which shadow the
        // mBikecaWebAPIContext and mCaService fields, so the injected pair is not used here. The
        // coupon type, coupon-used id and final price go in as given, and app and service ids come
        // from NetConfig.
        PostCheckOrderStatus postCheckOrderStatus = (PostCheckOrderStatus) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkOrderStatus");
        postCheckOrderStatus.setAccessToken(accessToken);
        postCheckOrderStatus.setOrderId(orderId);
        postCheckOrderStatus.setAppId(NetConfig.getAppId());
        postCheckOrderStatus.setServiceId(NetConfig.getServiceId());
        postCheckOrderStatus.setCoupType(type);
        postCheckOrderStatus.setCoupUsedId(couponUsedId);
        postCheckOrderStatus.setFinalPayMoney(price);
        return caService.checkPayStatus(postCheckOrderStatus.encode()).compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<RetUseWalletForBusiness> walletPay(
            String accessToken, String orderId, String usedChannel, String coypId) {
        // Uses the injected bikeca pair. The last argument is sent as the coupon-used id, and only
        // the service id, not the app id, is taken from NetConfig.
        PostUseWalletForBusiness postUseWalletForBusiness = (PostUseWalletForBusiness) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/useWalletForBusiness");
        postUseWalletForBusiness.setAccessToken(accessToken);
        postUseWalletForBusiness.setOrderId(orderId);
        postUseWalletForBusiness.setUsedChannel(usedChannel);
        postUseWalletForBusiness.setServiceId(NetConfig.getServiceId());
        postUseWalletForBusiness.setCoupUsedId(coypId);

        return mCaService.payMoneyFromWallet(postUseWalletForBusiness.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetQueryUserWallet> getMineWalletInfo(String accessToken,String appId) {

        // The appId argument is written into the service id field, so a caller passing
        // NetConfig.getAppId() sends the app id as the service id.
        PostQueryUserWallet postQueryUserWallet = (PostQueryUserWallet) mBizcoupWebAPIContext.createRequestBody("/api/coupon/wallet/queryUserWallet");
        postQueryUserWallet.setAccessToken(accessToken);
        postQueryUserWallet.setServiceId(appId);

        return mCouponService.getRetQueryUserWallet(postQueryUserWallet.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetCheckCloudPosOrderStatus> checkPosOderStatus(String AccessToken,
                                                                      String OrderId,
                                                                      String AppId,
                                                                      String Serid) {
       // Every id comes from the caller, including the app and service ids that other methods take
       // from NetConfig; only the type is a fixed literal.
       PostCheckCloudPosOrderStatus postCheckCloudPosOrderStatus = (PostCheckCloudPosOrderStatus)
     mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkCloudPosOrderStatus");
       postCheckCloudPosOrderStatus.setAccessToken(AccessToken);
       postCheckCloudPosOrderStatus.setOrderId(OrderId);
       postCheckCloudPosOrderStatus.setAppId(AppId);
       postCheckCloudPosOrderStatus.setServiceId(Serid);
       postCheckCloudPosOrderStatus.setType("9");

       return mCaService.checkCloudPosOrderStatus(postCheckCloudPosOrderStatus.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetCheckBuyOrderStatus> getCheckMonthOrderStatus(String accessToken,
                                                                       String orderId,
                                                                       String type) {
        // The type argument is sent as the card id, while the request's own type field is the
        // fixed literal, so the two must not be swapped.
        PostCheckBuyOrderStatus postCheckBuyOrderStatus = (PostCheckBuyOrderStatus)
                mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/checkBuyOrderStatus");
        postCheckBuyOrderStatus.setAccessToken(accessToken);
        postCheckBuyOrderStatus.setOrderId(orderId);
            postCheckBuyOrderStatus.setAppId(NetConfig.getAppId());
            postCheckBuyOrderStatus.setServiceId(NetConfig.getServiceId());
            postCheckBuyOrderStatus.setCardId(type);
            postCheckBuyOrderStatus.setType("8");

       return mCaService.checkBuyStatus(postCheckBuyOrderStatus
                .encode()).compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<RetCheckMscOrder> checkMscOrder(String AccessToken,
                                                      String version,
                                                      String OrderId,
                                                      String isAnew) {
        // Sends the caller's isAnew flag as the isNew field unchanged; app and service ids come
        // from NetConfig, and terminal type and type are fixed literals.
        PostCheckMscOrder  postCheckMscOrder= (PostCheckMscOrder)
                mMscWebAPIContext.createRequestBody("/api/msc/business/checkMscOrder");

        postCheckMscOrder.setAccessToken(AccessToken);
        postCheckMscOrder.setOrderId(OrderId);
        postCheckMscOrder.setVersion(version);
        postCheckMscOrder.setTerminalType("8");
        postCheckMscOrder.setAppId(NetConfig.getAppId());
        postCheckMscOrder.setServiceId(NetConfig.getServiceId());
        postCheckMscOrder.setType("11");
        postCheckMscOrder.setIsNew(isAnew);

        return   mMscService.checkMscOrder(postCheckMscOrder.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetUseWalletPay> useWalletPay(String AccessToken,
                                                               String OrderId,
                                                               String version ,String isnew) {
        // The version argument goes into the appversion field, not a version field as in
        // checkMscOrder; the used channel and terminal type are fixed literals, and isnew is
        // passed through as given.
        PostUseWalletPay   postUseWalletPay= (PostUseWalletPay)
                mMscWebAPIContext.createRequestBody("/api/msc/business/useWalletPay");
        postUseWalletPay.setAccessToken(AccessToken);
        postUseWalletPay.setOrderId(OrderId);
        postUseWalletPay.setUsedChannel("6");
        postUseWalletPay.setServiceId(NetConfig.getServiceId());
        postUseWalletPay.setTerminalType("8");
        postUseWalletPay.setIsNew(isnew);
        postUseWalletPay.setAppversion(version);
        return mMscService.useWalletPay(postUseWalletPay.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetChargeRecord> getChargeRecord(String AccessToken,
                                   String version,String limit,String srart) {
        // Paging values are strings passed through untouched: limit is the page size argument and
        // srart the start offset. No app or service id is set, and nothing here checks that they
        // are numeric or in range.
        PostGetChargeRecord postGetChargeRecord=(PostGetChargeRecord)
                mMscWebAPIContext.createRequestBody("/api/msc/business/getChargeRecord");

       postGetChargeRecord.setAccessToken(AccessToken);
       postGetChargeRecord.setVersion(version);
       postGetChargeRecord.setTerminalType("8");
        postGetChargeRecord.setLimit(limit);
        postGetChargeRecord.setStart(srart);
        return mMscService.getChargeRecord(postGetChargeRecord.encode())
                .compose(RxSchedulers.io_main());
    }


}
