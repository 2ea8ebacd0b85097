/*
 * Supplies BusService. It feeds a CloudposWebAPIContext from its provider into
 * HttpUtilModule.provideBusService, so the bus interface uses the cloudpos context for its
 * converters.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.BusService;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideBusServiceFactory implements Factory<BusService> {
  private final HttpUtilModule module;
  private final Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider;

  public HttpUtilModule_ProvideBusServiceFactory(HttpUtilModule module, Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider) {
    this.module = module;
    this.cloudposWebAPIContextProvider = cloudposWebAPIContextProvider;
  }

  @Override
  public BusService get() {
    // The context is requested anew on each call and the module builds a new interface each time,
    // since this class holds only the module and the provider. A null result throws
    // NullPointerException with the shown message.
    return Preconditions.checkNotNull(module.provideBusService(cloudposWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusService> create(HttpUtilModule module, Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider) {
    return new HttpUtilModule_ProvideBusServiceFactory(module, cloudposWebAPIContextProvider);
  }
}
