/*
 * Dagger component that injects BindMobileCardActivity from BindMobileModule plus bindings exposed
 * by AppComponent's provision methods.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.BindMobileModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.BindMobileCardActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindMobileModule.class)
public interface BindMobileComponent {
    void inject(BindMobileCardActivity activity);
}
