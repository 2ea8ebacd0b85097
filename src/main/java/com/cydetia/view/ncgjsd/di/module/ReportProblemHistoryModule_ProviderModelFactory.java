/*
 * Implements Dagger's Factory for ReportProblemHistoryContract.Model by delegating to
 * ReportProblemHistoryModule.providerModel. Nothing is resolved at construction. Each get() calls
 * the BizomWebAPIContext provider and then the OmService provider and hands both to the module.
 * The module builds a new ReportProblemHistoryModel every time, so two get() calls never return
 * the same model.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemHistoryContract;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportProblemHistoryModule_ProviderModelFactory implements Factory<ReportProblemHistoryContract.Model> {
  private final ReportProblemHistoryModule module;
  private final Provider<BizomWebAPIContext> bizOmWebAPIContextProvider;
  private final Provider<OmService> omServiceProvider;

  public ReportProblemHistoryModule_ProviderModelFactory(ReportProblemHistoryModule module,
      Provider<BizomWebAPIContext> bizOmWebAPIContextProvider,
      Provider<OmService> omServiceProvider) {
    this.module = module;
    this.bizOmWebAPIContextProvider = bizOmWebAPIContextProvider;
    this.omServiceProvider = omServiceProvider;
  }

  @Override
  public ReportProblemHistoryContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // yields null.
    return Preconditions.checkNotNull(module.providerModel(bizOmWebAPIContextProvider.get(), omServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, with identical parameters.
   */
  public static Factory<ReportProblemHistoryContract.Model> create(ReportProblemHistoryModule module, Provider<BizomWebAPIContext> bizOmWebAPIContextProvider, Provider<OmService> omServiceProvider) {
    return new ReportProblemHistoryModule_ProviderModelFactory(module, bizOmWebAPIContextProvider, omServiceProvider);
  }
}
