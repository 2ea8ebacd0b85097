/*
 * Wraps OpenLockModule.provideModel as a Dagger Factory. It holds the module plus providers for
 * the BikebhtWebAPIContext and BhtService. get() resolves both and hands them to the module, which
 * builds the model.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockContract;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenLockModule_ProvideModelFactory
    implements Factory<OpenLockContract.Model> {
  private final OpenLockModule module;

  private final Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider;

  private final Provider<BhtService> bhtServiceProvider;

  public OpenLockModule_ProvideModelFactory(
      OpenLockModule module,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider,
      Provider<BhtService> bhtServiceProvider) {
    this.module = module;
    this.bikebhtWebAPIContextProvider = bikebhtWebAPIContextProvider;
    this.bhtServiceProvider = bhtServiceProvider;
  }

  /**
   * Reads the context provider first, then the BhtService provider, once each per call. Since
   * provideModel uses new, successive calls yield distinct models. A null model triggers
   * NullPointerException with the given message.
   */
  @Override
  public OpenLockContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(bikebhtWebAPIContextProvider.get(), bhtServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static Factory<OpenLockContract.Model> create(
      OpenLockModule module,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider,
      Provider<BhtService> bhtServiceProvider) {
    return new OpenLockModule_ProvideModelFactory(module, bikebhtWebAPIContextProvider, bhtServiceProvider);
  }
}
