/*
 * Dagger factory for BikebhtWebAPIContext. provideBikebhtWebAPIContext is an instance method, so
 * the factory keeps the ServiceImpModule passed to create or the constructor and calls it on every
 * get. The factory caches nothing, so each get yields a new context with a new key, and a null
 * return throws a NullPointerException.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBikebhtWebAPIContextFactory implements Factory<BikebhtWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideBikebhtWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public BikebhtWebAPIContext get() {
    return Preconditions.checkNotNull(
        module.provideBikebhtWebAPIContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BikebhtWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideBikebhtWebAPIContextFactory(module);
  }
}
