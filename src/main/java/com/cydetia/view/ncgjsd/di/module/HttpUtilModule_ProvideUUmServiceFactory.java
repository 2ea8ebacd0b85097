/*
 * Provides the UUmService that InputPhoneModule's login model also takes, building it through
 * HttpUtilModule.provideUUmService from a UumWebAPIContext.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideUUmServiceFactory implements Factory<UUmService> {
  private final HttpUtilModule module;

  /**
   * Queried only inside get(), so the context is not obtained until a UUmService is requested.
   */
  private final Provider<UumWebAPIContext> uumWebAPIContextProvider;

  public HttpUtilModule_ProvideUUmServiceFactory(
      HttpUtilModule module, Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    this.module = module;
    this.uumWebAPIContextProvider = uumWebAPIContextProvider;
  }

  @Override
  public UUmService get() {
    // Throws a NullPointerException instead of returning null when the module returns nothing.
    return Preconditions.checkNotNull(
        module.provideUUmService(uumWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UUmService> create(
      HttpUtilModule module, Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    return new HttpUtilModule_ProvideUUmServiceFactory(module, uumWebAPIContextProvider);
  }
}
