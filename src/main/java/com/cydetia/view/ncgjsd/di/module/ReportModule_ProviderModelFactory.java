/*
 * Dagger Factory that obtains ReportContract.Model from ReportModule.providerModel. The providers
 * are stored, not resolved, at construction. get() asks for the BizomWebAPIContext and then the
 * OmService, and passes them in the module's parameter order, so each call yields a fresh
 * ReportModel.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportContract;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProviderModelFactory implements Factory<ReportContract.Model> {
  private final ReportModule module;
  private final Provider<BizomWebAPIContext> bizomWebAPIContextProvider;
  private final Provider<OmService> omServiceProvider;

  public ReportModule_ProviderModelFactory(ReportModule module,
      Provider<BizomWebAPIContext> bizomWebAPIContextProvider,
      Provider<OmService> omServiceProvider) {
    this.module = module;
    this.bizomWebAPIContextProvider = bizomWebAPIContextProvider;
    this.omServiceProvider = omServiceProvider;
  }

  @Override
  public ReportContract.Model get() {
    // A null from the module would throw a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.providerModel(bizomWebAPIContextProvider.get(), omServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that mirrors the constructor's argument order.
   */
  public static Factory<ReportContract.Model> create(ReportModule module, Provider<BizomWebAPIContext> bizomWebAPIContextProvider, Provider<OmService> omServiceProvider) {
    return new ReportModule_ProviderModelFactory(module, bizomWebAPIContextProvider, omServiceProvider);
  }
}
