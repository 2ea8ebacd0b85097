/*
 * Declares an activity-scoped Dagger component that injects RouteRecordActivity, taking bindings
 * from RouteRecordAModule and from AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.RouteRecordAModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RouteRecordAModule.class, dependencies = AppComponent.class)
public interface RouteRecordAComponent {
    void inject(RouteRecordActivity recordActivity);
}
