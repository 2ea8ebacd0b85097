/*
 * Dagger factory that turns WalletUsedListModule.providerModel into a Factory for
 * WalletUsedListContract.Model. It stores the module plus providers for BizcoupWebAPIContext and
 * CouponService, and does no work until get() runs. Each get() reads both providers, calls
 * providerModel with the context first and the service second, and returns the new
 * WalletUsedListModel it builds, so no model is shared between calls.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletUsedListContract;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletUsedListModule_ProviderModelFactory implements Factory<WalletUsedListContract.Model> {
  private final WalletUsedListModule module;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  private final Provider<CouponService> couponServiceProvider;

  public WalletUsedListModule_ProviderModelFactory(WalletUsedListModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider) {
    this.module = module;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override
  public WalletUsedListContract.Model get() {
    // checkNotNull turns a null return from providerModel into a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(module.providerModel(bizcoupWebAPIContextProvider.get(), couponServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletUsedListContract.Model> create(WalletUsedListModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider) {
    return new WalletUsedListModule_ProviderModelFactory(module, bizcoupWebAPIContextProvider, couponServiceProvider);
  }
}
