/*
 * Dagger factory for BikecaWebAPIContext. Because provideBikeCaWebAPIContext is static, the
 * factory needs no module, and create always returns the single shared INSTANCE. Each get still
 * builds a new context with its own key and throws a NullPointerException if the result is null.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBikeCaWebAPIContextFactory implements Factory<BikecaWebAPIContext> {
  private static final ServiceImpModule_ProvideBikeCaWebAPIContextFactory INSTANCE = new ServiceImpModule_ProvideBikeCaWebAPIContextFactory();

  @Override
  public BikecaWebAPIContext get() {
    return Preconditions.checkNotNull(
        ServiceImpModule.provideBikeCaWebAPIContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BikecaWebAPIContext> create() {
    return INSTANCE;
  }
}
