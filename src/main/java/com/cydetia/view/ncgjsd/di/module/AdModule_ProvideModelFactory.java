/*
 * Dagger factory for the ad model: every get calls provideModel on the module fixed at
 * construction.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.AdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdModule_ProvideModelFactory implements Factory<AdContract.Model> {
  private final AdModule module;

  public AdModule_ProvideModelFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public AdContract.Model get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdContract.Model> create(AdModule module) {
    return new AdModule_ProvideModelFactory(module);
  }
}
