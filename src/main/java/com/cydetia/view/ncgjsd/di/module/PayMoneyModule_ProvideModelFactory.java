/*
 * Bridges PayMoneyModule.provideModel to Dagger's Factory interface for PayMoneyContract.Model.
 * The constructor and the static create store the module and eight providers, one context and one
 * service for each of bizpay, bikeca, bizcoup and msc, without resolving any of them. get()
 * resolves all eight and asks the module for the model, which is checked for null before it is
 * returned.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMoneyContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayMoneyModule_ProvideModelFactory
    implements Factory<PayMoneyContract.Model> {
  /**
   * Target of every get(); the module's view field plays no part in building the model.
   */
  private final PayMoneyModule module;

  private final Provider<BizpayWebAPIContext> bizPayWebAPIContextProvider;

  private final Provider<PayService> payServiceProvider;

  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  private final Provider<CaService> caServiceProvider;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  private final Provider<CouponService> couponServiceProvider;

  private final Provider<MscWebAPIContext> mscWebAPIContextProvider;

  private final Provider<MscService> mscServiceProvider;

  /**
   * Only stores references and touches no provider, so a dependency that fails to build surfaces
   * at get() rather than here.
   */
  public PayMoneyModule_ProvideModelFactory(
      PayMoneyModule module,
      Provider<BizpayWebAPIContext> bizPayWebAPIContextProvider,
      Provider<PayService> payServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider) {
    this.module = module;
    this.bizPayWebAPIContextProvider = bizPayWebAPIContextProvider;
    this.payServiceProvider = payServiceProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.couponServiceProvider = couponServiceProvider;
    this.mscWebAPIContextProvider = mscWebAPIContextProvider;
    this.mscServiceProvider = mscServiceProvider;
  }

  /**
   * Arguments are evaluated left to right, so providers are read in this order: bizpay, pay,
   * bikeca, CaService, bizcoup, coupon, msc context, msc service. If one throws, the later ones
   * are not read. Because provideModel calls new, two get() calls give two distinct models. A null
   * model raises NullPointerException with the message shown.
   */
  @Override
  public PayMoneyContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(
            bizPayWebAPIContextProvider.get(),
            payServiceProvider.get(),
            bikecaWebAPIContextProvider.get(),
            caServiceProvider.get(),
            bizcoupWebAPIContextProvider.get(),
            couponServiceProvider.get(),
            mscWebAPIContextProvider.get(),
            mscServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same parameters in the same order as the constructor. All eight provider types
   * differ, so an argument in the wrong slot does not compile.
   */
  public static Factory<PayMoneyContract.Model> create(
      PayMoneyModule module,
      Provider<BizpayWebAPIContext> bizPayWebAPIContextProvider,
      Provider<PayService> payServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider) {
    return new PayMoneyModule_ProvideModelFactory(
        module,
        bizPayWebAPIContextProvider,
        payServiceProvider,
        bikecaWebAPIContextProvider,
        caServiceProvider,
        bizcoupWebAPIContextProvider,
        couponServiceProvider,
        mscWebAPIContextProvider,
        mscServiceProvider);
  }
}
