/*
 * Lets Dagger obtain the member center model on demand by holding the module and two providers.
 * Each get() fetches the context, then the service, and passes them to providerModel. If the
 * result is null, it throws a NullPointerException with the given message.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MemberCenterContract;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberCenterModule_ProviderModelFactory implements Factory<MemberCenterContract.Model> {

  private final MemberCenterModule module;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  private final Provider<CouponService> couponServiceProvider;

  public MemberCenterModule_ProviderModelFactory(
      MemberCenterModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider) {
    this.module = module;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.couponServiceProvider = couponServiceProvider;
  }

  /**
   * Nothing is cached: every call reads both providers again and, with the shown module, returns a
   * new MemberCenterModel.
   */
  @Override
  public MemberCenterContract.Model get() {
    return Preconditions.checkNotNull(
        module.providerModel(bizcoupWebAPIContextProvider.get(), couponServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; none of the arguments is checked here.
   */
  public static Factory<MemberCenterContract.Model> create(
      MemberCenterModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider) {
    return new MemberCenterModule_ProviderModelFactory(
        module, bizcoupWebAPIContextProvider, couponServiceProvider);
  }
}
