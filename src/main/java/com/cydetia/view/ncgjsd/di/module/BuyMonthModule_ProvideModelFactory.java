/*
 * Supplies BuyMonthContract.Model to Dagger. It keeps a BuyMonthModule and providers for a
 * BikecaWebAPIContext and a CaService. Each get resolves both providers and passes them to
 * provideModel, which builds a new model. A null return triggers a NullPointerException carrying
 * the fixed message.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BuyMonthContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyMonthModule_ProvideModelFactory implements Factory<BuyMonthContract.Model> {
  private final BuyMonthModule module;
  private final Provider<BikecaWebAPIContext> contextProvider;
  private final Provider<CaService> caServiceProvider;

  public BuyMonthModule_ProvideModelFactory(
      BuyMonthModule module,
      Provider<BikecaWebAPIContext> contextProvider,
      Provider<CaService> caServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.caServiceProvider = caServiceProvider;
  }

  @Override
  public BuyMonthContract.Model get() {
    // Providers are passed in provideModel's order, context first and then service. The module
    // reverses them for the BuyMonthModel constructor.
    return Preconditions.checkNotNull(
        module.provideModel(contextProvider.get(), caServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyMonthContract.Model> create(
      BuyMonthModule module,
      Provider<BikecaWebAPIContext> contextProvider,
      Provider<CaService> caServiceProvider) {
    return new BuyMonthModule_ProvideModelFactory(module, contextProvider, caServiceProvider);
  }
}
