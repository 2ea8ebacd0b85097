/*
 * Wraps two red-packet calls on the bizcoup API: reading the user's red packets and moving them
 * into the balance. Both build their request from the injected BizcoupWebAPIContext, send it
 * through CouponService, and fill serviceId from NetConfig. The only value the caller supplies is
 * the access token.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RedPackageContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.PostUserRedpac;
import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;

import io.reactivex.Observable;

public class RedPackageModel implements RedPackageContract.Model {
    CouponService mCouponService;
    BizcoupWebAPIContext mBizcoupWebAPIContext;
    public RedPackageModel(CouponService couponService, BizcoupWebAPIContext bizcoupWebAPIContext){
        this.mCouponService = couponService;
        this.mBizcoupWebAPIContext = bizcoupWebAPIContext;
    }

    /**
     * Read-only query for the red packets of the user the access token identifies. Its Observable
     * is composed with RxSchedulers.io_main() like the other calls.
     */
    @Override
    public Observable<RetUserRedpac> userRedpac(String accessToken) {
        PostUserRedpac postUserRedpac = (PostUserRedpac) mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/userRedpac");
        postUserRedpac.setAccessToken(accessToken);
        postUserRedpac.setServiceId(NetConfig.getServiceId());
        return mCouponService.userRedpac(postUserRedpac.encode()).compose(RxSchedulers.<RetUserRedpac>io_main());
    }

    /**
     * Uses the same request fields as userRedpac, so the token is the only thing the caller picks.
     * Which amount is moved is decided entirely outside this model.
     */
    @Override
    public Observable<RetShiftToBanlance> shiftToBanlance(String accessToken) {
        PostShiftToBanlance postShiftToBanlance = (PostShiftToBanlance) mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/shiftToBanlance");
        postShiftToBanlance.setAccessToken(accessToken);
        postShiftToBanlance.setServiceId(NetConfig.getServiceId());
        return mCouponService.shiftToBanlance(postShiftToBanlance.encode()).compose(RxSchedulers.<RetShiftToBanlance>io_main());
    }
}
