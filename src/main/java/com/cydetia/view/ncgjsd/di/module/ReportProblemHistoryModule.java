/*
 * Dagger module for ReportProblemHistoryContract. It hands back the view given to its constructor
 * and constructs a ReportProblemHistoryModel from a BizomWebAPIContext and an OmService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemHistoryContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.ReportProblemHistoryModel;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.Provides;

@dagger.Module
public class ReportProblemHistoryModule {
    /**
     * Private and assigned only in the constructor, so providerView returns the same instance for
     * the module's whole life.
     */
    private ReportProblemHistoryContract.View mView;

    public ReportProblemHistoryModule(ReportProblemHistoryContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ReportProblemHistoryContract.View providerView() {
        return mView;
    }

    @Provides
    public ReportProblemHistoryContract.Model providerModel(BizomWebAPIContext bizOmWebAPIContext, OmService omService) {
        return new ReportProblemHistoryModel(bizOmWebAPIContext, omService);
    }
}
