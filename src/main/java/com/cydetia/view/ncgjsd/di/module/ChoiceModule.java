/*
 * Provides the ChoicePileContract view passed in at construction, and a ChoiceModel built from the
 * Bikeca API context and CaService, for Dagger injection.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ChoicePileContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.ChoiceModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ChoiceModule {

    ChoicePileContract.View mView;
    public ChoiceModule(ChoicePileContract.View view) {
      mView=view;
    }
    @Provides
    public ChoicePileContract.View provideView() {
        return mView;
    }
    /**
     * Returns a new ChoiceModel on every call; only the Bikeca pair is needed here.
     */
    @Provides
    public ChoicePileContract.Model provideModel(BikecaWebAPIContext bikecaContext, CaService caService) {
        return new ChoiceModel(bikecaContext,caService);
    }

}
