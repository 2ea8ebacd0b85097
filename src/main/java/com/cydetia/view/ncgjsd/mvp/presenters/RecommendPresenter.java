/*
 * Loads a configurable description for the screen and forwards it to the view. getText queries the
 * model with the service id and app id from NetConfig. The request is bound to the activity's
 * destroy event. The view then receives either the whole config list or a failure message.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RecommendContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;

import javax.inject.Inject;

public class RecommendPresenter extends BasePresenter<RecommendContract.Model, RecommendContract.View> {

    @Inject
    public RecommendPresenter(RecommendContract.Model model, RecommendContract.View view) {
        super(model, view);
    }

    public void getText() {
        // Service id is passed before app id here, the reverse of the NetConfig argument order in
        // RechargeWalletPresenter.
        mModel.getBindMobileCardDesc(NetConfig.getServiceId(), NetConfig.getAppId()).compose(
                getActivity().<RetGetCommonConfigList>getBindTransFormer(ActivityEnum.ONDESTORY)
        ).subscribe(
                new RxLoadingObservable<RetGetCommonConfigList>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetGetCommonConfigList retGetCommonConfigList) {
                        super.onDingSuccess(retGetCommonConfigList);
                        // The whole config list reply is handed to the view, which picks out the
                        // text it needs.
                        mView.getDescSuccessed(retGetCommonConfigList);
                    }

                    @Override
                    public void onDingFailure(RetGetCommonConfigList retGetCommonConfigList) {
                        super.onDingFailure(retGetCommonConfigList);
                        // A failed reply and a thrown error both end in getDescFailed, with retmsg
                        // or the exception message respectively.
                        mView.getDescFailed(retGetCommonConfigList.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        mView.getDescFailed(e.getMessage());
                    }
                }
        );
    }
}
