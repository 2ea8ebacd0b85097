/*
 * Hands out MaElectricRouteContract.View from MaElectricRouteModule.providerView(); get() repeats
 * the module call each time, and create() is a static shorthand for the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MaElectricRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaElectricRouteModule_ProviderViewFactory implements Factory<MaElectricRouteContract.View> {
  private final MaElectricRouteModule module;

  public MaElectricRouteModule_ProviderViewFactory(MaElectricRouteModule module) {
    this.module = module;
  }

  @Override
  public MaElectricRouteContract.View get() {
    // A null return is rejected here with a NullPointerException and this message, so consumers
    // never receive a null view.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaElectricRouteContract.View> create(MaElectricRouteModule module) {
    return new MaElectricRouteModule_ProviderViewFactory(module);
  }
}
