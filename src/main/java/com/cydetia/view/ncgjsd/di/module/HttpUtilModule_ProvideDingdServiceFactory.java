/*
 * Supplies DingdService. It feeds a DingdWebAPIContext from its provider into
 * HttpUtilModule.provideDingdService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.DingdService;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideDingdServiceFactory implements Factory<DingdService> {
  private final HttpUtilModule module;
  private final Provider<DingdWebAPIContext> dingdWebAPIContextProvider;

  public HttpUtilModule_ProvideDingdServiceFactory(HttpUtilModule module, Provider<DingdWebAPIContext> dingdWebAPIContextProvider) {
    this.module = module;
    this.dingdWebAPIContextProvider = dingdWebAPIContextProvider;
  }

  @Override
  public DingdService get() {
    // No instance is stored, so each get() builds a new interface around a freshly requested
    // context. A null result throws NullPointerException with the shown message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideDingdService(dingdWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DingdService> create(HttpUtilModule module, Provider<DingdWebAPIContext> dingdWebAPIContextProvider) {
    return new HttpUtilModule_ProvideDingdServiceFactory(module, dingdWebAPIContextProvider);
  }
}
