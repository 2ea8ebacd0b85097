/*
 * Pairs a parameterless system info call with a View that gets the retSysInfo on success, nothing
 * on failure, and a jumpToActivity hook that takes the raw Class to start.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.mt.v1.retSysInfo;

import io.reactivex.Observable;

public interface SettingContract {
    interface Model extends BaseModel {
        /**
         * 检查版本更新
         * @return
         */
        Observable<retSysInfo> getSysInfo();
    }

    interface View extends BaseView {
        void getUpdateInfoSuccess(retSysInfo retSysInfo);
        void getUpdateInfoFailure();
        void jumpToActivity(Class startClass);
    }
}
