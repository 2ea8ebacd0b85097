/*
 * Builds and sends four network requests: activity ads, the business agreement, MSC business info
 * and an MSC order check. Each method asks the matching WebAPI context for a request object for a
 * fixed path and casts it to that path's request type. It then fills the object with the caller's
 * token or version plus app and service ids from NetConfig, encodes it, and hands the encoded body
 * to the matching service interface. The fields are only read after construction, and no method
 * depends on another having run first.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.StartContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostGetAPPAdss;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.msc.v1.PostCheckMscOrder;
import com.meldaza.webapi.msc.v1.PostMscBizInfo;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetMscBizInfo;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import io.reactivex.Observable;

public class StartMode implements StartContract.Model {

    /**
     * Each request context pairs with one service: the bizom context (mWebAPIContext) with
     * OmService, the bikeca context with CaService, and the msc context with MscService.
     */
    BizomWebAPIContext mWebAPIContext;
    OmService mOmService;
    MscWebAPIContext mMscWebAPIContext;
    BikecaWebAPIContext mBikeCaWebAPIContext;
    CaService mCaService;
    MscService mMscService;
    UUmService mUUmService ;
    UumWebAPIContext mUumWebAPIContext ;
    /**
     * Stores all eight collaborators as given without any null checks, so a null context or
     * service fails only when a method that uses it is called.
     */
    public StartMode(BizomWebAPIContext mWebAPIContext, OmService mOmService, BikecaWebAPIContext mBikeCaWebAPIContext, CaService mCaService, MscWebAPIContext mMscWebAPIContext,
                     MscService mMscService , UumWebAPIContext mUumWebAPIContext ,  UUmService mUUmService) {

        this.mWebAPIContext = mWebAPIContext;
        this.mOmService = mOmService;
        this.mBikeCaWebAPIContext = mBikeCaWebAPIContext;
        this.mCaService = mCaService;
        this.mMscWebAPIContext = mMscWebAPIContext;
        this.mMscService = mMscService;
        this.mUumWebAPIContext = mUumWebAPIContext ;
        this.mUUmService = mUUmService ;
    }

    @Override
    public Observable<RetGetAPPAds> getAPPAds() {
        // The cast relies on the context returning a PostGetAPPAdss for this path; any other
        // object throws ClassCastException here, before a request is sent.
        PostGetAPPAdss postRequset = (PostGetAPPAdss) mWebAPIContext.createRequestBody("/api/bizom/activity/getAPPAds");
        postRequset.setAppId(NetConfig.getAppId());
        postRequset.setSerId(NetConfig.getServiceId());
        // The type is always 51, and the caller cannot choose another.
        postRequset.setType("51");
        // The service receives the encoded body rather than the request object, and the result
        // goes through RxSchedulers.io_main, as in every method here.
        return mOmService.getAPPAds(postRequset.encode()).compose(RxSchedulers.<RetGetAPPAds>io_main());
    }


    /**
     * 读取业务条款
     *
     * @param at token
     * @return Observable<RetGetBizAgree>
     */
    @Override
    public Observable<RetGetBizAgree> getBizAgree(String at) {
        // Only the access token is set; unlike the ads and msc requests, no app or service id is
        // added.
        PostGetBizAgree postRequset = (PostGetBizAgree) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/getBizAgree");
        postRequset.setAccessToken(at);
        return mCaService.getBizAgree(postRequset.encode()).compose(RxSchedulers.<RetGetBizAgree>io_main());
    }

    /**
     * 获取msc业务信息
     * @param at token
     * @param heartbeatV 版本
     */
    @Override
    public Observable<RetMscBizInfo> getMscBizInfo(String at, String heartbeatV) {
        // NetConfig is read on every call, so the app and service ids sent are the ones current at
        // call time.
        PostMscBizInfo postRequest = (PostMscBizInfo) mMscWebAPIContext.createRequestBody("/api/msc/business/getMscBizInfo");
        postRequest.setAccessToken(at);
        postRequest.setAppId(NetConfig.getAppId());
        postRequest.setServiceId(NetConfig.getServiceId());
        // heartbeatV is sent unchanged as the version field, and the terminal type is fixed at 8,
        // the same value checkMscOrder sends.
        postRequest.setVersion(heartbeatV);
        postRequest.setTerminalType("8");

        return mMscService.getMscBizInfo(postRequest.encode()).compose(RxSchedulers.<RetMscBizInfo>io_main());
    }

    @Override
    public Observable<RetCheckMscOrder> checkMscOrder(String token, String heartbeatV,String orderId) {

        // Sets the same token, version, terminal type and ids as getMscBizInfo, plus the order id
        // and a fixed type of 11; the order id is passed through without checks.
        PostCheckMscOrder postRequest = (PostCheckMscOrder) mMscWebAPIContext.createRequestBody("/api/msc/business/checkMscOrder");
        postRequest.setAccessToken(token);
        postRequest.setOrderId(orderId);
        postRequest.setVersion(heartbeatV);
        postRequest.setTerminalType("8");
        postRequest.setAppId(NetConfig.getAppId());
        postRequest.setServiceId(NetConfig.getServiceId());
        postRequest.setType("11");

        return mMscService.checkMscOrder(postRequest.encode()).compose(RxSchedulers.<RetCheckMscOrder>io_main());
    }

}
