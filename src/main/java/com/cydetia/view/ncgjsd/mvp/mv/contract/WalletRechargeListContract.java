/*
 * Pairs a top-up record query by token, code and timestamp string with a View that gets the
 * RetGetWalletBuyRecord or a failure message.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import io.reactivex.Observable;

public interface WalletRechargeListContract {
    interface Model extends BaseModel {
        Observable<RetGetWalletBuyRecord> getRechargeList(String token, String code, String timeStamp);
    }

    interface View extends BaseView {
        void getDataListSuccessed(RetGetWalletBuyRecord result);

        void getDataListFailed(String msg);
    }
}
