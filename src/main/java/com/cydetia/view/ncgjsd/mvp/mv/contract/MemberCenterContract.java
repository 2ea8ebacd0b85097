/*
 * Declares the member screen's view and model: the model fetches a user's level and points as
 * RxJava Observables, and the view gets each result through its own success callback.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizcoup.v1.RetMemberLevel;
import com.meldaza.webapi.bizcoup.v1.RetMemberPoints;

import io.reactivex.Observable;

/**
 * @desc: 个人中心接口
 */
public interface MemberCenterContract {

    interface  View extends BaseView {

        void getMemberLevelSuccess(RetMemberLevel response);

        void getMemberPointsSuccess(RetMemberPoints response);
    }

    interface Model extends BaseModel {

        Observable<RetMemberLevel> getMemberLevel(String userId);

        Observable<RetMemberPoints> getMemberPoints(String userId);
    }
}
