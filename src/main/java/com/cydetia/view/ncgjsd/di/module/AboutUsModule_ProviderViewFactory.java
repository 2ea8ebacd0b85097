/*
 * Dagger factory that supplies the about-us view by calling providerView on its stored module on
 * every get.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProviderViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProviderViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    // A null view from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.View> create(AboutUsModule module) {
    return new AboutUsModule_ProviderViewFactory(module);
  }
}
