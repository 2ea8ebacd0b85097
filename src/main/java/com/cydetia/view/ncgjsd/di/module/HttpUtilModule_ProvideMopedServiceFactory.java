/*
 * Supplies a MopedService to Dagger by calling the module's provideMopedService with a
 * MopedcaWebAPIContext taken from the injected provider. The context is fetched only when get()
 * runs, so constructing the factory builds nothing.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideMopedServiceFactory implements Factory<MopedService> {
  private final HttpUtilModule module;

  private final Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider;

  public HttpUtilModule_ProvideMopedServiceFactory(
      HttpUtilModule module, Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider) {
    this.module = module;
    this.mopedcaWebAPIContextProvider = mopedcaWebAPIContextProvider;
  }

  @Override
  public MopedService get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideMopedService(mopedcaWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MopedService> create(
      HttpUtilModule module, Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider) {
    return new HttpUtilModule_ProvideMopedServiceFactory(module, mopedcaWebAPIContextProvider);
  }
}
