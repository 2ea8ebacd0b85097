/*
 * Binds the personal screen's MVP pieces from one stored view: the view itself, a fresh
 * PersonalModel per request, a WeChat IWXAPI made with the view as its Activity, and the view
 * again as a BaseActivity. The casts assume the view passed to the constructor is a
 * PersonalActivity.
 */
package com.cydetia.view.ncgjsd.di.module;

import android.app.Activity;

import com.cydetia.view.ncgjsd.mvp.mv.contract.PersonalContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.PersonalModel;
import com.cydetia.view.ncgjsd.ui.activity.PersonalActivity;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Module;
import dagger.Provides;

/**
 * The model takes its contexts and services per call, so it needs nothing injected.
 */
@Module
public class PersonalModule {
    /**
     * The only state; every provider below reads it, so it must be set before the component asks
     * for any binding.
     */
    PersonalContract.View mView;

    public PersonalModule(PersonalContract.View view) {
        mView = view;
    }

    @Provides
    public PersonalContract.View provideView() {
        return mView;
    }

    @Provides
    public PersonalContract.Model provideModel() {
        return new PersonalModel();
    }

    @Provides
    public IWXAPI provideIWAPI() {
        // Casting mView to Activity throws ClassCastException if the view is not an Activity; a
        // new IWXAPI is created on each request.
        return WXAPIFactory.createWXAPI((Activity) mView, "YOUR_WECHAT_APP_ID", true);
    }

    @Provides
    public BaseActivity provideBaseActivity() {
        // Casts to PersonalActivity, so a view of any other type throws ClassCastException here
        // even if it is a BaseActivity.
        return (PersonalActivity) mView;
    }
}
