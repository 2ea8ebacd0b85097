/*
 * Presenter for real-name certification. It submits identity details with the user's token and
 * later queries the approval status, reporting each outcome to the view. Both calls go through the
 * model, apply the activity transformer keyed to ActivityEnum.ONDESTORY, and subscribe a loading
 * observer that shows a string resource. checkStatus passes caService and bikecaWebAPIContext,
 * which ApproveNamePresenter_MembersInjector fills in after construction, so it must not run
 * before injection.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveNameContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetCheckCertifyStatus;
import com.meldaza.webapi.certify.v1.RetCertify;

import javax.inject.Inject;

public class ApproveNamePresenter extends BasePresenter<ApproveNameContract.Model, ApproveNameContract.View> {
    /**
     * Set after construction by the members injector and handed to the model by checkStatus.
     */
    @Inject
    CaService caService;
    @Inject
    BikecaWebAPIContext bikecaWebAPIContext;

    @Inject
    public ApproveNamePresenter(ApproveNameContract.Model model, ApproveNameContract.View view) {
        super(model, view);
    }

    public void getRetCertify(String name, String sex, String phone, String front, String back) {
        String token = UserTokenManager.getToken();


        // The five user-entered values and the current token are passed through unchanged. Only
        // failure results and success are overridden here, so thrown errors go to
        // RxLoadingObservable's own handling.
        mModel.getRetCertify(name, sex, phone, front, back, token)
                .compose(getActivity().<RetCertify>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCertify>(getActivity(), R.string.uploadInfo) {
                    @Override
                    public void onDingFailure(RetCertify result) {
                        mView.hintMessage(result.getRetmsg());
                    }

                    public void onDingSuccess(RetCertify result) {
                        mView.successUpload();

                    }
                });
    }

    /**
     * 查询身份证验证审批状态
     *
     */
    public void checkStatus() {
        // The literal "Manual" is the first argument. The token is read fresh on each call, so a
        // token change between calls is picked up.
        mModel.getRetCheckCertifyStatus("Manual", UserTokenManager.getToken(), caService, bikecaWebAPIContext)
                .compose(getActivity().<RetCheckCertifyStatus>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetCheckCertifyStatus>(getActivity(), R.string.approving) {
                    @Override
                    public void onDingFailure(RetCheckCertifyStatus result) {
                        mView.failureApprove();
                    }

                    public void onDingSuccess(RetCheckCertifyStatus result) {
                        mView.successApprove();


                    }
                });
    }
}
