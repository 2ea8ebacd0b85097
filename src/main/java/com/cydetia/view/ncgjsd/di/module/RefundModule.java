/*
 * Dagger module for RefundContract that returns the view passed to its constructor. On each model
 * request it creates a new RefundModel from a BikecaWebAPIContext and a CaService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.RefundModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Provides;

@dagger.Module
public class RefundModule {
    /**
     * Package-private field holding the view; providerView returns it unchanged.
     */
    RefundContract.View mView;

    public RefundModule(RefundContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public RefundContract.View providerView() {
        return mView;
    }

    @Provides
    public RefundContract.Model providerModel(BikecaWebAPIContext bikecaWebAPIContext,CaService caService) {
        return new RefundModel(bikecaWebAPIContext,caService);
    }
}
