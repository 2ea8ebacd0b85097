/*
 * Pairs two Model calls keyed only by a code string, one emitting RetUserRedpac and one emitting
 * RetShiftToBanlance, with a View that has success callbacks for each and no failure callback.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;

import io.reactivex.Observable;

public interface RedPackageContract {
    interface Model extends BaseModel {
        Observable<RetUserRedpac> userRedpac(String code);

        Observable<RetShiftToBanlance> shiftToBanlance(String code);
    }

    interface View extends BaseView {
        void checkUserRedpacSuccess(RetUserRedpac result);
        void shiftToBanlancecSuccess(RetShiftToBanlance result);
    }
}
