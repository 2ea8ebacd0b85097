/*
 * Wraps three requests. Two go through the bizcoup context and CouponService: one gets the sign
 * list and status, the other sends a sign. The third, an app-ads query, goes through the bizom
 * context and OmService. Each method gets a body by endpoint path, casts and fills it, encodes it
 * and returns the service Observable with RxSchedulers.io_main composed on. The constructor takes
 * the bizom context before the two services, which differs from the field order, so callers must
 * follow the parameter list.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SignCenterContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostSignForDD;
import com.meldaza.webapi.bizcoup.v1.PostSignListAndStatus;
import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostGetAPPAdss;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import io.reactivex.Observable;

public class SignCenterModel implements SignCenterContract.Model {

    BizcoupWebAPIContext mBizcoupWebAPIContext;
    CouponService mCouponService;
    OmService mOmService;
    BizomWebAPIContext mBizomWebAPIContext;

    public SignCenterModel(BizcoupWebAPIContext bizcoupWebAPIContext,  BizomWebAPIContext bizomWebAPIContext, CouponService couponService, OmService omService) {
        this.mBizcoupWebAPIContext = bizcoupWebAPIContext;
        this.mCouponService = couponService;
        this.mOmService = omService;
        this.mBizomWebAPIContext = bizomWebAPIContext;
    }


    @Override
    public Observable<RetSignListAndStatus> getSignListAndStatus(String accessToken, String signId) {
        PostSignListAndStatus postSignListAndStatus = (PostSignListAndStatus) mBizcoupWebAPIContext.createRequestBody("/api/coupon/sign/getSignListAndStatus");
        postSignListAndStatus.setAccessToken(accessToken);
        postSignListAndStatus.setSignId(signId);
        return mCouponService.getSignListAndStatus(postSignListAndStatus.encode()).compose(RxSchedulers.<RetSignListAndStatus>io_main());
    }

    @Override
    public Observable<RetSignForDD> postSignForDD(String accessToken, String signId) {
        PostSignForDD postSignForDD = (PostSignForDD) mBizcoupWebAPIContext.createRequestBody("/api/coupon/sign/signForDD");
        postSignForDD.setAccessToken(accessToken);
        postSignForDD.setSignId(signId);
        postSignForDD.setServiceId(NetConfig.getServiceId());
        return mCouponService.postSignForDD(postSignForDD.encode()).compose(RxSchedulers.<RetSignForDD>io_main());
    }

    @Override
    public Observable<RetGetAPPAds> getAPPAds(String type) {
        // The ads body carries the app id and service id from NetConfig, the latter through
        // setSerId, and the caller picks only the type.
        PostGetAPPAdss postGetAPPAdss = (PostGetAPPAdss) mBizomWebAPIContext.createRequestBody("/api/bizom/activity/getAPPAds");
        postGetAPPAdss.setAppId(NetConfig.getAppId());
        postGetAPPAdss.setSerId(NetConfig.getServiceId());
        postGetAPPAdss.setType(type);
        return mOmService.getAPPAds(postGetAPPAdss.encode()).compose(RxSchedulers.<RetGetAPPAds>io_main());
    }

}
