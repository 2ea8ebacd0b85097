/*
 * Pairs a paged Model query for a user's activities with a View that receives either the detail
 * list or a failure message.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import io.reactivex.Observable;

import java.util.List;

public interface ReportProblemHistoryContract {
    interface Model extends BaseModel {
        /**
         * pageNum and pageSize are strings, so the caller must turn numeric paging values into
         * text.
         */
        Observable<RetGetUserActivities> getUserActivities(String token, String userId, String pageNum, String pageSize);


    }

    interface View extends BaseView {
        void getUserActivitiesFailed(String msg);

        /**
         * Receives the detail list nested inside RetGetUserActivities rather than the whole
         * response.
         */
        void getListSuccessed(List<RetGetUserActivities.RetGetUserActivitiesDetail> resultList);
    }
}
