/*
 * Declares a fragment-scoped Dagger component that injects MaElectricFragment, using
 * MaElectricRouteModule and the bindings exposed by AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.MaElectricRouteModule;
import com.cydetia.view.ncgjsd.di.scope.FragmentScope;
import com.cydetia.view.ncgjsd.ui.activity.MaElectricFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MaElectricRouteModule.class, dependencies = AppComponent.class)
public interface MaElectricRouteComponent {
    void inject(MaElectricFragment fragment);
}
