/*
 * Drives the wallet screen. Each public method asks the injected model for an observable, passes
 * it through the activity's transformer for ActivityEnum.ONDESTORY, and subscribes with an
 * RxLoadingObservable that shows a loading message and forwards the result to the view. A success,
 * a failure response carrying retmsg, and a thrown error each go to their own view callback.
 * getActivity() supplies both the transformer and the observer's context, so it must return the
 * hosting activity when either method is called.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MyWalletContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bizcoup.v1.RetQueryUserWallet;

import javax.inject.Inject;

/**
 * 钱包页面
 */

public class MyWalletPresenter extends BasePresenter<MyWalletContract.Model, MyWalletContract.View> {

    @Inject
    public MyWalletPresenter(MyWalletContract.Model model, MyWalletContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uses the inherited token field and the service id from NetConfig. A failure response passes
     * the server's retmsg, and a thrown error passes the exception message, so getWalletInfoFailed
     * receives a string in both failing cases.
     */
    public void getUserWalletInfo() {
        mModel.getMineWalletInfo(token, NetConfig.getServiceId())
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetQueryUserWallet>(getActivity(), "正在查询钱包信息") {
                    @Override
                    public void onDingSuccess(RetQueryUserWallet retQueryUserWallet) {
                        super.onDingSuccess(retQueryUserWallet);
                        mView.getWalletInfoSuccessed(retQueryUserWallet);
                    }

                    @Override
                    public void onDingFailure(RetQueryUserWallet retQueryUserWallet) {
                        super.onDingFailure(retQueryUserWallet);
                        mView.getWalletInfoFailed(retQueryUserWallet.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.getWalletInfoFailed(e.getMessage());
                    }
                });
    }

    /**
     * 亲友任务绑定邀请
     */
public void intimateBind(String relativeName,String mobile){
    // Reads the token from UserTokenManager at call time instead of the inherited token field. The
    // success and failure handlers do not call super, so only the error path runs the base
    // observer's handling before the view is told.
    mModel.intimateBind(UserTokenManager.getToken(),relativeName,mobile)
            .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
            .subscribe(new RxLoadingObservable<RetIntimateBind>(getActivity(),"正在检验中...") {
                @Override
                public void onDingSuccess(RetIntimateBind retIntimateBind) {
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
}
