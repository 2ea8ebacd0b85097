/*
 * Reads a member's points and level from the coupon service. Both methods follow the same steps:
 * get a body for their path from BizcoupWebAPIContext, set only the access token, encode it and
 * send it through CouponService with the RxSchedulers.io_main() transformer. The two calls are
 * independent, so neither has to run before the other.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MemberCenterContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostMemberLevel;
import com.meldaza.webapi.bizcoup.v1.PostMemberPoints;
import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;

import io.reactivex.Observable;

public class MemberCenterModel implements MemberCenterContract.Model {
    BizcoupWebAPIContext mBizcoupWebAPIContext;
    CouponService mCouponService;

    public MemberCenterModel(BizcoupWebAPIContext hBizcoupWebAPIContext, CouponService hCouponService) {
        mBizcoupWebAPIContext = hBizcoupWebAPIContext;
        mCouponService = hCouponService;
    }

    @Override
    public Observable<RetMemberPoints> getMemberPoints(String accessToken) {
        // The cast holds only if the context maps this path to PostMemberPoints; otherwise a
        // ClassCastException is thrown.
        PostMemberPoints points = (PostMemberPoints) mBizcoupWebAPIContext.createRequestBody("/api/coupon/points/getMemberPoints");
        points.setAccessToken(accessToken);
        return mCouponService.getMemberPoints(points.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetMemberLevel> getMemberLevel(String accessToken) {
        PostMemberLevel level = (PostMemberLevel) mBizcoupWebAPIContext.createRequestBody("/api/coupon/points/getMemberLevel");
        level.setAccessToken(accessToken);
        return mCouponService.getMemberLevel(level.encode())
                .compose(RxSchedulers.io_main());
    }
}
