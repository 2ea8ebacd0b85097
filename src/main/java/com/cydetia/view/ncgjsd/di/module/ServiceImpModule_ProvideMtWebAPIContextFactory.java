/*
 * Dagger factory returning a MtWebAPIContext taken from provideMtWebAPIContext on the
 * ServiceImpModule instance stored at construction.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideMtWebAPIContextFactory implements Factory<MtWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideMtWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public MtWebAPIContext get() {
    // The module is asked again on every call; if it returns null, checkNotNull throws
    // NullPointerException here rather than passing null to consumers.
    return Preconditions.checkNotNull(module.provideMtWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MtWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideMtWebAPIContextFactory(module);
  }
}
