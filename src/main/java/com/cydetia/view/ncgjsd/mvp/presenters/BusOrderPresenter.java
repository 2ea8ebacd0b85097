/*
 * Loads the user's orders between two time values for the bus order screen and forwards the result
 * to the view. The request carries the current token, passes through the activity's bind
 * transformer for ActivityEnum.ONDESTORY, and is subscribed with an RxNoLoadingObservable.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BusOrderContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxNoLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import javax.inject.Inject;

public class BusOrderPresenter extends BasePresenter<BusOrderContract.Model,BusOrderContract.View> {
    @Inject
    public BusOrderPresenter( BusOrderContract.Model model, BusOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * startTime and endTime are handed to the model unchanged, so they must already be in whatever
     * form the model expects.
     */
    public void getOrderList(String startTime, String endTime) {
        mModel.getOrders(startTime, endTime, UserTokenManager.getToken())
                .compose(getActivity().<RetGetOrders>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxNoLoadingObservable<RetGetOrders>(getActivity()) {

                    @Override
                    public void onDingSuccess(RetGetOrders retGetOrders) {
                        mView.getOrderListSuccess(retGetOrders);
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        mView.stopRefresh();
                    }

                    @Override
                    public void onDingFailure(RetGetOrders retGetOrders) {
                        mView.hintMessage(retGetOrders.getRetmsg());
                    }
                });
    }
}
