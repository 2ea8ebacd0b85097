/*
 * Declares an activity-scoped Dagger component that injects ReportProblemActivity, using
 * ReportProblemModule and the bindings exposed by AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.ReportProblemModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReportProblemModule.class, dependencies = AppComponent.class)
public interface ReportProblemComponent {
    void inject(ReportProblemActivity reportProblemActivity);
}
