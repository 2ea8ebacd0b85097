/*
 * Dagger component that injects ApproveRealNameActivity from ApproveRealNameModule plus the
 * bindings AppComponent exposes through its getters.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.ApproveRealNameModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.ApproveRealNameActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApproveRealNameModule.class)
public interface ApproveRealNameComponent {
    /**
     * Call before reading the activity's injected fields.
     */
    void inject(ApproveRealNameActivity activity);
}
