/*
 * Binds the recommend screen's view, stored at construction, and builds its model from two
 * dependencies that the enclosing component must also be able to provide.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RecommendContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.RecommendModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendModule {
    RecommendContract.View mView;

    public RecommendModule(RecommendContract.View view) {
        mView = view;
    }

    @Provides
    public RecommendContract.View providerView() {
        return mView;
    }

    @Provides
    public RecommendContract.Model providerModel(BikecaWebAPIContext bikecaWebAPIContext, CaService caService) {
        return new RecommendModel(bikecaWebAPIContext, caService);
    }
}
