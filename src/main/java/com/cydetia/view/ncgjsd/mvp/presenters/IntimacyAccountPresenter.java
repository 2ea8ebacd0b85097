/*
 * Handles the intimate-account screen: fetching the user's intimacy status, checking an invitation
 * code, binding to another account by code and phone number, and refreshing business info. Each
 * server call sends the token from UserTokenManager, is disposed when the activity is destroyed,
 * and shows a loading dialog with its own message through RxLoadingObservable. Failures pass the
 * server's retmsg to the view, and errors pass the exception message, which can be null.
 * refreshBizInfo goes through BasePresenter.initBizInfo and reports back in onBizSuccess.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.IntimacyAccountContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetGetInvitationInfo;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetInviteExpr;

import javax.inject.Inject;

public class IntimacyAccountPresenter extends BasePresenter<IntimacyAccountContract.Model, IntimacyAccountContract.View> {

    @Inject
    public IntimacyAccountPresenter(IntimacyAccountContract.Model model, IntimacyAccountContract.View view) {
        super(model, view);
    }

    /**
     * 获取用户的亲密账户状态
     */
    public void getUserIntimacyStatus() {
        // On success only the base handler runs; the view is called only on failure or error.
        mModel.getIntimacyStatus(UserTokenManager.getToken())
                .compose(getActivity().<RetGetInvitationInfo>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetInvitationInfo>(getActivity(), "正在获取用户亲密账户信息...") {
                    @Override
                    public void onDingSuccess(RetGetInvitationInfo retGetInvitationInfo) {
                        super.onDingSuccess(retGetInvitationInfo);
                    }

                    @Override
                    public void onDingFailure(RetGetInvitationInfo retGetInvitationInfo) {
                        super.onDingFailure(retGetInvitationInfo);
                        mView.getIntimacyStatusFailed(retGetInvitationInfo.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.getIntimacyStatusFailed(e.getMessage());
                    }
                });
    }

    /**
     * 验证邀请码的有效性
     */
    public void bindInvitationCode(String code) {
        // Same pattern as the status call: success is left to the base observable, and the view
        // hears only about failure or error.
        mModel.inviteExpr(code, UserTokenManager.getToken())
                .compose(getActivity().<RetInviteExpr>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetInviteExpr>(getActivity(), "正在检验中...") {
                    @Override
                    public void onDingSuccess(RetInviteExpr retInviteExpr) {
                        super.onDingSuccess(retInviteExpr);
                    }

                    @Override
                    public void onDingFailure(RetInviteExpr retInviteExpr) {
                        super.onDingFailure(retInviteExpr);
                        mView.inviteFailed(retInviteExpr.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.inviteFailed(e.getMessage());
                    }
                });
    }

    /**
     * 亲密关系绑定接口
     */
    public void intimateBind(String intimateCode, String intimatePhoneNum) {
        // Unlike the two calls above, success and failure skip the base handlers and go straight
        // to the view, and only an error calls super first.
        mModel.intimateBind(UserTokenManager.getToken(), intimateCode, intimatePhoneNum)
                .compose(getActivity().<RetIntimateBind>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetIntimateBind>(getActivity(), "正在检验中...") {
                    @Override
                    public void onDingSuccess(RetIntimateBind retIntimateBind) {
                        // The whole bind reply is passed to the view's status-success callback.
                        mView.getIntimacyStatusSuccessed(retIntimateBind);
                    }

                    @Override
                    public void onDingFailure(RetIntimateBind retIntimateBind) {
                        mView.inviteFailed(retIntimateBind.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.inviteFailed(e.getMessage());
                    }
                });
    }

    /**
     * Uses the injected fields below, so it must not run before injection has finished.
     */
    public void refreshBizInfo() {
        initBizInfo(bikecaWebAPIContext, caService);
    }

    @Override
    public void onBizSuccess(RetBizinfo retBizinfo) {
        mView.getBizInfoSuccess();
    }

    /**
     * Declared after the methods but injected like the other fields, after the constructor
     * returns.
     */
    @Inject
    BikecaWebAPIContext bikecaWebAPIContext;

    @Inject
    CaService caService;
}
