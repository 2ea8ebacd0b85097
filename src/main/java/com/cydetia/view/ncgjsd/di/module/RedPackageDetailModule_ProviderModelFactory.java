/*
 * Supplies DetailContract.Model by delegating to RedPackageDetailModule.providerModel, through
 * Dagger's Factory interface. The constructor and create only store the module and the two
 * providers and do not resolve them. Each get() then asks for a CouponService and a
 * BizcoupWebAPIContext, in that order, and passes them to the module. Whether those objects are
 * shared between calls depends on how the providers themselves are scoped.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.DetailContract;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedPackageDetailModule_ProviderModelFactory implements Factory<DetailContract.Model> {
  private final RedPackageDetailModule module;
  private final Provider<CouponService> couponServiceProvider;
  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  public RedPackageDetailModule_ProviderModelFactory(RedPackageDetailModule module,
      Provider<CouponService> couponServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    this.module = module;
    this.couponServiceProvider = couponServiceProvider;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
  }

  @Override
  public DetailContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null model.
    return Preconditions.checkNotNull(module.providerModel(couponServiceProvider.get(), bizcoupWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three arguments in the same
   * order.
   */
  public static Factory<DetailContract.Model> create(RedPackageDetailModule module, Provider<CouponService> couponServiceProvider, Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    return new RedPackageDetailModule_ProviderModelFactory(module, couponServiceProvider, bizcoupWebAPIContextProvider);
  }
}
