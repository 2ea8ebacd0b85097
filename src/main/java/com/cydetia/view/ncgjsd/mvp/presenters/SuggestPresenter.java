/*
 * Sends user feedback text to the server through the model and reports the server's retmsg back to
 * the view as success or failure. The request is bound to the activity's ONDESTORY event.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SuggestContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import javax.inject.Inject;

public class SuggestPresenter extends BasePresenter<SuggestContract.Model, SuggestContract.View> {
    @Inject
    public SuggestPresenter(SuggestContract.Model model, SuggestContract.View view) {
        super(model, view);
    }
    /**
     * Submits content together with the inherited token field, an empty string and the fixed value
     * "31". Both overrides call super first so the base subscriber's handling still runs, then
     * pass retmsg to reportSuccess or reportFailed.
     */
    public void  userSubmitMail(String content){
        mModel.userSubmitMail(token,content,"","31")
                .compose(getActivity().getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCreateAcitvity>(getActivity()){
                    @Override
                    public void onDingSuccess(RetCreateAcitvity retCreateAcitvity) {
                        super.onDingSuccess(retCreateAcitvity);
                        mView.reportSuccess(retCreateAcitvity.getRetmsg());
                    }

                    @Override
                    public void onDingFailure(RetCreateAcitvity retCreateAcitvity) {
                        super.onDingFailure(retCreateAcitvity);
                        mView.reportFailed(retCreateAcitvity.getRetmsg());
                    }
                });

    }
}
