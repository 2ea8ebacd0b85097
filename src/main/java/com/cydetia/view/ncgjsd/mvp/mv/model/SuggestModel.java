/*
 * Fills a createActivity request body with a feedback message and the caller's token, then passes
 * the encoded body to the OM service and returns its reply stream.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SuggestContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;

/**
 * 意见反馈：以 bizom 的 createActivity 接口提交留言
 */
public class SuggestModel implements SuggestContract.Model {
    BizomWebAPIContext mBizomWebAPIContext;
    OmService mOmService;

    public SuggestModel(BizomWebAPIContext bizomWebAPIContext, OmService omService) {
        this.mBizomWebAPIContext = bizomWebAPIContext;
        this.mOmService = omService;
    }

    /**
     * Takes the arguments in the order SuggestPresenter passes them: token, content, title, type.
     */
    @Override
    public Observable<RetCreateAcitvity> userSubmitMail(String accessToken, String content, String title, String type) {
        // The context builds the body for this API path; the cast expects a PostCreateAcitvity
        // back and throws ClassCastException otherwise.
        PostCreateAcitvity postCreateAcitvity = (PostCreateAcitvity)
                mBizomWebAPIContext.createRequestBody("/api/bizom/activity/createActivity");
        postCreateAcitvity.setAccessToken(accessToken);
        postCreateAcitvity.setType(type);
        // App and service ids come from NetConfig, not from the caller, so every submission
        // carries this app's identifiers.
        postCreateAcitvity.setAppId(NetConfig.getAppId());
        postCreateAcitvity.setSerId(NetConfig.getServiceId());
        postCreateAcitvity.setTitle(title);
        postCreateAcitvity.setContent(content);
        // encode() turns the filled body into the form the service call takes; the reply stream is
        // composed with RxSchedulers.io_main before the presenter subscribes.
        return mOmService.userSubmitMail(postCreateAcitvity.encode()).compose(RxSchedulers.<RetCreateAcitvity>io_main());
    }
}
