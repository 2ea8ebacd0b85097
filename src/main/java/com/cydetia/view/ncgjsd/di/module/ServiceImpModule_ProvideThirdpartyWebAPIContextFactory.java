/*
 * Dagger factory that hands out a ThirdpartyWebAPIContext by calling
 * provideThirdpartyWebAPIContext on the ServiceImpModule it was built with.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideThirdpartyWebAPIContextFactory implements Factory<ThirdpartyWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideThirdpartyWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public ThirdpartyWebAPIContext get() {
    // Every get() runs the module method again with no memoizing; a null result is rejected with
    // NullPointerException so consumers never receive null.
    return Preconditions.checkNotNull(module.provideThirdpartyWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdpartyWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideThirdpartyWebAPIContextFactory(module);
  }
}
