/*
 * Adapts IntimacyAccountModule.providerModel to Dagger's Factory. On each get() it pulls a
 * CaService and a BikecaWebAPIContext from the stored providers and hands them to the module,
 * which returns a new IntimacyAccountModel.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.IntimacyAccountContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntimacyAccountModule_ProviderModelFactory
    implements Factory<IntimacyAccountContract.Model> {
  private final IntimacyAccountModule module;

  private final Provider<CaService> caServiceProvider;

  /**
   * Like caServiceProvider, this is dereferenced only inside get(), so the dependency is obtained
   * only when a model is requested.
   */
  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  public IntimacyAccountModule_ProviderModelFactory(
      IntimacyAccountModule module,
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    this.module = module;
    this.caServiceProvider = caServiceProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
  }

  @Override
  public IntimacyAccountContract.Model get() {
    // The service comes first and the context second, to match providerModel. A null model throws
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providerModel(caServiceProvider.get(), bikecaWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same three arguments in the same order.
   */
  public static Factory<IntimacyAccountContract.Model> create(
      IntimacyAccountModule module,
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    return new IntimacyAccountModule_ProviderModelFactory(
        module, caServiceProvider, bikecaWebAPIContextProvider);
  }
}
