/*
 * Declares an activity-scoped Dagger component that injects ReturnElectricBikeActivity, using
 * ReturnEletricBikeModule together with the bindings AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.ReturnEletricBikeModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.ReturnElectricBikeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReturnEletricBikeModule.class, dependencies = AppComponent.class)
public interface ReturnEletricBikeComponent {
    void inject(ReturnElectricBikeActivity returnElectricBikeActivity);
}
