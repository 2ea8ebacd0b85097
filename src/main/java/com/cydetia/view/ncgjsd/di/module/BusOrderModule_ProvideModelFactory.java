/*
 * Supplies BusOrderContract.Model to Dagger. It stores a BusOrderModule plus providers for a
 * BizpayWebAPIContext and a PayService. Each get resolves both providers and calls provideModel,
 * which builds a new BusOrderModel, and a null result becomes a NullPointerException with the
 * fixed message. The static create method builds the same factory as the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BusOrderContract;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusOrderModule_ProvideModelFactory implements Factory<BusOrderContract.Model> {
  private final BusOrderModule module;
  /**
   * This provider supplies the bizpay web API context, which is provideModel's first parameter.
   */
  private final Provider<BizpayWebAPIContext> webAPIContextProvider;
  private final Provider<PayService> payServiceProvider;

  public BusOrderModule_ProvideModelFactory(
      BusOrderModule module,
      Provider<BizpayWebAPIContext> webAPIContextProvider,
      Provider<PayService> payServiceProvider) {
    this.module = module;
    this.webAPIContextProvider = webAPIContextProvider;
    this.payServiceProvider = payServiceProvider;
  }

  @Override
  public BusOrderContract.Model get() {
    // Context first, then the pay service, following provideModel's parameter order. Nothing is
    // resolved until this method runs.
    return Preconditions.checkNotNull(
        module.provideModel(webAPIContextProvider.get(), payServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusOrderContract.Model> create(
      BusOrderModule module,
      Provider<BizpayWebAPIContext> webAPIContextProvider,
      Provider<PayService> payServiceProvider) {
    return new BusOrderModule_ProvideModelFactory(module, webAPIContextProvider, payServiceProvider);
  }
}
