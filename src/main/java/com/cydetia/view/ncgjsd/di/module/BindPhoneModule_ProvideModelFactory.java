/*
 * Supplies BindPhoneContract.Model to Dagger. It holds a BindPhoneModule together with providers
 * for a UUmService and a UumWebAPIContext. On each get it resolves both providers, passes them to
 * the module's provideModel, and throws a NullPointerException with the fixed message if the
 * module returned null. The static create method builds the same factory as the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindPhoneContract;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideModelFactory implements Factory<BindPhoneContract.Model> {
  private final BindPhoneModule module;
  private final Provider<UUmService> uUmServiceProvider;
  private final Provider<UumWebAPIContext> uumWebAPIContextProvider;

  public BindPhoneModule_ProvideModelFactory(
      BindPhoneModule module,
      Provider<UUmService> uUmServiceProvider,
      Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    this.module = module;
    this.uUmServiceProvider = uUmServiceProvider;
    this.uumWebAPIContextProvider = uumWebAPIContextProvider;
  }

  @Override
  public BindPhoneContract.Model get() {
    // The service goes first and the web API context second, matching provideModel's parameter
    // order. The providers are read only here, never at construction.
    return Preconditions.checkNotNull(
        module.provideModel(uUmServiceProvider.get(), uumWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.Model> create(
      BindPhoneModule module,
      Provider<UUmService> uUmServiceProvider,
      Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    return new BindPhoneModule_ProvideModelFactory(
        module, uUmServiceProvider, uumWebAPIContextProvider);
  }
}
