/*
 * Declares an activity-scoped Dagger component that injects PayMoneyActivity from PayMoneyModule
 * and the bindings AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.PayMoneyModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.PayMoneyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayMoneyModule.class, dependencies = AppComponent.class)
public interface PayMoneyComponent {
	void inject(PayMoneyActivity payMoneyActivity);
}
