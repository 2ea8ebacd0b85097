/*
 * Dagger component that injects VerificationCodeActivity from VerificationCodeModule and
 * AppComponent's exposed bindings, scoped to ActivityScope.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.VerificationCodeModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.VerificationCodeActivity;

import dagger.Component;

/**
 * @描述 验证码Component
 **/

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerificationCodeModule.class)
public interface VerificationCodeComponent {
    void inject(VerificationCodeActivity activity);
}
