/*
 * Factory for CouponContract.Model. Its get() asks the Bizcoup context provider and the
 * CouponService provider for values and passes them to CouponModule.provideModel. It throws a
 * NullPointerException with the given message if that method returns null.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CouponContract;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideModelFactory  implements Factory<CouponContract.Model>{
  private final CouponModule module;
  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;
  private final Provider<CouponService> couponServiceProvider;

  public CouponModule_ProvideModelFactory(CouponModule module, Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider, Provider<CouponService> couponServiceProvider) {
    this.module = module;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.couponServiceProvider = couponServiceProvider;
  }

  /**
   * The providers are read in provideModel's parameter order, context then service, not in the
   * order CanUseCouPonModel's constructor uses; the module does the swap. Each call builds a new
   * model.
   */
  @Override
  public CouponContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(bizcoupWebAPIContextProvider.get(), couponServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, with the same argument order.
   */
  public static Factory<CouponContract.Model> create(CouponModule module, Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider, Provider<CouponService> couponServiceProvider) {
    return new CouponModule_ProvideModelFactory(module, bizcoupWebAPIContextProvider, couponServiceProvider);
  }
}
