/*
 * Supplies CertifyService. It takes a CertifyWebAPIContext from its provider and hands it to
 * HttpUtilModule.provideCertifyService, which wraps the context in the service's converter
 * factory.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideCertifyServiceFactory implements Factory<CertifyService> {
  private final HttpUtilModule module;
  private final Provider<CertifyWebAPIContext> certifyWebAPIContextProvider;

  public HttpUtilModule_ProvideCertifyServiceFactory(HttpUtilModule module, Provider<CertifyWebAPIContext> certifyWebAPIContextProvider) {
    this.module = module;
    this.certifyWebAPIContextProvider = certifyWebAPIContextProvider;
  }

  @Override
  public CertifyService get() {
    // The provider and the module are consulted on every call, and no instance is kept. A null
    // from provideCertifyService throws NullPointerException with the shown message.
    return Preconditions.checkNotNull(module.provideCertifyService(certifyWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertifyService> create(HttpUtilModule module, Provider<CertifyWebAPIContext> certifyWebAPIContextProvider) {
    return new HttpUtilModule_ProvideCertifyServiceFactory(module, certifyWebAPIContextProvider);
  }
}
