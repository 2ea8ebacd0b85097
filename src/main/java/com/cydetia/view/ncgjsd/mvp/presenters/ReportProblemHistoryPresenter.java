/*
 * Loads the user's past reports for a time range and page, and hands the list or the server's
 * error message to the view. The request uses the inherited token, is composed with the activity's
 * ONDESTORY bind transformer, and shows the default loading indicator of RxLoadingObservable.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemHistoryContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import javax.inject.Inject;

public class ReportProblemHistoryPresenter extends BasePresenter<ReportProblemHistoryContract.Model,ReportProblemHistoryContract.View>{

    @Inject
    public ReportProblemHistoryPresenter(ReportProblemHistoryContract.Model model, ReportProblemHistoryContract.View view) {
        super(model, view);
    }

    /**
     * Passes startTime, endTime and page to the model unchanged, with no parsing or validation. A
     * success gives getData() to getListSuccessed. A failure response gives its retmsg to
     * getUserActivitiesFailed. Thrown errors are not overridden, so only RxLoadingObservable's
     * default error handling runs and the view gets no callback.
     */
    public void getUserActivities(String startTime, String endTime, String page) {
        mModel.getUserActivities(token, startTime, endTime, page)
                .compose(getActivity().<RetGetUserActivities>getBindTransFormer(ActivityEnum.ONDESTORY))
                .subscribe(new RxLoadingObservable<RetGetUserActivities>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetGetUserActivities retGetUserActivities) {
                        super.onDingSuccess(retGetUserActivities);
                        mView.getListSuccessed(retGetUserActivities.getData());
                    }

                    @Override
                    public void onDingFailure(RetGetUserActivities retGetUserActivities) {
                        super.onDingFailure(retGetUserActivities);
                        mView.getUserActivitiesFailed(retGetUserActivities.getRetmsg());
                    }
                });
    }
}
