/*
 * Dagger module for the verification code screen. It keeps the View handed to its constructor and
 * returns it from provideView. On each provideLoginModel call it builds a new
 * VerificationCodeModeImp from the injected UUmService and UumWebAPIContext.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.VerificationCodeContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.VerificationCodeModeImp;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Provides;

@dagger.Module
public class VerificationCodeModule {

    VerificationCodeContract.View mView;

    public VerificationCodeModule(VerificationCodeContract.View mView){
        this.mView = mView;
    }

    @Provides
    public VerificationCodeContract.View provideView(){
        return mView;
    }

    @Provides
    public VerificationCodeContract.VCodeModel provideLoginModel(UUmService service, UumWebAPIContext context){
        return new VerificationCodeModeImp(service, context);
    }
}
