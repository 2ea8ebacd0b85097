/*
 * Dagger module for the route record screen. It returns the view given at construction as the
 * contract view and builds a RouteRecordModel from the injected BikecaWebAPIContext and CaService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.RouteRecordModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Provides;

@dagger.Module
public class RouteRecordModule {

    RouteRecordContract.View mView;

    public RouteRecordModule(RouteRecordContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public RouteRecordContract.View provideView() {
        return mView;
    }

    @Provides
    public RouteRecordContract.Model provideModel(BikecaWebAPIContext bikeCaWebAPIContext, CaService caService) {
        return new RouteRecordModel(bikeCaWebAPIContext, caService);
    }
}
