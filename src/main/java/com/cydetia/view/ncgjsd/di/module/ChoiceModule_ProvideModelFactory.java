/*
 * A Dagger Factory that produces a ChoicePileContract.Model on demand. Its get() resolves the
 * Bikeca context and the CaService from their providers, passes them to ChoiceModule.provideModel
 * and rejects a null result.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ChoicePileContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoiceModule_ProvideModelFactory  implements Factory<ChoicePileContract.Model>{
  private final ChoiceModule module;
  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;
  private final Provider<CaService> caServiceProvider;

  public ChoiceModule_ProvideModelFactory(ChoiceModule module, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider, Provider<CaService> caServiceProvider) {
    this.module = module;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
  }

  /**
   * A new model is built on each call, since provideModel uses new. checkNotNull throws a
   * NullPointerException with the message below instead of returning null.
   */
  @Override
  public ChoicePileContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(bikecaWebAPIContextProvider.get(), caServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Shorthand for the constructor, with identical argument order.
   */
  public static Factory<ChoicePileContract.Model> create(ChoiceModule module, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider, Provider<CaService> caServiceProvider) {
    return new ChoiceModule_ProvideModelFactory(module, bikecaWebAPIContextProvider, caServiceProvider);
  }
}
