/*
 * Declares an activity-scoped Dagger component with one shared PayBusinessModule graph and two
 * entry points, one for PayBusinessActivity and one for StudentFreeCaseActivity, both also fed by
 * AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.PayBusinessModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.PayBusinessActivity;
import com.cydetia.view.ncgjsd.ui.activity.StudentFreeCaseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayBusinessModule.class, dependencies = AppComponent.class)
public interface PayBusinessComponent {
	void inject(PayBusinessActivity payBusinessActivity);

    void inject(StudentFreeCaseActivity activity);
}
