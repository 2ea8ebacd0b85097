/*
 * Dagger module for ReportContract that returns its constructor-supplied view. For each model
 * request it creates a new ReportModel from a BizomWebAPIContext and an OmService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.ReportModel;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.Provides;

@dagger.Module
public class ReportModule {
    /**
     * Package-private view reference, returned as-is by providerView.
     */
    ReportContract.View mView;

    public ReportModule(ReportContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ReportContract.View providerView() {
        return mView;
    }

    @Provides
    public ReportContract.Model providerModel(BizomWebAPIContext bizomWebAPIContext, OmService omService) {
        return new ReportModel(bizomWebAPIContext,omService);
    }
}
