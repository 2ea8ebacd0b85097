/*
 * Supplies BikeConverterFactory instances. It takes any WebAPIContext from its provider and passes
 * it to HttpUtilModule.provideBikeConverterFactory.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.okhttp.BikeConverterFactory;
import com.meldaza.webapi.WebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideBikeConverterFactoryFactory implements Factory<BikeConverterFactory> {
  private final HttpUtilModule module;
  private final Provider<WebAPIContext> webAPIContextProvider;

  public HttpUtilModule_ProvideBikeConverterFactoryFactory(HttpUtilModule module, Provider<WebAPIContext> webAPIContextProvider) {
    this.module = module;
    this.webAPIContextProvider = webAPIContextProvider;
  }

  @Override
  public BikeConverterFactory get() {
    // Each get() makes a new converter factory around whatever context the provider returns at
    // that moment, so a provider that returns different contexts yields differently bound
    // factories. A null result throws NullPointerException with the shown message.
    return Preconditions.checkNotNull(module.provideBikeConverterFactory(webAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BikeConverterFactory> create(HttpUtilModule module, Provider<WebAPIContext> webAPIContextProvider) {
    return new HttpUtilModule_ProvideBikeConverterFactoryFactory(module, webAPIContextProvider);
  }
}
