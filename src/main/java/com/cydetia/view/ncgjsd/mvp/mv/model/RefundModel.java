/*
 * Sends a single disable-trade request to the bikeca API through CaService. It combines
 * caller-supplied access token, business type and reason with appId and serviceId read from
 * NetConfig.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostDisableTrade;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

import io.reactivex.Observable;

public class RefundModel implements RefundContract.Model {

    CaService mCaService;
    BikecaWebAPIContext mBikecaWebAPIContext;

    public RefundModel(BikecaWebAPIContext bikecaWebAPIContext, CaService caService) {
        this.mBikecaWebAPIContext = bikecaWebAPIContext;

        this.mCaService = caService;
    }

    @Override
    public Observable<RetDisableTrade> refund(String accessToken, String bizType, String refReason) {
        PostDisableTrade post = (PostDisableTrade) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/disabletrade");
        post.setAppId(NetConfig.getAppId());
        post.setAccessToken(accessToken);
        post.setBizType(bizType);
        post.setRefReason(refReason);
        post.setServiceId(NetConfig.getServiceId());

        return mCaService.getDisableTrade(post.encode()).compose(RxSchedulers.<RetDisableTrade>io_main());
    }
}
