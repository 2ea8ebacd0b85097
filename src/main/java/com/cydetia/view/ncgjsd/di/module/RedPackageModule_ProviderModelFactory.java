/*
 * Produces RedPackageContract.Model for Dagger's Factory by calling
 * RedPackageModule.providerModel. The providers stay unresolved until get(), which asks the
 * CouponService provider and then the BizcoupWebAPIContext provider on every call. Because
 * providerModel constructs a new RedPackageModel each time, every get() yields a distinct model.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RedPackageContract;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedPackageModule_ProviderModelFactory implements Factory<RedPackageContract.Model> {
  private final RedPackageModule module;
  private final Provider<CouponService> couponServiceProvider;
  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  public RedPackageModule_ProviderModelFactory(RedPackageModule module,
      Provider<CouponService> couponServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    this.module = module;
    this.couponServiceProvider = couponServiceProvider;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
  }

  @Override
  public RedPackageContract.Model get() {
    // If the module returned null, this would raise a NullPointerException carrying this message
    // instead of passing null on.
    return Preconditions.checkNotNull(module.providerModel(couponServiceProvider.get(), bizcoupWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same three arguments in the same order.
   */
  public static Factory<RedPackageContract.Model> create(RedPackageModule module, Provider<CouponService> couponServiceProvider, Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    return new RedPackageModule_ProviderModelFactory(module, couponServiceProvider, bizcoupWebAPIContextProvider);
  }
}
