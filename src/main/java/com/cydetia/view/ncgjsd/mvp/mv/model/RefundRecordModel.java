/*
 * Offers two bikeca calls through CaService: querying refund progress and revoking a refund. Each
 * request carries only the access token, with no appId or serviceId set. This differs from the
 * other bikeca models here, which fill those from NetConfig or the caller.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundRecordContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostQueryProgress;
import com.meldaza.webapi.bikeca.v1.PostRevokeRefund;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;

import io.reactivex.Observable;

public class RefundRecordModel implements RefundRecordContract.Model {

    CaService mCaService;
    BikecaWebAPIContext mBikecaWebAPIContext;

    public RefundRecordModel(BikecaWebAPIContext bikecaWebAPIContext, CaService caService) {
        this.mBikecaWebAPIContext = bikecaWebAPIContext;

        this.mCaService = caService;
    }

    /**
     * Only accessToken is set, so the progress returned depends entirely on the token's user and
     * on server defaults.
     */
    @Override
    public Observable<RetQueryProgress> getRefundProgress(String accessToken) {
        PostQueryProgress post = (PostQueryProgress) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/queryProgress");
        post.setAccessToken(accessToken);
        return mCaService.getRefundProgress(post.encode()).compose(RxSchedulers.<RetQueryProgress>io_main());
    }

    /**
     * The revoke request goes through the CaService method named refund, not a revoke-named
     * method. Keep this pairing in mind when changing the service interface.
     */
    @Override
    public Observable<RetRevokeRefund> cancelRefund(String accessToken) {
        PostRevokeRefund post = (PostRevokeRefund) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/revokeRefund");
        post.setAccessToken(accessToken);
        return mCaService.refund(post.encode()).compose(RxSchedulers.<RetRevokeRefund>io_main());
    }
}
