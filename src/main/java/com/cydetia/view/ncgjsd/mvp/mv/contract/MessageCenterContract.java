/*
 * Declares a model that loads activity messages for a user, filtered by a type string, and a view
 * that gets the list of detail entries instead of the whole response, or a failure message.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizom.v1.RetGetActivities;

import io.reactivex.Observable;

import java.util.List;

public interface MessageCenterContract {

    interface View extends BaseView {

        void getListSuccessed(List<RetGetActivities.RetGetActivitiesDetail> activities);

        void getListFailed(String message);

    }

    interface Model extends BaseModel {

        Observable<RetGetActivities> getMsgList(String userId, String token, String type);

    }

}
