/*
 * Handles an intimate-account invitation: the Model fetches invitation info, binds with a code and
 * mobile, and calls inviteExpr with a mobile, each taking a token and returning an RxJava
 * Observable. The View gets success and failure callbacks for status and invitation, with failures
 * carrying a message, plus a no-argument getBizInfoSuccess.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetInviteExpr;

import io.reactivex.Observable;

/**
 * Describe: 亲密帐户页面
 */
public interface IntimacyAccountContract {
    interface Model extends BaseModel{
        //邀请信息
        Observable<RetGetInvitationInfo> getIntimacyStatus(String token);
        //邀请
        Observable<RetIntimateBind> intimateBind(String code,String mobile,String token);

        Observable<RetInviteExpr> inviteExpr(String token, String mobile);
    }

    interface View extends BaseView{
        //获取邀请信息
        void getIntimacyStatusSuccessed(RetIntimateBind result);
        //获取邀请信息失败了
        void getIntimacyStatusFailed(String rm);
        //邀请时接口调用成功
        void inviteSuccessed(RetIntimateBind result);
        //邀请时接口调用失败
        void inviteFailed(String rm);
        //获取活动信息
        void getBizInfoSuccess();

    }
}
