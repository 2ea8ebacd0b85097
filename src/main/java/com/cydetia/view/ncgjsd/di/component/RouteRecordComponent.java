/*
 * Declares a fragment-scoped Dagger component that injects BikeStrokeRouteFragment, with bindings
 * from RouteRecordModule and from what AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.RouteRecordModule;
import com.cydetia.view.ncgjsd.di.scope.FragmentScope;
import com.cydetia.view.ncgjsd.ui.fragment.BikeStrokeRouteFragment;

import dagger.Component;

@FragmentScope
@Component(modules = RouteRecordModule.class, dependencies = AppComponent.class)
public interface RouteRecordComponent {
    void inject(BikeStrokeRouteFragment bikeStrokeRouteFragment);
}
