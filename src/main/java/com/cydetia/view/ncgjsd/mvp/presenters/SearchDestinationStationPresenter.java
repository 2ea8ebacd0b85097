/*
 * Presenter that searches stations by keyword within a city, one page at a time, and hands the
 * results to the view. The request is bound through the activity's transformer for
 * ActivityEnum.ONDESTORY. It is observed with a loading observer created without a message
 * argument.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SearchDestinationStationContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import javax.inject.Inject;

public class SearchDestinationStationPresenter extends BasePresenter<SearchDestinationStationContract.Model,
        SearchDestinationStationContract.View> {
    @Inject
    public SearchDestinationStationPresenter(SearchDestinationStationContract.Model model, SearchDestinationStationContract
            .View view) {
        super(model, view);
    }

    public void getNetpointQuery(String key_word, String city_code, String page) {
        // All three arguments are passed through unchanged as strings, including the page number.
        // Each callback runs the base class handler first and then notifies the view with the full
        // RetQueryDevices.
        mModel.getNetpointQuery(key_word, city_code, page).compose(getActivity().<RetQueryDevices>getBindTransFormer
                (ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetQueryDevices>(getActivity()) {
            @Override
            public void onDingSuccess(RetQueryDevices retQueryDevices) {
                super.onDingSuccess(retQueryDevices);
                mView.getNetPointQuerySuccess(retQueryDevices);
            }

            @Override
            public void onDingFailure(RetQueryDevices retQueryDevices) {
                super.onDingFailure(retQueryDevices);
                mView.getNetPointQueryFault(retQueryDevices);
            }
        });
    }
}
