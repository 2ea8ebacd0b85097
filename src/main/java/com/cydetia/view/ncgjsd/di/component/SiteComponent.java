/*
 * Dagger component that injects SiteActivity from SiteModule and AppComponent's exposed bindings,
 * scoped to ActivityScope.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.SiteModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.SiteActivity;

import dagger.Component;

/**
 * @描述: 切换城市Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SiteModule.class)
public interface SiteComponent {
    void inject(SiteActivity activity);
}
