/*
 * Presenter that fetches trip records for a time range and bike type and reports them to the view.
 * The request uses the token inherited from BasePresenter. It runs through RxSchedulers.io_main()
 * with a non-loading observer rather than through the activity's bind transformer.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxNoLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import javax.inject.Inject;

public class RouteRecordPresenter extends BasePresenter<RouteRecordContract.Model, RouteRecordContract.View> {
    @Inject
    public RouteRecordPresenter(RouteRecordContract.Model model, RouteRecordContract.View view) {
        super(model, view);
    }

    public void getTrips(String start, String end, String bikeType) {
        // Success stops the refresh before handing over the records. A failure response shows its
        // retmsg and then calls failureGetTrips without stopping the refresh here. A thrown error
        // only stops the refresh.
        mModel.getTripRecords(start, end, token, bikeType).compose(RxSchedulers.<RetPerTripRecordsNew>io_main()).subscribe(new
                RxNoLoadingObservable<RetPerTripRecordsNew>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetPerTripRecordsNew retPerTripRecordsNew) {
                        mView.stopRefresh();
                        mView.successGetTrips(retPerTripRecordsNew);
                    }

                    @Override
                    public void onDingFailure(RetPerTripRecordsNew retPerTripRecordsNew) {
                        mView.hintMessage(retPerTripRecordsNew.getRetmsg());
                        mView.failureGetTrips(retPerTripRecordsNew);
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        mView.stopRefresh();
                    }
                });
    }
}
