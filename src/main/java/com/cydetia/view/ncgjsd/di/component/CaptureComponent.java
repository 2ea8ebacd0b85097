/*
 * Dagger component that injects CaptureActivity from CaptureModule plus the bindings AppComponent
 * exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.CaptureModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.CaptureActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CaptureModule.class)
public interface CaptureComponent {

    /**
     * ActivityScope bindings are shared only within one built instance of this component.
     */
    void inject(CaptureActivity captureActivity);
}
