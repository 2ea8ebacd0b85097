/*
 * Declares an activity-scoped Dagger component that injects RedPackageActivity, taking bindings
 * from RedPackageModule and from AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.RedPackageModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.RedPackageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RedPackageModule.class, dependencies = AppComponent.class)
public interface RedPackageComponent {
	void inject(RedPackageActivity redPackagePanel);
}
