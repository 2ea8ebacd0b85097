/*
 * Fetches one page of the user's submitted activities from the bizom API through OmService. Only
 * type, start and limit vary per call; appId and serviceId come from NetConfig, and the title is a
 * fixed literal.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemHistoryContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostGetUserActivities;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import io.reactivex.Observable;

public class ReportProblemHistoryModel implements ReportProblemHistoryContract.Model {
    BizomWebAPIContext bizOmWebAPIContext;
    OmService omService;

    public ReportProblemHistoryModel(BizomWebAPIContext bizOmWebAPIContext, OmService omService) {
        this.bizOmWebAPIContext = bizOmWebAPIContext;
        this.omService = omService;
    }

    /**
     * start and limit are passed as strings, unchanged, for paging. Any numeric checks or page
     * arithmetic are left to the caller.
     */
    @Override
    public Observable<RetGetUserActivities> getUserActivities(String accessToken, String type, String start, String limit) {
        PostGetUserActivities post = (PostGetUserActivities)
                bizOmWebAPIContext.createRequestBody("/api/bizom/activity/getUserActivities");
        post.setAccessToken(accessToken);
        post.setType(type);
        post.setAppId(NetConfig.getAppId());
        post.setSerId(NetConfig.getServiceId());
        // Every call sends this same literal title, so callers cannot request activities under a
        // different title through this method.
        post.setTitle("故障报修");
        post.setStart(start);
        post.setLimit(limit);
        return omService.getUserActivities(post.encode()).compose(RxSchedulers.<RetGetUserActivities>io_main());
    }
}
