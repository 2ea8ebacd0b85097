/*
 * Pairs a wallet consumption record query by token, code and timestamp string with a View that
 * gets the RetUserWalletConsumeRecord or a failure message.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import io.reactivex.Observable;

public interface WalletUsedListContract {
    interface Model extends BaseModel {
        Observable<RetUserWalletConsumeRecord> getUserWalletConsumeList(String token, String code, String timeStamp);
    }

    interface View extends BaseView {
        void getListSuccessed(RetUserWalletConsumeRecord result);

        void getListFailde(String msg);

    }
}
