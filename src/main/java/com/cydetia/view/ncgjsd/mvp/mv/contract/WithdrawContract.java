/*
 * Declares the withdrawal contract: a View with one success callback for each of two red-packet
 * withdrawal responses, and a Model whose two methods each return an RxJava Observable of one of
 * those responses, which come from different web API packages.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizcoup.v1.RetRedpacWithdraw;
import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

import io.reactivex.Observable;

public interface WithdrawContract {

    interface View extends BaseView {

        void RetRedpacWdSuccess(RetRedpacWdraw retRedpacWdraw);

        void redpacWithdrawSuccess(RetRedpacWithdraw retRedpacWithdraw);
    }

    interface Model extends BaseModel {

        Observable<RetRedpacWdraw> redpacWd(String mAccesstoken, String account, String code, String name, String oldMobile);

        Observable<RetRedpacWithdraw> redpacWithdraw(String accessToken, String wdrawType, String amount, String accountInfo, String serviceId);
    }

}
