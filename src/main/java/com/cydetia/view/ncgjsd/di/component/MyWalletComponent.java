/*
 * Declares an activity-scoped Dagger component that injects MyWalletActivity from MyWalletModule
 * and the bindings exposed by AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.MyWalletModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.MyWalletActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyWalletModule.class, dependencies=AppComponent.class)
public interface MyWalletComponent {
	void inject(MyWalletActivity myWalletActivity);
}
