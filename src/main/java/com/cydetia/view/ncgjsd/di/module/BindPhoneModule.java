/*
 * Dagger module for the bind-phone screen: it keeps the view passed to its constructor and returns
 * it on request, and builds a BIndPhoneNumModel from the UUmService and web API context the graph
 * supplies.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindPhoneContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.BIndPhoneNumModel;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Module;
import dagger.Provides;

/**
 * Describe: 绑定手机号码
 */
@Module
public class BindPhoneModule {
    BindPhoneContract.View mView;

    public BindPhoneModule(BindPhoneContract.View view) {
        mView = view;
    }

    @Provides
    public BindPhoneContract.View provideView() {
        return mView;
    }

    @Provides
    public BindPhoneContract.Model provideModel(UUmService uUmService, UumWebAPIContext uumWebAPIContext) {
        // Each call creates a new model; nothing here keeps one.
        return new BIndPhoneNumModel(uUmService, uumWebAPIContext);
    }
}
