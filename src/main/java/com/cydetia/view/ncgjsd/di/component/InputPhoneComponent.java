/*
 * Declares an activity-scoped Dagger component with one shared InputPhoneModule graph and two
 * entry points, one for InputPhoneActivity and one for WXEntryActivity, both also drawing on
 * AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.InputPhoneModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.wxapi.WXEntryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = InputPhoneModule.class, dependencies = AppComponent.class)
public interface InputPhoneComponent {
    void inject(InputPhoneActivity inputPhoneActivity);

    void inject(WXEntryActivity activity);
}
