/*
 * Supplies CompileContract's view and model to Dagger. The model is a CompileModel assembled from
 * the Uum and Bizom API contexts and their UUmService and OmService clients.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CompileContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.CompileModel;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module

public class CompileModule {
    CompileContract.View mView;
    public CompileModule(CompileContract.View view){
        mView = view;
    }
    @Provides
    public CompileContract.View providerView(){
        return mView;
    }
    /**
     * Builds a fresh CompileModel on each call, passing the four arguments in the order received.
     */
    @Provides
    public CompileContract.Model providerModel(UumWebAPIContext uumContext,UUmService uumService, BizomWebAPIContext bizomContext,OmService omService){
        return  new CompileModel(uumContext,uumService,bizomContext,omService);
    }
}
