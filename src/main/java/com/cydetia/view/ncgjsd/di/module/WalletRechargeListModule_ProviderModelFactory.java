/*
 * Dagger factory that yields WalletRechargeListContract.Model via
 * WalletRechargeListModule.providerModel. The module and the BizcoupWebAPIContext and
 * CouponService providers are fixed at construction, through either the constructor or the static
 * create. Each get() asks both providers for values, passes the context first and the service
 * second, and returns the module's result after a null check. Since providerModel creates a new
 * WalletRechargeListModel per call, repeated get() calls give distinct models.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletRechargeListContract;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletRechargeListModule_ProviderModelFactory implements Factory<WalletRechargeListContract.Model> {
  private final WalletRechargeListModule module;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  private final Provider<CouponService> couponServiceProvider;

  public WalletRechargeListModule_ProviderModelFactory(WalletRechargeListModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider) {
    this.module = module;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override
  public WalletRechargeListContract.Model get() {
    // A null result fails here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(module.providerModel(bizcoupWebAPIContextProvider.get(), couponServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletRechargeListContract.Model> create(WalletRechargeListModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider) {
    return new WalletRechargeListModule_ProviderModelFactory(module, bizcoupWebAPIContextProvider, couponServiceProvider);
  }
}
