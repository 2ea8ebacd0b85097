/*
 * Queries the progress of a refund and cancels a pending one. Both methods call the model with the
 * inherited token, show an RxLoadingObservable with a progress message tied to the activity, and
 * report to the view through paired success and failure callbacks; a failure reply passes its
 * retmsg and a thrown error passes the exception message to the same failure callback. Only a
 * successful cancel refreshes business info through initBizInfo with the injected CaService and
 * web API context, which are set after the constructor, so cancel must not run before injection.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundRecordContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetQueryProgress;
import com.meldaza.webapi.bikeca.v1.RetRevokeRefund;

import javax.inject.Inject;

public class RefundRecordPresenter extends BasePresenter<RefundRecordContract.Model, RefundRecordContract.View> {

    @Inject
    CaService mCaService;
    @Inject
    BikecaWebAPIContext mBikecaWebAPIContext;

    @Inject
    public RefundRecordPresenter(RefundRecordContract.Model model, RefundRecordContract.View rootView) {
        super(model, rootView);
    }


    public void getProgress() {
        // getProgress keeps no local state; the view receives the whole RetQueryProgress and
        // decides what to show.
        mModel.getRefundProgress(token)
                .compose(getActivity().<RetQueryProgress>getBindTransFormer(ActivityEnum.ONDESTORY))// 绑定Activity销毁事件
                .subscribe(new RxLoadingObservable<RetQueryProgress>(getActivity(), "正在刷新退款状态...") {
                    @Override
                    public void onDingSuccess(RetQueryProgress progress) {
                        super.onDingSuccess(progress);
                        mView.getProgressSuccessed(progress);
                    }

                    @Override
                    public void onDingFailure(RetQueryProgress progress) {
                        super.onDingFailure(progress);
                        mView.getProgressFailed(progress.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);

                        // If the exception carries no message, getMessage() returns null and that
                        // null is what the view receives.
                        mView.getProgressFailed(e.getMessage());
                    }
                });
    }

    public void cancel() {
        mModel.cancelRefund(token)
                .compose(getActivity().<RetRevokeRefund>getBindTransFormer(ActivityEnum.ONDESTORY))// 绑定Activity销毁事件
                .subscribe(new RxLoadingObservable<RetRevokeRefund>(getActivity(), "取消退款请求中...") {
                    @Override
                    public void onDingSuccess(RetRevokeRefund refund) {
                        super.onDingSuccess(refund);

                        // Business info is refreshed before the view is told, and only here; a
                        // failed or errored cancel leaves it untouched.
                        initBizInfo(mBikecaWebAPIContext, mCaService);
                        mView.cancelSuccessed(refund.getRetmsg());
                    }

                    @Override
                    public void onDingFailure(RetRevokeRefund refund) {
                        super.onDingFailure(refund);

                        mView.cancelFailed(refund.getRetmsg());
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);

                        mView.cancelFailed(e.getMessage());
                    }
                });
    }
}
