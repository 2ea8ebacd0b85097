/*
 * Declares an activity-scoped Dagger component that injects JobTagActivity, taking bindings from
 * JobTagModule and from AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.JobTagModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.JobTagActivity;

import dagger.Component;

@ActivityScope
@Component(modules = JobTagModule.class, dependencies = AppComponent.class)
public interface JobTagComponent {
	void inject(JobTagActivity jobTagActivity);
}
