/*
 * Supplies the ad view to Dagger by asking its module's provideView on each get; create is the
 * static entry the component uses.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.AdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdModule_ProvideViewFactory implements Factory<AdContract.View> {
  private final AdModule module;

  public AdModule_ProvideViewFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public AdContract.View get() {
    // Null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdContract.View> create(AdModule module) {
    return new AdModule_ProvideViewFactory(module);
  }
}
