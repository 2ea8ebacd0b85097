/*
 * Declares an activity-scoped Dagger component that injects MainBaseActivity from MainModule and
 * the bindings AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.MainModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.baseui.MainBaseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
	void inject(MainBaseActivity MainActivity);
}
