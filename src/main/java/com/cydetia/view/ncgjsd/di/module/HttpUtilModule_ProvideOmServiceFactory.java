/*
 * Supplies OmService to the dependency graph. The dependency it feeds the module is a
 * BizomWebAPIContext, so changing provideOmService's parameter type also means changing this
 * provider's type.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideOmServiceFactory implements Factory<OmService> {
  private final HttpUtilModule module;

  private final Provider<BizomWebAPIContext> bizomWebAPIContextProvider;

  public HttpUtilModule_ProvideOmServiceFactory(
      HttpUtilModule module, Provider<BizomWebAPIContext> bizomWebAPIContextProvider) {
    this.module = module;
    this.bizomWebAPIContextProvider = bizomWebAPIContextProvider;
  }

  @Override
  public OmService get() {
    // Calls the module afresh on every get() and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        module.provideOmService(bizomWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OmService> create(
      HttpUtilModule module, Provider<BizomWebAPIContext> bizomWebAPIContextProvider) {
    return new HttpUtilModule_ProvideOmServiceFactory(module, bizomWebAPIContextProvider);
  }
}
