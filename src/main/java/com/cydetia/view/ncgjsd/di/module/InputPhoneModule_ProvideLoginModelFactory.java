/*
 * Builds the phone-input login model for Dagger. get() resolves a UUmService and a
 * UumWebAPIContext from two providers and passes them, in that order, to
 * InputPhoneModule.provideLoginModel, which wraps them in an InputPhoneModelImp.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.InputPhoneContract;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputPhoneModule_ProvideLoginModelFactory
    implements Factory<InputPhoneContract.LoginModel> {
  private final InputPhoneModule module;

  private final Provider<UUmService> uUmServiceProvider;

  /**
   * Both providers are read only in get(), so neither dependency is obtained before a login model
   * is requested.
   */
  private final Provider<UumWebAPIContext> uumWebAPIContextProvider;

  public InputPhoneModule_ProvideLoginModelFactory(
      InputPhoneModule module,
      Provider<UUmService> uUmServiceProvider,
      Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    this.module = module;
    this.uUmServiceProvider = uUmServiceProvider;
    this.uumWebAPIContextProvider = uumWebAPIContextProvider;
  }

  @Override
  public InputPhoneContract.LoginModel get() {
    // The argument order must match provideLoginModel's signature, with the service first and the
    // context second. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginModel(uUmServiceProvider.get(), uumWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The parameters match the constructor's one for one.
   */
  public static Factory<InputPhoneContract.LoginModel> create(
      InputPhoneModule module,
      Provider<UUmService> uUmServiceProvider,
      Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    return new InputPhoneModule_ProvideLoginModelFactory(
        module, uUmServiceProvider, uumWebAPIContextProvider);
  }
}
