/*
 * Adapts RecommendModule.providerModel to Dagger's Factory interface for RecommendContract.Model.
 * The module and providers for BikecaWebAPIContext and CaService are stored up front, and get()
 * resolves both and passes them on.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RecommendContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendModule_ProviderModelFactory
    implements Factory<RecommendContract.Model> {
  private final RecommendModule module;

  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  private final Provider<CaService> caServiceProvider;

  public RecommendModule_ProviderModelFactory(
      RecommendModule module,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    this.module = module;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
  }

  /**
   * Calls the module again on every request, reading the context provider before the CaService
   * provider. A null result raises NullPointerException with the message shown.
   */
  @Override
  public RecommendContract.Model get() {
    return Preconditions.checkNotNull(
        module.providerModel(bikecaWebAPIContextProvider.get(), caServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; no argument is checked here.
   */
  public static Factory<RecommendContract.Model> create(
      RecommendModule module,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    return new RecommendModule_ProviderModelFactory(
        module, bikecaWebAPIContextProvider, caServiceProvider);
  }
}
