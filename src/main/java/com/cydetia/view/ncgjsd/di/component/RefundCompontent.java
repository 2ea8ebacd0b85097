/*
 * Declares an activity-scoped Dagger component that injects RefundMsgActivity from RefundModule
 * and what AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.RefundModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.RefundMsgActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RefundModule.class, dependencies = AppComponent.class)
public interface RefundCompontent {
    void inject(RefundMsgActivity refundMsgActivity);
}
