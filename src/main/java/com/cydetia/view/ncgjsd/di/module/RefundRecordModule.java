/*
 * Dagger module for RefundRecordContract that exposes the view given at construction. Whenever the
 * model is requested, it builds a new RefundRecordModel from a BikecaWebAPIContext and a
 * CaService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundRecordContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.RefundRecordModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Provides;

@dagger.Module
public class RefundRecordModule {
    /**
     * Holds the view for providerView; nothing in this class reassigns it after construction.
     */
    RefundRecordContract.View mView;

    public RefundRecordModule(RefundRecordContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public RefundRecordContract.View providerView() {
        return mView;
    }

    @Provides
    public RefundRecordContract.Model providerModel(BikecaWebAPIContext bikecaWebAPIContext,CaService caService) {
        return new RefundRecordModel(bikecaWebAPIContext,caService);
    }
}
