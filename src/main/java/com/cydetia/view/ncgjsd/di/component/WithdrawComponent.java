/*
 * Dagger component that injects WithdrawActivity from WithdrawModule and AppComponent's exposed
 * bindings, scoped to ActivityScope.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.WithdrawModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.WithdrawActivity;

import dagger.Component;

/**
 * @描述 提现Component
 **/

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawComponent {
    void inject(WithdrawActivity activity);
}
