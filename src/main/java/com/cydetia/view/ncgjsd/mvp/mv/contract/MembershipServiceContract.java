/*
 * Pairs a model that fetches invitation info and performs an intimate bind with a view that gets a
 * RetIntimateBind on success or only a message string on failure.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

import io.reactivex.Observable;

public interface MembershipServiceContract {
    interface  View extends BaseView {

        void getIntimacyStatusSuccessed(RetIntimateBind response);//获取亲密用户状态

        void getIntimacyStatusFailed(String message);

    }

    interface Model extends BaseModel {
        Observable<RetGetInvitationInfo> getIntimacyStatus(String userId);//获取是否亲密用户

        /**
         * Takes the user's own id and token, plus the inviting user's id.
         */
        Observable<RetIntimateBind> intimateBind(String userId,String token,String invitationuserid);
    }

}
