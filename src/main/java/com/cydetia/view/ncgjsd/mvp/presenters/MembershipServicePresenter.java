/*
 * Binds a membership account to the current user by sending the stored token, username and
 * password through the model. The request is tied to the activity's ONDESTORY event. It is
 * observed by an RxLoadingObservable created with a status text. The outcome goes to
 * getIntimacyStatusSuccessed with the full response, or to getIntimacyStatusFailed with the
 * server's retmsg.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MembershipServiceContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

import javax.inject.Inject;

public class MembershipServicePresenter extends BasePresenter<MembershipServiceContract.Model, MembershipServiceContract.View> {
    @Inject
    public MembershipServicePresenter(MembershipServiceContract.Model model, MembershipServiceContract.View rootView) {
        super(model, rootView);
    }

    public void intimateBind(String username, String password) {
        // The username and password are passed on unchanged; no empty-value check is made before
        // the call.
        mModel.intimateBind(UserTokenManager.getToken(), username, password)
                .compose(getActivity().<RetIntimateBind>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetIntimateBind>(getActivity(), "正在检验中...") {
                    @Override
                    public void onDingSuccess(RetIntimateBind proto) {
                        mView.getIntimacyStatusSuccessed(proto);
                    }

                    @Override
                    public void onDingFailure(RetIntimateBind protoErr) {
                        mView.getIntimacyStatusFailed(protoErr.getRetmsg());
                    }
                });
    }
}
