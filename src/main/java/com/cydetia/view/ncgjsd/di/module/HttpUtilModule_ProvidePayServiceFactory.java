/*
 * Turns HttpUtilModule.providePayService into a Dagger Factory: get() reads a BizpayWebAPIContext
 * from the stored provider and passes it straight to the module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvidePayServiceFactory implements Factory<PayService> {
  private final HttpUtilModule module;

  /**
   * Held as a Provider rather than a value, so the context is obtained on each get() call and not
   * at construction.
   */
  private final Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider;

  public HttpUtilModule_ProvidePayServiceFactory(
      HttpUtilModule module, Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider) {
    this.module = module;
    this.bizpayWebAPIContextProvider = bizpayWebAPIContextProvider;
  }

  @Override
  public PayService get() {
    // A null result is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePayService(bizpayWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor, exposed as a static method that returns the Factory
   * interface.
   */
  public static Factory<PayService> create(
      HttpUtilModule module, Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider) {
    return new HttpUtilModule_ProvidePayServiceFactory(module, bizpayWebAPIContextProvider);
  }
}
