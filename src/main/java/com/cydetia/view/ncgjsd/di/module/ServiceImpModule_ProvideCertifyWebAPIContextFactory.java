/*
 * Dagger factory that yields a CertifyWebAPIContext by calling provideCertifyWebAPIContext on the
 * ServiceImpModule instance it was built with, so a module must be supplied through create or the
 * constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideCertifyWebAPIContextFactory implements Factory<CertifyWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideCertifyWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public CertifyWebAPIContext get() {
    // Nothing is cached here, so every get() calls the module again; a null result throws
    // NullPointerException with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(module.provideCertifyWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertifyWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideCertifyWebAPIContextFactory(module);
  }
}
