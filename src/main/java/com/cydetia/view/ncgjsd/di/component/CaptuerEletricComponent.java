/*
 * Dagger component that injects CaptureElectricBikeActivity from CaptureEletricModule and the
 * bindings AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.CaptureEletricModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.CaptureElectricBikeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CaptureEletricModule.class)
public interface CaptuerEletricComponent {

    void inject(CaptureElectricBikeActivity captureActivity);
}
