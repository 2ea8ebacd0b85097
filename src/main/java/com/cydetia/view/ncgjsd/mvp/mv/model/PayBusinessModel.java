/*
 * Groups the payment-related requests of three web APIs: bizpay orders and charges through
 * PayService, certification checks through CertifyService, and bikeca trade enabling, disabling
 * and order-status checks through CaService. Every method follows the same steps: get a request
 * body for an endpoint path from the matching WebAPIContext, cast it, fill it, encode it, call the
 * service and apply RxSchedulers.io_main(). The constructor keeps all six collaborators.
 * getCheckOrderStatus and getOrderId ignore the stored bikeca pair and use the context and service
 * passed to them, while unBindMobileCard uses the stored ones.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import android.text.TextUtils;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayBusinessContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostDisableTrade;
import com.meldaza.webapi.bikeca.v1.PostEnableTrade;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetEnableTrade;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.bizpay.v1.PostGetCharge;
import com.meldaza.webapi.bizpay.v1.PostGetOrder;
import com.meldaza.webapi.bizpay.v1.RetGetCharge;
import com.meldaza.webapi.bizpay.v1.RetGetOrder;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.certify.v1.PostQueryStu;
import com.meldaza.webapi.certify.v1.PostWhiteListStatus;
import com.meldaza.webapi.certify.v1.RetQueryStu;
import com.meldaza.webapi.certify.v1.RetWhiteListStatus;

import io.reactivex.Observable;

public class PayBusinessModel implements PayBusinessContract.Model {

    PayService mPayService;
    BizpayWebAPIContext mBizPayWebAPIContext;
    private CertifyService mCertifyService;
    private CertifyWebAPIContext mCertifyWebAPIContext;
    BikecaWebAPIContext mBikeCaWebAPIContext; //bikeCa网络组层API实例
    CaService mCaService; //bikeCa网络接口实例

    public PayBusinessModel(BizpayWebAPIContext bizPayWebAPIContext, PayService payService,
                            CertifyWebAPIContext certifyWebAPIContext, CertifyService certifyService,
                            BikecaWebAPIContext bikecaWebAPIContext, CaService caService) {
        mBizPayWebAPIContext=bizPayWebAPIContext;
        mPayService=payService;
        mCertifyWebAPIContext=certifyWebAPIContext;
        mCertifyService=certifyService;
        mBikeCaWebAPIContext = bikecaWebAPIContext;
        mCaService = caService;
    }

    @Override
    public Observable<RetGetOrder> getOrderInfo(String orderId,String accessToken){
        // Pairs with payBusinessMoney: both post through the bizpay context and take the order id
        // and access token from the caller rather than from stored settings.
        PostGetOrder postGetOrder = (PostGetOrder) mBizPayWebAPIContext.createRequestBody("/api/bizpay/payment/getOrder");
        postGetOrder.setAccessToken(accessToken);
        postGetOrder.setOrderId(orderId);
        return mPayService.getRetGetOrder(postGetOrder.encode()).compose(RxSchedulers.<RetGetOrder>io_main());
    }

    @Override
    public Observable<RetGetCharge> payBusinessMoney(String payChannel,String orderId,String accessToken,String money) {
        PostGetCharge postGetCharge = (PostGetCharge) mBizPayWebAPIContext.createRequestBody("/api/bizpay/payment/getCharge");
        postGetCharge.setAccessToken(accessToken);
        postGetCharge.setChannel(payChannel);
        postGetCharge.setOrderId(orderId);
        // The money string is sent exactly as given; no formatting or range check is made here.
        postGetCharge.setMoney(money);
        return mPayService.getCharge(postGetCharge.encode()).compose(RxSchedulers.<RetGetCharge>io_main());
    }

    @Override
    public Observable<RetCheckOrderStatus> getCheckOrderStatus(String orderId, String couponUsedId, String finalPayMoney,String couponType,String accessToken,BikecaWebAPIContext bikecaWebAPIContext , CaService caService) {
        // Uses the bikecaWebAPIContext parameter, not the mBikeCaWebAPIContext field, so the
        // caller decides which context and service handle this request.
        PostCheckOrderStatus postCheckOrderStatus = (PostCheckOrderStatus) bikecaWebAPIContext.
                createRequestBody("/api/bikeca/business/checkOrderStatus");
        postCheckOrderStatus.setAccessToken(accessToken);
        postCheckOrderStatus.setOrderId(orderId);
        postCheckOrderStatus.setAppId(NetConfig.getAppId());
        postCheckOrderStatus.setServiceId(NetConfig.getServiceId());
        // The coupon fields are set even when null or empty. This differs from certMode and
        // certParams in getOrderId, which are skipped in that case.
        postCheckOrderStatus.setCoupType(couponType);
        postCheckOrderStatus.setCoupUsedId(couponUsedId);
        postCheckOrderStatus.setFinalPayMoney(finalPayMoney);
        return caService.checkPayStatus(postCheckOrderStatus.encode()).compose(RxSchedulers.<RetCheckOrderStatus>io_main());
    }

    @Override
    public Observable<RetEnableTrade> getOrderId(String bizType, String certMode, String certParams, String serviceId, String accessToken, BikecaWebAPIContext bikecaWebAPIContext , CaService caService) {
        PostEnableTrade postEnableTrade = (PostEnableTrade) bikecaWebAPIContext.
                createRequestBody("/api/bikeca/business/enabletrade");
        postEnableTrade.setAccessToken(accessToken);
        postEnableTrade.setBizType(bizType);
        postEnableTrade.setAppId(NetConfig.getAppId());
        // The service id is the caller's value here, whereas the other bikeca requests in this
        // class take it from NetConfig.
        postEnableTrade.setServiceId(serviceId);
        // The biz level is fixed to "0" for every call; callers cannot change it through this
        // method.
        postEnableTrade.setBizLevel("0");
        // TextUtils.isEmpty is true for both null and "", so either value leaves the field unset.
        // For example, certMode "" with certParams "x" sends only certParams.
        if(!TextUtils.isEmpty(certMode)){
            postEnableTrade.setCertMode(certMode);
        }
        if(!TextUtils.isEmpty(certParams)){
            postEnableTrade.setCertParams(certParams);
        }
        return caService.getEnableTrade(postEnableTrade.encode()).compose(RxSchedulers.<RetEnableTrade>io_main());
    }

    @Override
    public Observable<RetWhiteListStatus> verifyIsMobileCard(String accessToken,String channel) {
        // verifyIsMobileCard and verifyIsStudent are the only methods that use the certify pair.
        // They take the token from the caller and set no app or service id.
        PostWhiteListStatus postWhiteListStatus = (PostWhiteListStatus) mCertifyWebAPIContext.createRequestBody("/api/certification/user/whiteListStatus");
        postWhiteListStatus.setAccessToken(accessToken);
        postWhiteListStatus.setChannel(channel);
        return mCertifyService.getRetWhiteListStatus(postWhiteListStatus.encode()).compose(RxSchedulers.<RetWhiteListStatus>io_main());
    }

    @Override
    public Observable<RetQueryStu> verifyIsStudent(String accessToken) {
        PostQueryStu postQueryStu = (PostQueryStu) mCertifyWebAPIContext.createRequestBody("/api/certification/univ/queryStu");
        postQueryStu.setAccessToken(accessToken);
        return mCertifyService.verifyIsStudent(postQueryStu.encode()).compose(RxSchedulers.<RetQueryStu>io_main());
    }

    @Override
    public Observable<RetDisableTrade> unBindMobileCard(String bizType, String accessToken) {
        // Unlike getOrderId, this uses the stored bikeca context and service and NetConfig's
        // service id, so it needs no arguments beyond the biz type and token.
        PostDisableTrade postDisableTrade = (PostDisableTrade) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/disabletrade");
        postDisableTrade.setAccessToken(accessToken);
        postDisableTrade.setAppId(NetConfig.getAppId());
        postDisableTrade.setServiceId(NetConfig.getServiceId());
        postDisableTrade.setBizType(bizType);
        return mCaService.getDisableTrade(postDisableTrade.encode()).compose(RxSchedulers.<RetDisableTrade>io_main());
    }

}
