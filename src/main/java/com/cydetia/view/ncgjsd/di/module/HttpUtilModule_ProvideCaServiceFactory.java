/*
 * Supplies CaService by passing a BikecaWebAPIContext obtained from its provider to
 * HttpUtilModule.provideCaService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideCaServiceFactory implements Factory<CaService> {
  private final HttpUtilModule module;
  private final Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider;

  public HttpUtilModule_ProvideCaServiceFactory(HttpUtilModule module, Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider) {
    this.module = module;
    this.bikeCaWebAPIContextProvider = bikeCaWebAPIContextProvider;
  }

  @Override
  public CaService get() {
    // Nothing is cached here: each get() re-reads the provider and builds a new Retrofit interface
    // through the module. A null result throws NullPointerException with the message given instead
    // of returning null.
    return Preconditions.checkNotNull(module.provideCaService(bikeCaWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaService> create(HttpUtilModule module, Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider) {
    return new HttpUtilModule_ProvideCaServiceFactory(module, bikeCaWebAPIContextProvider);
  }
}
