/*
 * Dagger factory that produces VerificationCodeContract.VCodeModel through
 * VerificationCodeModule.provideLoginModel. The constructor, or the equivalent static create,
 * stores the module and two providers. Each get() then reads the UUmService and UumWebAPIContext
 * providers, passes the service first and the context second, and null-checks the result. Because
 * provideLoginModel builds a new VerificationCodeModeImp each time, every get() call yields a
 * separate model instance.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.VerificationCodeContract;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCodeModule_ProvideLoginModelFactory implements Factory<VerificationCodeContract.VCodeModel> {
  private final VerificationCodeModule module;

  private final Provider<UUmService> uUmServiceProvider;

  private final Provider<UumWebAPIContext> uumWebAPIContextProvider;

  public VerificationCodeModule_ProvideLoginModelFactory(VerificationCodeModule module,
      Provider<UUmService> uUmServiceProvider, Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    this.module = module;
    this.uUmServiceProvider = uUmServiceProvider;
    this.uumWebAPIContextProvider = uumWebAPIContextProvider;
  }

  @Override
  public VerificationCodeContract.VCodeModel get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(module.provideLoginModel(uUmServiceProvider.get(), uumWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationCodeContract.VCodeModel> create(VerificationCodeModule module,
      Provider<UUmService> uUmServiceProvider, Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    return new VerificationCodeModule_ProvideLoginModelFactory(module, uUmServiceProvider, uumWebAPIContextProvider);
  }
}
