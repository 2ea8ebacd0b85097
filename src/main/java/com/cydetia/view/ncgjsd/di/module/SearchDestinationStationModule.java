/*
 * Dagger module for the search destination station screen. It keeps the view passed to its
 * constructor and returns it from providerView. providerModel wraps the injected
 * BikecaWebAPIContext and CaService in a new SearchDestinationStationModel. Its methods are named
 * providerX, and the matching factory class names follow that spelling.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SearchDestinationStationContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.SearchDestinationStationModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Provides;

@dagger.Module
public class SearchDestinationStationModule {

    private SearchDestinationStationContract.View mView;

    public SearchDestinationStationModule(SearchDestinationStationContract.View view) {
        this.mView = view;
    }

    @Provides
    public SearchDestinationStationContract.View providerView() {
        return mView;
    }

    @Provides
    public SearchDestinationStationContract.Model providerModel(BikecaWebAPIContext bikeCaWebAPIContext, CaService caService) {
        return new SearchDestinationStationModel(bikeCaWebAPIContext, caService);
    }
}
