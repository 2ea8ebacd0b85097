/*
 * Dagger factory that hands out the about-us model by calling providerModel on the module it was
 * created with, each time get runs, caching nothing.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProviderModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  public AboutUsModule_ProviderModelFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.Model get() {
    // A null from the module throws NullPointerException here, so no null model reaches the
    // presenter.
    return Preconditions.checkNotNull(
        module.providerModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.Model> create(AboutUsModule module) {
    return new AboutUsModule_ProviderModelFactory(module);
  }
}
