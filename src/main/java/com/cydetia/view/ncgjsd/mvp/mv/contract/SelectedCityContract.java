/*
 * Pairs two Model calls, a city list keyed by mobile and service info keyed by a business code,
 * with View callbacks that take each response on success or a message on failure.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;

import io.reactivex.Observable;

public interface SelectedCityContract {
    interface Model extends BaseModel {
        Observable<retCityListInfo> getCityList(String mobile);

        Observable<RetGetServiceInfo> getServiceInfo(String bizCodeID);
    }

    interface View extends BaseView {
        void getListSuccessed(retCityListInfo result);
        void getListFailed(String msg);

        void getServiceInfoFailed(String msg);
        void getServiceInfoSuccessed(RetGetServiceInfo result);
    }
}
