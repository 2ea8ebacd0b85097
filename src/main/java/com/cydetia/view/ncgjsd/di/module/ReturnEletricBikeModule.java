/*
 * Dagger module for ReturnElectricBikeContract that gives out the view supplied at construction.
 * It creates a ReturnElectricBikeModel from a ThirdpartyWebAPIContext and a ThirdPartyService, and
 * each providerModel call builds a new model.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReturnElectricBikeContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.ReturnElectricBikeModel;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.Provides;

@dagger.Module
public class ReturnEletricBikeModule {
    /**
     * Private and set only in the constructor; providerView returns it unchanged.
     */
    private ReturnElectricBikeContract.View mView;

    public ReturnEletricBikeModule(ReturnElectricBikeContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ReturnElectricBikeContract.View providerView() {
        return mView;
    }


    @Provides
    public ReturnElectricBikeContract.Model providerModel(ThirdpartyWebAPIContext mThirdpartyWebAPIContext,
                                                   ThirdPartyService mThirdPartyService){
        return new ReturnElectricBikeModel(mThirdpartyWebAPIContext,mThirdPartyService);
    }
}
