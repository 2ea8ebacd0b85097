/*
 * Pairs two Model calls that each take only a token, one for refund progress and one for revoking
 * the refund, with a View that has success and failure callbacks for both.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;

import io.reactivex.Observable;

public interface RefundRecordContract {
    interface Model extends BaseModel {
        Observable<RetQueryProgress> getRefundProgress(String token);

        //撤销退款
        Observable<RetRevokeRefund> cancelRefund(String token);
    }

    interface View extends BaseView {

        //获取退款进度
        void getProgressSuccessed(RetQueryProgress result);

        void getProgressFailed(String msg);

        //撤销退款
        void cancelSuccessed(String msg);
        void cancelFailed(String msg);
    }
}
