/*
 * Reports a bike that could not be locked normally. failureCloseLock forwards the bike number, the
 * chosen return status, the unlock-failure value and the scanned nail and site sets to the model.
 * It then turns the reply into either the view's success callback or its failure callback. Every
 * path other than an accepted reply ends in getFailureCloseLockFailure.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.HandlerLockContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.iotca.v1.PostFaultReturnBike;
import com.meldaza.webapi.iotca.v1.RetFaultReturnBike;

import java.util.HashSet;

import javax.inject.Inject;

public class HandlerLockPresenter extends BasePresenter<HandlerLockContract.Model, HandlerLockContract.View> {

    @Inject
    public HandlerLockPresenter(HandlerLockContract.Model model, HandlerLockContract.View view) {
        super(model, view);
    }

    public void failureCloseLock(String bikeNo, String selectedReturnStatus, String unlockFailure, HashSet<PostFaultReturnBike.BleScanNail> scanNails,HashSet<PostFaultReturnBike.BleScanSite> scanSites) {
        mModel.failureCloseLock(bikeNo, selectedReturnStatus, unlockFailure, scanNails,scanSites).compose(getActivity().<RetFaultReturnBike>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetFaultReturnBike>(getActivity()) {
            @Override
            public void onDingSuccess(RetFaultReturnBike value) {
                // A successful reply counts only when checkStatus is exactly "0". Any other value,
                // including null, which the constant-first equals handles without throwing, shows
                // retmsg as a toast and ends in the failure callback.
                if ("0".equals(value.getCheckStatus())) {
                    mView.getFailureCloseLockSuccess(value);
                } else {
                    ToastUtils.showToast(HandlerLockPresenter.this.getActivity(), value.getRetmsg());
                    mView.getFailureCloseLockFailure();
                }
            }

            @Override
            public void onDingFailure(RetFaultReturnBike value) {
                mView.hintMessage(value.getRetmsg());
                mView.getFailureCloseLockFailure();
            }

            // On errors no message is shown here; the view only gets the failure callback.
            @Override
            public void onDingError(Throwable e) {
                mView.getFailureCloseLockFailure();
            }
        });
    }

}
