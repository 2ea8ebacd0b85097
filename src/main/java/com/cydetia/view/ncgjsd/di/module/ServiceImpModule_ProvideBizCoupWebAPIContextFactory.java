/*
 * Dagger factory for BizcoupWebAPIContext. It holds the ServiceImpModule needed to call the
 * instance method provideBizCoupWebAPIContext. Every get runs that method again, producing a fresh
 * context and key, and a null result is rejected with a NullPointerException.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBizCoupWebAPIContextFactory implements Factory<BizcoupWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideBizCoupWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public BizcoupWebAPIContext get() {
    return Preconditions.checkNotNull(
        module.provideBizCoupWebAPIContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BizcoupWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideBizCoupWebAPIContextFactory(module);
  }
}
