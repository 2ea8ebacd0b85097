/*
 * Declares an activity-scoped Dagger component that injects RechargeActivity, using
 * RechargeWalletModule together with the bindings AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.RechargeWalletModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.RechargeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RechargeWalletModule.class, dependencies = AppComponent.class)
public interface RechargeWalletComponent {
	void inject(RechargeActivity rechargeActivity);
}
