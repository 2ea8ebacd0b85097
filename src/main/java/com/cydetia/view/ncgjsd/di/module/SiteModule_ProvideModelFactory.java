/*
 * Dagger factory for SiteContract.Model that stores a SiteModule and four dependency providers,
 * then on each get() resolves them and calls provideModel. Resolution is deferred until get(), and
 * since nothing is retained the module builds a new model per call. The field order matches
 * provideModel's parameter order.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SiteContract;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteModule_ProvideModelFactory implements Factory<SiteContract.Model> {
  private final SiteModule module;

  /**
   * Resolved first and passed as the BikecaWebAPIContext argument.
   */
  private final Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider;

  /**
   * Resolved second, feeding provideModel's BikebhtWebAPIContext parameter.
   */
  private final Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider;

  /**
   * Third argument; instance sharing across calls depends on this provider's own binding.
   */
  private final Provider<BhtService> bhtServiceProvider;

  /**
   * Resolved last, after the two contexts and BhtService.
   */
  private final Provider<CaService> caServiceProvider;

  public SiteModule_ProvideModelFactory(SiteModule module,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider,
      Provider<BhtService> bhtServiceProvider, Provider<CaService> caServiceProvider) {
    this.module = module;
    this.bikeCaWebAPIContextProvider = bikeCaWebAPIContextProvider;
    this.bikebhtWebAPIContextProvider = bikebhtWebAPIContextProvider;
    this.bhtServiceProvider = bhtServiceProvider;
    this.caServiceProvider = caServiceProvider;
  }

  @Override
  public SiteContract.Model get() {
    // The four provider calls run left to right before provideModel, so an exception from one
    // skips the rest, and a null model raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(bikeCaWebAPIContextProvider.get(), bikebhtWebAPIContextProvider.get(), bhtServiceProvider.get(), caServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the constructor's parameter order; each call returns a new factory
   * wrapping the given module and providers.
   */
  public static Factory<SiteContract.Model> create(SiteModule module,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider,
      Provider<BhtService> bhtServiceProvider, Provider<CaService> caServiceProvider) {
    return new SiteModule_ProvideModelFactory(module, bikeCaWebAPIContextProvider, bikebhtWebAPIContextProvider, bhtServiceProvider, caServiceProvider);
  }
}
