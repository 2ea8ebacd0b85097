/*
 * Pairs a Model that loads a PileAllDataBean for an id and review value and rents a bike from a
 * chosen pile with a View that shows that bean and receives the rental request id.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.bean.PileAllDataBean;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetRequest;

import io.reactivex.Observable;

/**
 * Describe: 选择桩租赁自行车的页面
 */
public interface ChoicePileContract {
    interface Model extends BaseModel{
        Observable<PileAllDataBean> getPileData(String token, String id, String review);
        Observable<RetRequest> choiceRentBike(String token, String lat, String lng, String tag, String review, String bikeNo);
    }

    interface View extends BaseView{
        void showPileData(PileAllDataBean bean);
        void successRentPileBike(String requestId);
    }
}
