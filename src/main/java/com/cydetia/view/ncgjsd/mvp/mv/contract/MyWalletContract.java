/*
 * Splits the wallet screen into a model that queries the user's wallet and performs an intimate
 * bind, and a view with callbacks for wallet success, wallet failure, bind status and invite
 * failure.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;

import io.reactivex.Observable;

public interface MyWalletContract {
    interface  View extends BaseView {

        void getWalletInfoSuccessed(RetQueryUserWallet response);

        void getWalletInfoFailed(String message);

        void getIntimacyStatusSuccessed(RetIntimateBind response);//是否亲密用户

        void inviteFailed(String message);
    }

    interface Model extends BaseModel {

        Observable<RetQueryUserWallet> getMineWalletInfo(String userId, String token);

        /**
         * Takes the same user id and token as getMineWalletInfo, plus the inviting user's id.
         */
        Observable<RetIntimateBind> intimateBind(String userId,String token,String invitationuserid);//获取是否亲密用户
    }
}
