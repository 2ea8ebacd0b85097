/*
 * Dagger factory for the bus-order view, calling provideView on its stored BusOrderModule each
 * time get runs; create wraps a module in a new factory.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BusOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusOrderModule_ProvideViewFactory implements Factory<BusOrderContract.View> {
  private final BusOrderModule module;

  public BusOrderModule_ProvideViewFactory(BusOrderModule module) {
    this.module = module;
  }

  @Override
  public BusOrderContract.View get() {
    // A null result throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusOrderContract.View> create(BusOrderModule module) {
    return new BusOrderModule_ProvideViewFactory(module);
  }
}
