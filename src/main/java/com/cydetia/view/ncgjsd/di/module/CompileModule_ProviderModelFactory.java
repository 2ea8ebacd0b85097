/*
 * Implements Factory for CompileContract.Model. It keeps the CompileModule and four Providers
 * captured by the constructor or by create. On each get() it reads all four providers, calls
 * providerModel with their values and checks the result for null.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CompileContract;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileModule_ProviderModelFactory implements Factory<CompileContract.Model>{
  private final CompileModule module;
  /**
   * The providers follow providerModel's signature: Uum context, UUmService, Bizom context, then
   * OmService.
   */
  private final Provider<UumWebAPIContext> uumWebAPIContextProvider;
  private final Provider<UUmService> uUmServiceProvider;
  private final Provider<BizomWebAPIContext> bizomWebAPIContextProvider;
  private final Provider<OmService> omServiceProvider;

  public CompileModule_ProviderModelFactory(CompileModule module, Provider<UumWebAPIContext> uumWebAPIContextProvider, Provider<UUmService> uUmServiceProvider, Provider<BizomWebAPIContext> bizomWebAPIContextProvider, Provider<OmService> omServiceProvider) {
    this.module = module;
    this.uumWebAPIContextProvider = uumWebAPIContextProvider;
    this.uUmServiceProvider = uUmServiceProvider;
    this.bizomWebAPIContextProvider = bizomWebAPIContextProvider;
    this.omServiceProvider = omServiceProvider;
  }

  /**
   * Nothing here caches the result, so each call yields a new CompileModel. A null from
   * providerModel becomes a NullPointerException with the message below.
   */
  @Override
  public CompileContract.Model get() {
    return Preconditions.checkNotNull(
        module.providerModel(uumWebAPIContextProvider.get(), uUmServiceProvider.get(), bizomWebAPIContextProvider.get(), omServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand that only calls the constructor, with the same argument order.
   */
  public static Factory<CompileContract.Model> create(CompileModule module, Provider<UumWebAPIContext> uumWebAPIContextProvider, Provider<UUmService> uUmServiceProvider, Provider<BizomWebAPIContext> bizomWebAPIContextProvider, Provider<OmService> omServiceProvider) {
    return new CompileModule_ProviderModelFactory(module, uumWebAPIContextProvider, uUmServiceProvider, bizomWebAPIContextProvider, omServiceProvider);
  }
}
