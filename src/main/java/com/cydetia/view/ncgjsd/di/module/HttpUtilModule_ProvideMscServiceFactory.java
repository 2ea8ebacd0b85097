/*
 * Bridges HttpUtilModule.provideMscService into Dagger: get() pulls an MscWebAPIContext from its
 * provider, passes it to the module and returns the result.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideMscServiceFactory implements Factory<MscService> {
  private final HttpUtilModule module;

  private final Provider<MscWebAPIContext> mscWebAPIContextProvider;

  public HttpUtilModule_ProvideMscServiceFactory(
      HttpUtilModule module, Provider<MscWebAPIContext> mscWebAPIContextProvider) {
    this.module = module;
    this.mscWebAPIContextProvider = mscWebAPIContextProvider;
  }

  @Override
  public MscService get() {
    // Nothing is cached here: each get() asks the provider again and calls the module again, and a
    // null result throws instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMscService(mscWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor, returning the instance typed as
   * Factory.
   */
  public static Factory<MscService> create(
      HttpUtilModule module, Provider<MscWebAPIContext> mscWebAPIContextProvider) {
    return new HttpUtilModule_ProvideMscServiceFactory(module, mscWebAPIContextProvider);
  }
}
