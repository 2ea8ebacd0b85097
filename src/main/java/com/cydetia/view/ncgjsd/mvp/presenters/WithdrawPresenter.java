/*
 * Sends two withdrawal requests through the model, each with the current token from
 * UserTokenManager, and routes each reply to the view. A successful reply goes to its own success
 * callback, and a failed one has its retmsg shown through hintMessage. Both streams are composed
 * with the activity's bind transformer keyed by ONDESTORY, and the model and view come from the
 * injected constructor.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WithdrawContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizcoup.v1.RetRedpacWithdraw;
import com.meldaza.webapi.dingd.v1.RetRedpacWdraw;

import javax.inject.Inject;

/**
 * 提现的控制层
 */

public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    @Inject
    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads the token at call time, so each call sends whatever token is current; the other four
     * arguments pass through unchanged.
     */
    public void redpacWithdraw(String repacType, String redpacGroupId, String operIp, String openId) {
        mModel.redpacWithdraw(UserTokenManager.getToken(), repacType, redpacGroupId, operIp, openId)
                .compose(getActivity().<RetRedpacWithdraw>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetRedpacWithdraw>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetRedpacWithdraw retRedpacWithdraw) {
                        mView.redpacWithdrawSuccess(retRedpacWithdraw);
                    }

                    @Override
                    public void onDingFailure(RetRedpacWithdraw retRedpacWithdraw) {
                        // Only the reply's retmsg reaches the user; the rest of the failed reply
                        // is not passed on.
                        mView.hintMessage(retRedpacWithdraw.getRetmsg());
                    }
                });
    }

    public void redpacWd(String type, String amount, String openId, String userId) {
        mModel.redpacWd(UserTokenManager.getToken(), type, amount, openId, userId)
                .compose(getActivity().<RetRedpacWdraw>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetRedpacWdraw>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetRedpacWdraw retRedpacWdraw) {
                        mView.RetRedpacWdSuccess(retRedpacWdraw);
                    }

                    @Override
                    public void onDingFailure(RetRedpacWdraw  retRedpacWdraw) {
                        mView.hintMessage(retRedpacWdraw.getRetmsg());
                    }
                });
    }
}
