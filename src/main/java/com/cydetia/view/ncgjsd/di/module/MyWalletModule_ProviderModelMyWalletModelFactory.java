/*
 * Lets Dagger request the wallet model, storing the module and four providers at construction.
 * Each get() reads the providers in this order: BizcoupWebAPIContext, CouponService, CaService,
 * BikecaWebAPIContext. It passes those values to providerModelMyWalletModel and throws a
 * NullPointerException with the stated message if that method returns null.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MyWalletContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletModule_ProviderModelMyWalletModelFactory
    implements Factory<MyWalletContract.Model> {

  /**
   * The module whose providerModelMyWalletModel builds the model; it is called again on every
   * get().
   */
  private final MyWalletModule module;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  private final Provider<CouponService> couponServiceProvider;

  private final Provider<CaService> caServiceProvider;

  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  public MyWalletModule_ProviderModelMyWalletModelFactory(
      MyWalletModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    this.module = module;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.couponServiceProvider = couponServiceProvider;
    this.caServiceProvider = caServiceProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
  }

  /**
   * The arguments are evaluated left to right, so if an earlier provider throws, the later ones
   * are not read and no model is made. Nothing is cached between calls.
   */
  @Override
  public MyWalletContract.Model get() {
    return Preconditions.checkNotNull(
        module.providerModelMyWalletModel(
            bizcoupWebAPIContextProvider.get(),
            couponServiceProvider.get(),
            caServiceProvider.get(),
            bikecaWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a factory identical to one made with the constructor, taking its parameters in the
   * same order; no validation happens here.
   */
  public static Factory<MyWalletContract.Model> create(
      MyWalletModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    return new MyWalletModule_ProviderModelMyWalletModelFactory(
        module,
        bizcoupWebAPIContextProvider,
        couponServiceProvider,
        caServiceProvider,
        bikecaWebAPIContextProvider);
  }
}
