/*
 * Supplies LocationService. It takes a BizlocWebAPIContext from its provider and hands it to
 * HttpUtilModule.provideLocationService, so location calls convert through that context.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final HttpUtilModule module;
  private final Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider;

  public HttpUtilModule_ProvideLocationServiceFactory(HttpUtilModule module, Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider) {
    this.module = module;
    this.bizlocWebAPIContextProvider = bizlocWebAPIContextProvider;
  }

  @Override
  public LocationService get() {
    // Each call re-reads the provider and asks the module for a new interface, because this class
    // holds only those two references. A null result throws NullPointerException carrying the
    // shown message instead of returning null.
    return Preconditions.checkNotNull(module.provideLocationService(bizlocWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationService> create(HttpUtilModule module, Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider) {
    return new HttpUtilModule_ProvideLocationServiceFactory(module, bizlocWebAPIContextProvider);
  }
}
