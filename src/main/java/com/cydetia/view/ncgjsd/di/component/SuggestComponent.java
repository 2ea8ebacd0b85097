/*
 * Dagger component that injects SuggestActivity from SuggestModule and AppComponent's exposed
 * bindings, scoped to ActivityScope.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.SuggestModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.SuggestActivity;

import dagger.Component;

/**
 * @描述 意见反馈页面
 **/

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SuggestModule.class)
public interface SuggestComponent {
    void inject(SuggestActivity activity);
}
