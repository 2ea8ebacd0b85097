/*
 * Declares an activity-scoped Dagger component that injects RecommendActivity, taking bindings
 * from RecommendModule and from AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.RecommendModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.RecommendActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RecommendModule.class, dependencies = AppComponent.class)
public interface RecommendCompontent {
    void inject(RecommendActivity recommendActivity);
}
