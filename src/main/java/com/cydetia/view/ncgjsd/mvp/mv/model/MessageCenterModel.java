/*
 * Loads one page of activity messages. getMsgList fills a body from BizomWebAPIContext with fixed
 * type and title values, the app and service ids from NetConfig, and the caller's paging values
 * and token. It then sends the encoded body through OmService with the RxSchedulers.io_main()
 * transformer.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MessageCenterContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostGetActivities;
import com.meldaza.webapi.bizom.v1.RetGetActivities;

import io.reactivex.Observable;

public class MessageCenterModel implements MessageCenterContract.Model {
    BizomWebAPIContext mBizomWebAPIContext;
    OmService mOmService;

    /**
     * The second parameter has the same name as its type, OmService; inside the constructor that
     * name refers to the parameter.
     */
    public MessageCenterModel(BizomWebAPIContext mBizomWebAPIContext, OmService
            OmService) {
        this.mBizomWebAPIContext = mBizomWebAPIContext;
        this.mOmService = OmService;
    }

    @Override
    public Observable<RetGetActivities> getMsgList(String start,
                                                   String limit,
                                                   String accessToken) {
        PostGetActivities activities = (PostGetActivities) mBizomWebAPIContext
                .createRequestBody("/api/bizom/activity/getActivities");
        activities.setType("1");
        activities.setTitle("\u6d3b\u52a8\u4e2d\u5fc3");
        activities.setAppId(NetConfig.getAppId());
        activities.setSerId(NetConfig.getServiceId());
        // start and limit are passed through as strings with no range check.
        activities.setStart(start);
        activities.setLimit(limit);
        activities.setAccessToken(accessToken);
        return mOmService.getActivities(activities.encode()).compose(RxSchedulers.io_main());
    }
}
