/*
 * Loads the user's red packet and moves it to the account balance, each time calling the model
 * with the token from UserTokenManager and sending the reply to the view. Both requests pass
 * through the activity's bind transformer for ActivityEnum.ONDESTORY and are observed by an
 * RxBaseObservableImp built on the same activity, so getActivity() must return a usable activity
 * when either method runs. Success replies go to a dedicated view callback; failure replies show
 * only their retmsg through hintMessage.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RedPackageContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizcoup.v1.RetShiftToBanlance;
import com.meldaza.webapi.bizcoup.v1.RetUserRedpac;

import javax.inject.Inject;

public class RedPackagePresenter extends BasePresenter<RedPackageContract.Model, RedPackageContract.View> {

    @Inject
    public RedPackagePresenter(RedPackageContract.Model model, RedPackageContract.View rootView) {
        super(model, rootView);
    }

    public void checkUserRedpac() {

        // The token is read when the request is made rather than cached, so a token changed after
        // construction is still used.
        mModel.userRedpac(UserTokenManager.getToken())
                .compose(getActivity().<RetUserRedpac>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetUserRedpac>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetUserRedpac redpac) {
                        mView.checkUserRedpacSuccess(redpac);
                    }

                    @Override
                    public void onDingFailure(RetUserRedpac redpac) {
                        // Thrown errors are not overridden here, so they go to
                        // RxBaseObservableImp's own handling and the view gets no callback.
                        mView.hintMessage(redpac.getRetmsg());
                    }
                });
    }

    public void shiftToBanlance() {
        mModel.shiftToBanlance(UserTokenManager.getToken())
                .compose(getActivity().<RetShiftToBanlance>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxBaseObservableImp<RetShiftToBanlance>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetShiftToBanlance banlance) {
                        mView.shiftToBanlancecSuccess(banlance);
                    }

                    @Override
                    public void onDingFailure(RetShiftToBanlance banlance) {
                        mView.hintMessage(banlance.getRetmsg());
                    }
                });
    }
}
