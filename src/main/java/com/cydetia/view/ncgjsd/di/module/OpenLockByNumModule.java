/*
 * Supplies the open-lock-by-number screen's view and model to Dagger. The view passed to the
 * constructor is handed back unchanged. The model is built from the third-party web API context
 * and ThirdPartyService that the graph injects.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockByNumContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.OpenLockByNumModel;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class OpenLockByNumModule {


    private OpenLockByNumContract.View mView;

    public OpenLockByNumModule(OpenLockByNumContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public OpenLockByNumContract.View providerView() {
        return mView;
    }

    @Provides
    public OpenLockByNumContract.Model providerModel(ThirdpartyWebAPIContext thirdpartyWebAPIContext, ThirdPartyService thirdPartyService) {
        // Uses new, so every call returns a fresh model. The context is passed before the service,
        // matching OpenLockByNumModel's constructor.
        return new OpenLockByNumModel( thirdpartyWebAPIContext, thirdPartyService);
    }

}
