/*
 * Declares an activity-scoped Dagger component that injects MembershipServiceActivity, with
 * bindings coming from MembershipServiceModule and from AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.MembershipServiceModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.MembershipServiceActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MembershipServiceModule.class, dependencies = AppComponent.class)
public interface MembershipServiceComponent {
	void inject(MembershipServiceActivity membershipServiceActivity);
}
