/*
 * Declares an activity-scoped Dagger component that injects RefundRecordActivity, with bindings
 * from RefundRecordModule and from AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.RefundRecordModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.RefundRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RefundRecordModule.class, dependencies = AppComponent.class)
public interface RefundRecordComponent {
    void inject(RefundRecordActivity refundRecordActivity);
}
