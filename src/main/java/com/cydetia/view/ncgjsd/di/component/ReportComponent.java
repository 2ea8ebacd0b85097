/*
 * Declares an activity-scoped Dagger component that injects ReportActivity from ReportModule and
 * the bindings AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.ReportModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.ReportActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReportModule.class, dependencies = AppComponent.class)
public interface ReportComponent {
	void inject(ReportActivity reportActivity);
}
