/*
 * Dagger module for the suggestion screen that binds the view handed to its constructor and builds
 * a SuggestModel from a BizomWebAPIContext and an OmService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SuggestContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.SuggestModel;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.Provides;

@dagger.Module
public class SuggestModule {

    /**
     * Held for the module's lifetime and returned as-is by providerView.
     */
    private SuggestContract.View mView;

    public SuggestModule(SuggestContract.View view) {
        mView = view;
    }

    @Provides
    public SuggestContract.View providerView(){
        return mView;
    }

    @Provides
    public SuggestContract.Model providerModel(BizomWebAPIContext bizomWebAPIContext, OmService omService){
        return new SuggestModel(bizomWebAPIContext,omService);
    }

}
