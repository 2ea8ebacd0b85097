/*
 * Supplies ThirdPartyService for injection by calling the module's provideThirdPartyService with a
 * ThirdpartyWebAPIContext fetched from its provider on each request.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideThirdPartyServiceFactory
    implements Factory<ThirdPartyService> {
  private final HttpUtilModule module;

  /**
   * Read only inside get(), so the context is resolved each time a service is requested.
   */
  private final Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider;

  public HttpUtilModule_ProvideThirdPartyServiceFactory(
      HttpUtilModule module, Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider) {
    this.module = module;
    this.thirdpartyWebAPIContextProvider = thirdpartyWebAPIContextProvider;
  }

  @Override
  public ThirdPartyService get() {
    // The module is invoked on every get() with no caching here, and a null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideThirdPartyService(thirdpartyWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that takes the same arguments as the constructor.
   */
  public static Factory<ThirdPartyService> create(
      HttpUtilModule module, Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider) {
    return new HttpUtilModule_ProvideThirdPartyServiceFactory(module, thirdpartyWebAPIContextProvider);
  }
}
