/*
 * Dagger factory for WithdrawContract.Model that forwards to WithdrawModule.provideModel. The
 * constructor and the equivalent static create capture the module and four providers; nothing is
 * resolved until get() runs. Each get() pulls one value from each provider in the order
 * CouponService, BizcoupWebAPIContext, DingdWebAPIContext, DingdService, which matches
 * provideModel's parameter list, and then null-checks the result. Since provideModel constructs a
 * new WithdrawModel every time, two get() calls produce two separate models.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DingdService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WithdrawContract;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawModule_ProvideModelFactory implements Factory<WithdrawContract.Model> {
  private final WithdrawModule module;

  private final Provider<CouponService> couponServiceProvider;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  private final Provider<DingdWebAPIContext> dingdWebAPIContextProvider;

  private final Provider<DingdService> dingdServiceProvider;

  public WithdrawModule_ProvideModelFactory(WithdrawModule module,
      Provider<CouponService> couponServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<DingdWebAPIContext> dingdWebAPIContextProvider,
      Provider<DingdService> dingdServiceProvider) {
    this.module = module;
    this.couponServiceProvider = couponServiceProvider;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.dingdWebAPIContextProvider = dingdWebAPIContextProvider;
    this.dingdServiceProvider = dingdServiceProvider;
  }

  @Override
  public WithdrawContract.Model get() {
    // All four providers are queried on every call, and nothing is cached in this class. A null
    // from provideModel raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(couponServiceProvider.get(), bizcoupWebAPIContextProvider.get(), dingdWebAPIContextProvider.get(), dingdServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawContract.Model> create(WithdrawModule module,
      Provider<CouponService> couponServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<DingdWebAPIContext> dingdWebAPIContextProvider,
      Provider<DingdService> dingdServiceProvider) {
    return new WithdrawModule_ProvideModelFactory(module, couponServiceProvider, bizcoupWebAPIContextProvider, dingdWebAPIContextProvider, dingdServiceProvider);
  }
}
