/*
 * Dagger component that injects StartActivity from StartModule and AppComponent's exposed
 * bindings, scoped to ActivityScope.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.StartModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.StartActivity;

import dagger.Component;

/**
 * @描述: 启动页Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StartModule.class)
public interface StartComponent {
    void inject(StartActivity activity);
}
