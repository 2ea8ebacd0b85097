/*
 * Dagger component that injects BindCardActivity using BindCardModule and the app-level bindings
 * AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.BindCardModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.BindCardActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindCardModule.class)
public interface BindCardComponent {
    /**
     * Call before any injected field of the activity is read.
     */
    void inject(BindCardActivity activity);
}
