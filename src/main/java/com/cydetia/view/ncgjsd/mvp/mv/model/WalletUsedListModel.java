/*
 * Fetches one page of the user's wallet consumption records from the coupon wallet API. It uses
 * the same paging arguments as WalletRechargeListModel, with a different path and service call.
 * The caller computes beginIndex and reCount as strings, and this code forwards them unchanged.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletUsedListContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostUserWalletConsumeRecord;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import io.reactivex.Observable;

public class WalletUsedListModel implements WalletUsedListContract.Model {
    BizcoupWebAPIContext mBizcoupWebAPIContext;
    CouponService mCouponService;
    /**
     * Keeps the context and service as given, with no null checks.
     */
    public WalletUsedListModel(BizcoupWebAPIContext mBizcoupWebAPIContext,CouponService mCouponService) {
        this.mBizcoupWebAPIContext = mBizcoupWebAPIContext;
        this.mCouponService =mCouponService;
    }

    @Override
    public Observable<RetUserWalletConsumeRecord> getUserWalletConsumeList(String token, String beginIndex, String reCount) {
        // The context must return a PostUserWalletConsumeRecord for this path; the encoded body
        // goes to CouponService.getUseWalletList.
        PostUserWalletConsumeRecord postRequset= (PostUserWalletConsumeRecord) mBizcoupWebAPIContext.createRequestBody("/api/coupon/wallet/userWalletConsumeRecord");
        postRequset.setRetcount(reCount);
        postRequset.setBeginindex(beginIndex);
        postRequset.setAccessToken(token);
        return mCouponService.getUseWalletList(postRequset.encode())
                .compose(RxSchedulers.<RetUserWalletConsumeRecord>io_main());
    }
}
