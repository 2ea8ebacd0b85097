/*
 * Presenter for a settings screen that forwards navigation requests to the view and fetches system
 * information, which the view receives as update info. The fetch shows a loading indicator with
 * the loadingHint string. It is bound to the activity through the ONDESTORY transformer.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SettingContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.mt.v1.retSysInfo;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View view) {
        super(model, view);
    }

    public void jumpActivity(Class clzz) {
        mView.jumpToActivity(clzz);
    }

    public void getSysInfo() {
        mModel.getSysInfo().compose(getActivity().<retSysInfo>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new
                RxLoadingObservable<retSysInfo>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(retSysInfo retSysInfo) {
                mView.getUpdateInfoSuccess(retSysInfo);
            }

            // A failure response and a thrown error both end in the same argument-less
            // getUpdateInfoFailure call, so the view cannot tell them apart or show the server's
            // message.
            @Override
            public void onDingFailure(retSysInfo retSysInfo) {
                mView.getUpdateInfoFailure();
            }

            @Override
            public void onDingError(Throwable e) {
                mView.getUpdateInfoFailure();
            }
        });
    }
}
