/*
 * Dagger factory for BizlocWebAPIContext. It stores the ServiceImpModule given to create or the
 * constructor and calls provideBizlocWebAPIContext on it for every get. The result is not cached,
 * and a null return raises a NullPointerException with the message shown.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBizlocWebAPIContextFactory implements Factory<BizlocWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideBizlocWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public BizlocWebAPIContext get() {
    return Preconditions.checkNotNull(
        module.provideBizlocWebAPIContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BizlocWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideBizlocWebAPIContextFactory(module);
  }
}
