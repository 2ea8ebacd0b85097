/*
 * Declares an activity-scoped Dagger component that injects SearchDestinationStationActivity,
 * using SearchDestinationStationModule together with the bindings AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.SearchDestinationStationModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.SearchDestinationStationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchDestinationStationModule.class, dependencies = AppComponent.class)
public interface SearchDestinationComponent {
    void inject(SearchDestinationStationActivity searchDestinationStationActivity);
}
