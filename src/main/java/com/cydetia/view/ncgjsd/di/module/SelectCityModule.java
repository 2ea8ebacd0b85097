/*
 * Dagger module for the city selection screen. It returns the SelectedCityContract.View passed to
 * its constructor and builds a SelectedCityModel from an MtWebAPIContext, an MtService, a
 * BizlocWebAPIContext and a LocationService. The module is named SelectCity while the contract and
 * model it binds are named SelectedCity, so a search under one spelling misses the other.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SelectedCityContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.SelectedCityModel;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.Provides;

@dagger.Module
public class SelectCityModule {

    SelectedCityContract.View mView;

    public SelectCityModule(SelectedCityContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public SelectedCityContract.View providerView() {
        return mView;
    }

    @Provides
    public SelectedCityContract.Model providerModel(MtWebAPIContext mtWebAPIContext, MtService mtService,
                                             BizlocWebAPIContext bizlocWebAPIContext, LocationService locationService) {
        return new SelectedCityModel(mtWebAPIContext, mtService, bizlocWebAPIContext, locationService);
    }
}
