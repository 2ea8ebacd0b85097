/*
 * Pairs a Model refund call, taking an order id, a token and a reason and emitting
 * RetDisableTrade, with a View that gets that result or a failure message.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

import io.reactivex.Observable;

public interface RefundContract {

    interface Model extends BaseModel {
        Observable<RetDisableTrade> refund(String orderId, String token, String reason);
    }

    interface View extends BaseView{
        void sendRefundSuccessed(RetDisableTrade result);
        void sendRefundFailde(String msg);
    }
}
