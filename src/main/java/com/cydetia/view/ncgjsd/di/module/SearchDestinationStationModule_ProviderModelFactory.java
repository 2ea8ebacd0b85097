/*
 * Dagger factory for the search destination station model. It stores the module and two providers
 * and calls the module's providerModel on every get. Each call therefore builds a new model from
 * whatever the two providers return at that moment.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SearchDestinationStationContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchDestinationStationModule_ProviderModelFactory implements Factory<SearchDestinationStationContract.Model> {
  private final SearchDestinationStationModule module;
  private final Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider;
  private final Provider<CaService> caServiceProvider;

  public SearchDestinationStationModule_ProviderModelFactory(SearchDestinationStationModule module,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    this.module = module;
    this.bikeCaWebAPIContextProvider = bikeCaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
  }

  @Override
  public SearchDestinationStationContract.Model get() {
    // The context is fetched before the service. If providerModel returns null, the call throws a
    // NullPointerException with the message below instead of handing back null.
    return Preconditions.checkNotNull(
        module.providerModel(
            bikeCaWebAPIContextProvider.get(),
            caServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. The arguments are stored unchecked, so a missing provider shows up
   * only at the first get.
   */
  public static Factory<SearchDestinationStationContract.Model> create(SearchDestinationStationModule module,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    return new SearchDestinationStationModule_ProviderModelFactory(module, bikeCaWebAPIContextProvider, caServiceProvider);
  }
}
