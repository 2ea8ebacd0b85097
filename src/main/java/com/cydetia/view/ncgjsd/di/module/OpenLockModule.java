/*
 * Binds the open-lock screen for Dagger. provideView returns the view captured in the constructor,
 * and provideModel builds a new OpenLockModel from an injected BikebhtWebAPIContext and
 * BhtService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.OpenLockModel;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class OpenLockModule {
    OpenLockContract.View mView;

    public OpenLockModule(OpenLockContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public OpenLockContract.View provideView() {
        return mView;
    }

    /**
     * Argument order matches OpenLockModel's constructor, context first.
     */
    @Provides
    public OpenLockContract.Model provideModel(BikebhtWebAPIContext context, BhtService bhtService) {
        return new OpenLockModel(context, bhtService);
    }
}
