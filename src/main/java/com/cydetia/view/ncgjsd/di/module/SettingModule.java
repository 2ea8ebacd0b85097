/*
 * Dagger module for the settings screen that binds the view handed in at construction and builds
 * the model from a MtWebAPIContext and a MtService resolved elsewhere in the graph.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SettingContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.SettingMode;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    /**
     * Fixed for the module's lifetime; providerView returns this same object on each request.
     */
    private SettingContract.View mView;

    public SettingModule(SettingContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public SettingContract.View providerView(){
        return mView;
    }

    /**
     * Both arguments come from other bindings, and a new SettingMode is constructed on every call.
     */
    @Provides
    public SettingContract.Model providerModel(MtWebAPIContext mtWebAPIContext, MtService service){
        return new SettingMode(mtWebAPIContext, service);
    }
}
