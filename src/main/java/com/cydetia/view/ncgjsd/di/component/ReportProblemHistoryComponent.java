/*
 * Declares an activity-scoped Dagger component that injects ReportProblemHistoryActivity, taking
 * bindings from ReportProblemHistoryModule and from what AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.ReportProblemHistoryModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReportProblemHistoryModule.class, dependencies = AppComponent.class)
public interface ReportProblemHistoryComponent {
    void inject(ReportProblemHistoryActivity problemHistoryActivity);
}
