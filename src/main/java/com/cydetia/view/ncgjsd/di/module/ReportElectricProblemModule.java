/*
 * Dagger module that binds ReportElectricProblemContract's view and model. It returns the view
 * passed at construction and builds a ReportElectricProblemModel from a ThirdpartyWebAPIContext
 * and a ThirdPartyService. Its methods are named provideView and provideModel, which is why the
 * matching factory class ends in ProvideModelFactory.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportElectricProblemContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.ReportElectricProblemModel;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.Provides;

@dagger.Module
public class ReportElectricProblemModule {
    ReportElectricProblemContract.View mView;

    public ReportElectricProblemModule(ReportElectricProblemContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ReportElectricProblemContract.View provideView() {
        return mView;
    }


    /**
     * Each request constructs a new model, and no caching happens here.
     */
    @Provides
    public ReportElectricProblemContract.Model provideModel(ThirdpartyWebAPIContext mThirdpartyWebAPIContext, ThirdPartyService mThirdPartyService) {
        return new ReportElectricProblemModel(mThirdpartyWebAPIContext,mThirdPartyService);
    }
}
