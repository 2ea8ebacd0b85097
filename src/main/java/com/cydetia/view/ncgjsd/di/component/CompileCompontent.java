/*
 * Dagger component that injects CompileActivity from CompileModule and the bindings exposed by
 * AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.CompileModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.CompileActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompileModule.class)
public interface CompileCompontent {

    /**
     * Call before the activity uses its injected fields.
     */
    void inject(CompileActivity presenterAddressActivity);
}
