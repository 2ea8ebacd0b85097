/*
 * Declares an activity-scoped Dagger component that injects OpenLockByNumActivity, using
 * OpenLockByNumModule plus what AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.OpenLockByNumModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.OpenLockByNumActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OpenLockByNumModule.class, dependencies = AppComponent.class)
public interface OpenLockByNumComponent {
    void inject(OpenLockByNumActivity activity);
}
