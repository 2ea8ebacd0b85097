/*
 * Declares an activity-scoped Dagger component that injects SelectCityActivity, taking bindings
 * from SelectCityModule and from AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.SelectCityModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.SelectCityActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelectCityModule.class, dependencies = AppComponent.class)
public interface SelectCityComponent {
    void inject(SelectCityActivity selectCityActivity);
}
