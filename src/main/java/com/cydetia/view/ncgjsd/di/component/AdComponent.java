/*
 * Dagger component that injects AdActivity from AdModule and the provision methods of
 * AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.AdModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.AdActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AdModule.class)
public interface AdComponent {
    /**
     * Must be called before the activity uses any injected field.
     */
    void inject(AdActivity activity);
}
