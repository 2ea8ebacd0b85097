/*
 * Declares an activity-scoped Dagger component that injects HandlerLockActivity, using
 * HandlerLockModule plus whatever AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.HandlerLockModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.HandlerLockActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HandlerLockModule.class, dependencies = AppComponent.class)
public interface HandlerLockComponent {
    void inject(HandlerLockActivity activity);
}
