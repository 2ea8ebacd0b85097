/*
 * Dagger module for the intimacy-account screen. It returns the view given at construction and
 * builds an IntimacyAccountModel from an injected CaService and BikecaWebAPIContext.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.IntimacyAccountContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.IntimacyAccountModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class IntimacyAccountModule {
    IntimacyAccountContract.View mView;

    public IntimacyAccountModule(IntimacyAccountContract.View view) {

        mView = view;
    }

    @Provides
    public IntimacyAccountContract.View providerView(){
        return mView;
    }

    /**
     * Constructs a new IntimacyAccountModel on each call; the module caches nothing.
     */
    @Provides
    public IntimacyAccountContract.Model providerModel(CaService caService, BikecaWebAPIContext bikecaWebAPIContext){
        return new IntimacyAccountModel(caService,bikecaWebAPIContext);
    }
}
