/*
 * Supports unlocking a bike by its number: the model looks up bikes matching a number, fetches one
 * bike's details and submits a hire request, each as an RxJava Observable. The view has a matching
 * success callback for each call.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import io.reactivex.Observable;

import java.util.List;

public interface OpenLockByNumContract {
    interface  View extends BaseView {
        /**
         * Gets the detail list held in RetGetBikes, not the response object itself.
         */
        void getBikeSuccess(List<RetGetBikes.RetGetBikesDetail> response);

        void getBikeInfoSuccess(RetGetBike getBike);

        void rentBikeSuccess(RetThirdPartyHireRequest response);//开锁
    }

    interface Model extends BaseModel {

        Observable<RetGetBikes> getBike(String bikeNum);

        Observable<RetGetBike> getBikeinfo(String bikeno);//车辆信息

        Observable<RetThirdPartyHireRequest> getRetGetOrder(String userId, String token, String mkd_id, String bikeNo, String orderby, String lockId);//租车
    }
}
