/*
 * Dagger factory that obtains a MopedcaWebAPIContext from the instance method
 * provideMopedcaWebAPIContext of the ServiceImpModule passed in at creation.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideMopedcaWebAPIContextFactory implements Factory<MopedcaWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideMopedcaWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public MopedcaWebAPIContext get() {
    // Each call reaches the module afresh, so any reuse of one context must come from the module
    // or from a scoped wrapper; a null result fails with NullPointerException.
    return Preconditions.checkNotNull(module.provideMopedcaWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MopedcaWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideMopedcaWebAPIContextFactory(module);
  }
}
