/*
 * Dagger factory for BizomWebAPIContext. It needs a module instance because
 * provideBizomWebAPIContext is not static, and it calls that method each time get runs. Every call
 * therefore yields a new context with its own key, and a null becomes a NullPointerException.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBizomWebAPIContextFactory implements Factory<BizomWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideBizomWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public BizomWebAPIContext get() {
    return Preconditions.checkNotNull(
        module.provideBizomWebAPIContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BizomWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideBizomWebAPIContextFactory(module);
  }
}
