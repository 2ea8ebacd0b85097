/*
 * Dagger factory for BizpayWebAPIContext. It keeps the ServiceImpModule passed in and delegates
 * each get to provideBizpayWebAPIContext. Nothing is stored between calls, so every get builds a
 * fresh context and key, and a null result throws a NullPointerException.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideBizpayWebAPIContextFactory implements Factory<BizpayWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideBizpayWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public BizpayWebAPIContext get() {
    return Preconditions.checkNotNull(
        module.provideBizpayWebAPIContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BizpayWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideBizpayWebAPIContextFactory(module);
  }
}
