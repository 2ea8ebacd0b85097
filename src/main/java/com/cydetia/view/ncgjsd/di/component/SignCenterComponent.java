/*
 * Dagger component that injects SignCenterActivity from SignCenterModule and AppComponent's
 * exposed bindings, within ActivityScope.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.SignCenterModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.SignCenterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignCenterModule.class)
public interface SignCenterComponent {
    void injent(SignCenterActivity activity);
}
