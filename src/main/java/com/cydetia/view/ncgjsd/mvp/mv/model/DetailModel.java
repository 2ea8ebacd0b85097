/*
 * Reads paged coupon history: red packets obtained, red packets used, and member points. Each
 * method gets a typed body from the bizcoup context for its path, sets the token and paging
 * values, encodes it, and sends it through the matching CouponService call with io_main(). The
 * paging values are strings passed through unchanged.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.DetailContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.PostMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.PostUseRedpacRecord;
import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

import io.reactivex.Observable;

public class DetailModel implements DetailContract.Model {

    CouponService mCouponService;
    BizcoupWebAPIContext mBizcoupWebAPIContext;

    public DetailModel(CouponService couponService, BizcoupWebAPIContext UBizcoupWebAPIContext) {
        this.mCouponService = couponService;
        this.mBizcoupWebAPIContext = UBizcoupWebAPIContext;
    }

    @Override
    public Observable<RetGetRedpacObtainRecord> getRedpacObtainRecord(String token, String index, String count) {
        PostGetRedpacObtainRecord sendRequest = (PostGetRedpacObtainRecord) mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/getRedpacObtainRecord");
        sendRequest.setAccessToken(token);
        // In both red-packet calls, index becomes beginindex and count becomes retcount.
        sendRequest.setBeginindex(index);
        sendRequest.setRetcount(count);
        return mCouponService.getRedpacObtainRecord(sendRequest.encode()).compose(RxSchedulers.<RetGetRedpacObtainRecord>io_main());
    }

    @Override
    public Observable<RetUseRedpacRecord> useRedpacRecord(String token, String index, String count) {
        PostUseRedpacRecord sendRequest = (PostUseRedpacRecord) mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/useRedpacRecord");
        sendRequest.setAccessToken(token);
        sendRequest.setBeginindex(index);
        sendRequest.setRetcount(count);
        return mCouponService.useRedpacRecord(sendRequest.encode()).compose(RxSchedulers.<RetUseRedpacRecord>io_main());
    }

    @Override
    public Observable<RetMemberPointsRecord> getMemberPointsRecord(String token, String index, String count, String opt) {
        PostMemberPointsRecord sendRequest = (PostMemberPointsRecord) mBizcoupWebAPIContext.createRequestBody("/api/coupon/points/getMemberPointsRecord");
        sendRequest.setAccessToken(token);
        // The points call names its paging fields start and limit instead, and also sends opt as
        // the addOrSubtract field.
        sendRequest.setStart(index);
        sendRequest.setLimit(count);
        sendRequest.setAddOrSubtract(opt);
        return mCouponService.getMemberPointsRecord(sendRequest.encode()).compose(RxSchedulers.<RetMemberPointsRecord>io_main());
    }
}
