/*
 * Dagger factory for SettingContract.Model that resolves a MtWebAPIContext and a MtService through
 * their providers and passes them to SettingModule.providerModel. The module instance and both
 * providers are fixed at construction, and each get() resolves the dependencies again and builds a
 * fresh model.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SettingContract;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProviderModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  /**
   * Supplies the first argument of providerModel; whether repeated get() calls share one context
   * depends on how this provider is scoped.
   */
  private final Provider<MtWebAPIContext> mtWebAPIContextProvider;

  private final Provider<MtService> mtServiceProvider;

  public SettingModule_ProviderModelFactory(SettingModule module,
      Provider<MtWebAPIContext> mtWebAPIContextProvider, Provider<MtService> mtServiceProvider) {
    this.module = module;
    this.mtWebAPIContextProvider = mtWebAPIContextProvider;
    this.mtServiceProvider = mtServiceProvider;
  }

  @Override
  public SettingContract.Model get() {
    // The providers are read in argument order, context first and service second, and a null model
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providerModel(mtWebAPIContextProvider.get(), mtServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same inputs as the constructor and wraps them in a new
   * factory instance each time it is called.
   */
  public static Factory<SettingContract.Model> create(SettingModule module,
      Provider<MtWebAPIContext> mtWebAPIContextProvider, Provider<MtService> mtServiceProvider) {
    return new SettingModule_ProviderModelFactory(module, mtWebAPIContextProvider, mtServiceProvider);
  }
}
