/*
 * Dagger module for the phone-input screen. It serves the constructor's view as the contract View,
 * as the Activity for the WeChat API and as a BaseActivity, and it builds the login model from an
 * injected UUmService and UumWebAPIContext.
 */
package com.cydetia.view.ncgjsd.di.module;

import android.app.Activity;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.InputPhoneContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.InputPhoneModelImp;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class InputPhoneModule {

    InputPhoneContract.View mView;

    public InputPhoneModule(InputPhoneContract.View view) {
        mView = view;
    }

    @Provides
    public InputPhoneContract.View provideView() {
        return mView;
    }

    @Provides
    public InputPhoneContract.LoginModel provideLoginModel(UUmService uUmService, UumWebAPIContext uumWebAPIContext) {
        return new InputPhoneModelImp(uUmService,uumWebAPIContext);
    }

    @Provides
    public IWXAPI provideIWAPI(){
        // Requires mView to be an Activity; otherwise this cast throws a ClassCastException.
        return WXAPIFactory.createWXAPI((Activity) mView, "YOUR_WECHAT_APP_ID", true);
    }

    @Provides
    public BaseActivity provideBaseActivity(){
        // In the same way, requires mView to be an InputPhoneActivity.
        return (InputPhoneActivity)mView;
    }
}
