/*
 * Submits a user report as a bizom activity. The body holds the caller's token, type, title and
 * content, plus app and service ids from NetConfig.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ErrorReportContract;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostCreateAcitvity;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;

public class ErrorReportModel implements ErrorReportContract.Model {

    BizomWebAPIContext bizOmWebAPIContext;
    OmService omService;

    public ErrorReportModel(BizomWebAPIContext UBizomWebAPIContext, OmService omService) {
        this.bizOmWebAPIContext = UBizomWebAPIContext;
        this.omService = omService;
    }

    @Override
    public Observable<RetCreateAcitvity> postActivity(String accessToken, String type, String title, String content) {
        PostCreateAcitvity send = (PostCreateAcitvity) bizOmWebAPIContext.createRequestBody("/api/bizom/activity/createActivity");
        send.setAccessToken(accessToken);
        send.setType(type);
        send.setAppId(NetConfig.getAppId());
        send.setSerId(NetConfig.getServiceId());
        send.setTitle(title);
        send.setContent(content);
        // Unlike the other models, no scheduler transformer is applied, so the caller chooses the
        // threads for subscription and results.
        return omService.userSubmitMail(send.encode());
    }
}
