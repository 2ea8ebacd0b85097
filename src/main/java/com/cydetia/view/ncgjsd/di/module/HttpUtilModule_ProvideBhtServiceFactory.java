/*
 * Supplies BhtService to the dependency graph. It pulls a BikebhtWebAPIContext from its provider
 * and hands it to HttpUtilModule.provideBhtService, which builds the Retrofit interface.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideBhtServiceFactory implements Factory<BhtService> {
  private final HttpUtilModule module;
  private final Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider;

  public HttpUtilModule_ProvideBhtServiceFactory(HttpUtilModule module, Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider) {
    this.module = module;
    this.bikebhtWebAPIContextProvider = bikebhtWebAPIContextProvider;
  }

  @Override
  public BhtService get() {
    // Every call asks the provider again and calls the module again; nothing is cached here. A
    // null result throws NullPointerException with the given message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideBhtService(bikebhtWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BhtService> create(HttpUtilModule module, Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider) {
    return new HttpUtilModule_ProvideBhtServiceFactory(module, bikebhtWebAPIContextProvider);
  }
}
