/*
 * Wraps RechargeWalletModule.providerModel as a Dagger Factory for RechargeContract.Model. The
 * constructor or create stores the module and six providers without resolving them: PayService,
 * the bizpay, bizcoup and bikeca contexts, CouponService and CaService. get() reads them in the
 * module method's parameter order, which puts the pay service before its context. It then returns
 * the new model after a null check.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RechargeContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeWalletModule_ProviderModelFactory
    implements Factory<RechargeContract.Model> {
  /**
   * Receives the resolved values; its providerModel creates a new RechargeWalletModel on every
   * call.
   */
  private final RechargeWalletModule module;

  private final Provider<PayService> payServiceProvider;

  private final Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  private final Provider<CouponService> couponServiceProvider;

  private final Provider<CaService> caServiceProvider;

  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  /**
   * Only assigns fields and queries no provider, so dependency failures show up later in get().
   */
  public RechargeWalletModule_ProviderModelFactory(
      RechargeWalletModule module,
      Provider<PayService> payServiceProvider,
      Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    this.module = module;
    this.payServiceProvider = payServiceProvider;
    this.bizpayWebAPIContextProvider = bizpayWebAPIContextProvider;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.couponServiceProvider = couponServiceProvider;
    this.caServiceProvider = caServiceProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
  }

  /**
   * Providers are read left to right, payService first and the bikeca context last, once each per
   * call. A throwing provider stops the rest from being read. A null model throws
   * NullPointerException with the message below.
   */
  @Override
  public RechargeContract.Model get() {
    return Preconditions.checkNotNull(
        module.providerModel(
            payServiceProvider.get(),
            bizpayWebAPIContextProvider.get(),
            bizcoupWebAPIContextProvider.get(),
            couponServiceProvider.get(),
            caServiceProvider.get(),
            bikecaWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with the same parameter order. All six provider types
   * differ, so a misplaced argument fails to compile.
   */
  public static Factory<RechargeContract.Model> create(
      RechargeWalletModule module,
      Provider<PayService> payServiceProvider,
      Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    return new RechargeWalletModule_ProviderModelFactory(
        module,
        payServiceProvider,
        bizpayWebAPIContextProvider,
        bizcoupWebAPIContextProvider,
        couponServiceProvider,
        caServiceProvider,
        bikecaWebAPIContextProvider);
  }
}
