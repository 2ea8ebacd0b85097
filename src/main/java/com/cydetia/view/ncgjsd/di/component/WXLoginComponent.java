/*
 * Standalone singleton Dagger component, with no AppComponent dependency, that builds WXServiceApi
 * from WXLoginModule alone.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.WXServiceApi;
import com.cydetia.view.ncgjsd.di.module.WXLoginModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * @描述: 微信登录Component
 */
@Singleton
@Component(modules = {WXLoginModule.class})
public interface WXLoginComponent {
    // This is a provision method, not injection: each call returns the same singleton-scoped
    // instance from this component.
    WXServiceApi getWXServiceApi();
}
