/*
 * Dagger module for ReportProblemContract that returns the view passed at construction. It builds
 * its model from four dependencies taken from the graph: a BizomWebAPIContext, an OmService, an
 * IotcaWebAPIContext and an IotService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.ReportProblemModel;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.Provides;

@dagger.Module
public class ReportProblemModule {
    ReportProblemContract.View mView;

    public ReportProblemModule(ReportProblemContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ReportProblemContract.View provideView() {
        return mView;
    }


    /**
     * The arguments are forwarded to ReportProblemModel in the same order. The factory for this
     * method also passes its arguments positionally, so any change to this parameter list has to
     * be matched in the factory's get().
     */
    @Provides
    public ReportProblemContract.Model provideModel(BizomWebAPIContext bizOmWebAPIContext, OmService omService
            , IotcaWebAPIContext mIotcaWebAPIContext, IotService mIotService) {
        return new ReportProblemModel(bizOmWebAPIContext,omService,mIotcaWebAPIContext,mIotService);
    }
}
