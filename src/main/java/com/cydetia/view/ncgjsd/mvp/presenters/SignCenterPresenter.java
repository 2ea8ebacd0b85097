/*
 * Drives the sign-in center screen: each public method asks the injected model for one remote
 * call, binds the stream to the host activity's ONDESTORY event through getBindTransFormer, and
 * routes the outcome to the view. Every subscriber here is an RxLoadingObservable built with the
 * activity and R.string.loadingHint. The sign-list and sign-action calls send the stored user
 * token from UserTokenManager along with the caller's token argument, while the ad call sends
 * neither. Outcomes split into onDingSuccess and onDingFailure, and failure text comes from the
 * response's retmsg.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SignCenterContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import javax.inject.Inject;

public class SignCenterPresenter extends BasePresenter<SignCenterContract.Model, SignCenterContract.View> {


    @Inject
    public SignCenterPresenter(SignCenterContract.Model model, SignCenterContract.View view) {
        super(model, view);
    }

    /**
     * Fetches the sign list and status. A success response goes to the view whole, but a failure
     * response reaches it only as its retmsg text through hintMessage.
     */
    public void getSignListAndStatus(String token) {

        mModel.getSignListAndStatus(UserTokenManager.getToken(), token)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetSignListAndStatus>(getActivity(), R.string.loadingHint) {

                               @Override
                               public void onDingSuccess(RetSignListAndStatus retSignListAndStatus) {
                                   mView.getSignListAndStatusSuccess(retSignListAndStatus);
                               }

                               @Override
                               public void onDingFailure(RetSignListAndStatus retSignListAndStatus) {
                                   mView.hintMessage(retSignListAndStatus.getRetmsg());
                               }

                           }
                );

    }

    /**
     * Submits a sign action. Unlike the list call, both a failure response and a thrown error end
     * in SignForDDFailure, so the view hears of a failed attempt on either path.
     */
    public void postSignForDD(String token) {
        mModel.postSignForDD(UserTokenManager.getToken(), token)
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetSignForDD>(getActivity(), R.string.loadingHint) {

                    @Override
                    public void onDingSuccess(RetSignForDD retSignForDD) {
                        mView.SignForDDSuccess(retSignForDD);
                    }

                    @Override
                    public void onDingFailure(RetSignForDD retSignForDD) {
                        mView.hintMessage(retSignForDD.getRetmsg());
                        mView.SignForDDFailure();

                    }

                    @Override
                    public void onDingError(Throwable e) {
                        // super.onDingError runs first so the base subscriber's own error handling
                        // is kept before the view is told.
                        super.onDingError(e);
                        mView.SignForDDFailure();

                    }
                });
    }

    /**
     * Loads ads for the fixed key "52" passed to the model. A failure response is handed whole to
     * getAdFault rather than reduced to a message.
     */
    public void getAppAd() {
        mModel.getAPPAds("52").compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
        .subscribe(new RxLoadingObservable<RetGetAPPAds>(getActivity(),R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetGetAPPAds retGetAPPAds) {
                mView.getAdSuccess(retGetAPPAds);
            }

            @Override
            public void onDingFailure(RetGetAPPAds retGetAPPAds) {
                mView.getAdFault(retGetAPPAds);
            }
        });

    }
}
