/*
 * Provides the HandlerLockContract view captured at construction, and a HandlerLockModel built
 * from the Iotca API context and IotService, for Dagger injection.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.HandlerLockContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.HandlerLockModel;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class HandlerLockModule {
    private HandlerLockContract.View mView;

    public HandlerLockModule(HandlerLockContract.View view){
        mView = view;
    }
    @Provides
    public HandlerLockContract.View providerView(){
        return mView;
    }
    /**
     * Returns a new HandlerLockModel on every call, passing the context first and the service
     * second.
     */
    @Provides
    public HandlerLockContract.Model providerModel(IotcaWebAPIContext iotcaContext,IotService iotService){
        return new HandlerLockModel(iotcaContext,iotService);
    }
}
