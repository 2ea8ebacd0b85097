/*
 * Declares an activity-scoped Dagger component that injects IntimacyAccountActivity from
 * IntimacyAccountModule together with the bindings AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.IntimacyAccountModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.IntimacyAccountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = IntimacyAccountModule.class, dependencies = AppComponent.class)
public interface IntimacyAccountComponent {
    void inject(IntimacyAccountActivity activity);
}
