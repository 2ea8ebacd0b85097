/*
 * Dagger factory for CaptureElectricContract.View: it stores a CaptureEletricModule and calls its
 * providerView on every get, returning the result unchanged.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureElectricContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureEletricModule_ProviderViewFactory implements Factory<CaptureElectricContract.View> {
  private final CaptureEletricModule module;

  public CaptureEletricModule_ProviderViewFactory(CaptureEletricModule module) {
    this.module = module;
  }

  @Override
  public CaptureElectricContract.View get() {
    // The not-null check turns a null view into NullPointerException before any injection uses it.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaptureElectricContract.View> create(CaptureEletricModule module) {
    return new CaptureEletricModule_ProviderViewFactory(module);
  }
}
