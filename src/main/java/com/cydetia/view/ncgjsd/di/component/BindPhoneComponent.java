/*
 * Dagger component that injects BindPhoneNumActivity from BindPhoneModule and the bindings
 * AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.BindPhoneModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.BindPhoneNumActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindPhoneModule.class)
public interface BindPhoneComponent {
    void inject(BindPhoneNumActivity activity);
}
