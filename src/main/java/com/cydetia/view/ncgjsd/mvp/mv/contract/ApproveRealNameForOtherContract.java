/*
 * Declares two Model submissions that return nothing and a View told of success or of failure with
 * a message string.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;

public interface ApproveRealNameForOtherContract {
    interface Model extends BaseModel{
        void submitCertifyForAbroad();
        void submitCertifyForHKTWMC();
    }

    interface View extends BaseView{
        void submitCertifySuccess();
        void submitCertifyFailed(String msg);
    }
}
