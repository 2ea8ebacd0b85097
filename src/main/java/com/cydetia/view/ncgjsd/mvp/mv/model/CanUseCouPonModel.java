/*
 * Fetches a page of a coupon list. getPerCouponList has the bizcoup context create a
 * PostPerCouponList body for the percouponlist path and copies all five arguments into it
 * unchanged. It then encodes the body, sends it through CouponService and returns the response as
 * an Observable composed with RxSchedulers.io_main().
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CouponContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostPerCouponList;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import io.reactivex.Observable;

public class CanUseCouPonModel implements CouponContract.Model {

    CouponService mCouponService;
    BizcoupWebAPIContext mBizcoupWebAPIContext;

    public CanUseCouPonModel(CouponService mCouponService, BizcoupWebAPIContext mBizcoupWebAPIContext) {
        this.mCouponService = mCouponService;
        this.mBizcoupWebAPIContext = mBizcoupWebAPIContext;
    }

    @Override
    public Observable<RetPerCouponList> getPerCouponList(String accessToken, String couponClass,
                                                         String cycleType, String beginIndex, String retCount) {
        PostPerCouponList postPerCouponList = (PostPerCouponList) mBizcoupWebAPIContext
                .createRequestBody("/api/coupon/business/percouponlist");
        postPerCouponList.setAccessToken(accessToken);
        postPerCouponList.setCouponClass(couponClass);
        postPerCouponList.setCycleType(cycleType);
        // beginIndex and retCount go into the body as strings with no range or numeric check here.
        postPerCouponList.setBeginindex(beginIndex);
        postPerCouponList.setRetcount(retCount);
        return mCouponService.getPerCouponList(postPerCouponList.encode()).compose(RxSchedulers.<RetPerCouponList>io_main());
    }
}
