/*
 * Declares an activity-scoped Dagger component that injects PersonalActivity, drawing on
 * PersonalModule and on the bindings of AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.PersonalModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.PersonalActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PersonalModule.class, dependencies = AppComponent.class)
public interface PersonalComponent {
	void inject(PersonalActivity personalActivity);
}
