/*
 * Fetches one page of the wallet purchase records for the token's user from the coupon wallet API.
 * beginIndex and reCount arrive as strings and are sent unchanged, so the caller must compute the
 * page start and size itself.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletRechargeListContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostGetWalletBuyRecord;
import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import io.reactivex.Observable;

public class WalletRechargeListModel implements WalletRechargeListContract.Model {
    BizcoupWebAPIContext mBizcoupWebAPIContext;
    CouponService mCouponService;
    /**
     * Keeps the context and service as given, with no null checks.
     */
    public WalletRechargeListModel(BizcoupWebAPIContext mBizcoupWebAPIContext,CouponService mCouponService) {
        this.mBizcoupWebAPIContext = mBizcoupWebAPIContext;
        this.mCouponService =mCouponService;
    }

    @Override
    public Observable<RetGetWalletBuyRecord> getRechargeList(String token, String beginIndex, String reCount) {
        // The context must return a PostGetWalletBuyRecord for this path. The encoded body goes to
        // CouponService.getRechargeWalletList, and the result is composed through
        // RxSchedulers.io_main.
        PostGetWalletBuyRecord postRequset= (PostGetWalletBuyRecord) mBizcoupWebAPIContext.createRequestBody("/api/coupon/wallet/getWalletBuyRecord");
        postRequset.setRetcount(reCount);
        postRequset.setBeginindex(beginIndex);
        postRequset.setAccessToken(token);
        return mCouponService.getRechargeWalletList(postRequset.encode())
                .compose(RxSchedulers.<RetGetWalletBuyRecord>io_main());
    }
}
