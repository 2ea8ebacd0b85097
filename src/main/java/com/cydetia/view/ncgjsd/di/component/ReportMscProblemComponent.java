/*
 * Declares an activity-scoped Dagger component that injects ReportMaProblemActivity, reusing
 * ReportProblemModule together with the bindings exposed by AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.ReportProblemModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.ReportMaProblemActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReportProblemModule.class, dependencies = AppComponent.class)
public interface ReportMscProblemComponent {
    void inject(ReportMaProblemActivity problemManageActivity);
}
