/*
 * Declares an activity-scoped Dagger component that injects MemberCenterActivity, drawing on
 * MemberCenterModule and on what AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.MemberCenterModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.MemberCenterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MemberCenterModule.class, dependencies = AppComponent.class)
public interface MemberCenterComponent {
	void inject(MemberCenterActivity memberCenterActivity);
}
