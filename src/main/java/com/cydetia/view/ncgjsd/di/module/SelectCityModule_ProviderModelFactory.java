/*
 * Dagger factory for the selected city model. It keeps the module and four providers, and on each
 * get it reads one value from each provider and passes them to the module's providerModel. Nothing
 * is cached, so repeated calls produce separate models.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SelectedCityContract;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCityModule_ProviderModelFactory implements Factory<SelectedCityContract.Model> {
  /**
   * Module instance whose providerModel does the construction.
   */
  private final SelectCityModule module;
  /**
   * The four providers run in the order they are declared, which matches providerModel's parameter
   * order: the MtWebAPIContext and MtService come first, then the BizlocWebAPIContext and
   * LocationService.
   */
  private final Provider<MtWebAPIContext> mtWebAPIContextProvider;
  private final Provider<MtService> mtServiceProvider;
  private final Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider;
  private final Provider<LocationService> locationServiceProvider;

  public SelectCityModule_ProviderModelFactory(SelectCityModule module,
      Provider<MtWebAPIContext> mtWebAPIContextProvider,
      Provider<MtService> mtServiceProvider,
      Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider,
      Provider<LocationService> locationServiceProvider) {
    this.module = module;
    this.mtWebAPIContextProvider = mtWebAPIContextProvider;
    this.mtServiceProvider = mtServiceProvider;
    this.bizlocWebAPIContextProvider = bizlocWebAPIContextProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public SelectedCityContract.Model get() {
    // Any exception thrown by a provider or by the SelectedCityModel constructor propagates to the
    // caller unchanged. Only a null result is converted, into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providerModel(
            mtWebAPIContextProvider.get(),
            mtServiceProvider.get(),
            bizlocWebAPIContextProvider.get(),
            locationServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor without validating anything. A null module or provider fails at get
   * time, not here.
   */
  public static Factory<SelectedCityContract.Model> create(SelectCityModule module,
      Provider<MtWebAPIContext> mtWebAPIContextProvider,
      Provider<MtService> mtServiceProvider,
      Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider,
      Provider<LocationService> locationServiceProvider) {
    return new SelectCityModule_ProviderModelFactory(module, mtWebAPIContextProvider, mtServiceProvider, bizlocWebAPIContextProvider, locationServiceProvider);
  }
}
