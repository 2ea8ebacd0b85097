/*
 * Supplies CouponService. It passes a BizcoupWebAPIContext from its provider to
 * HttpUtilModule.provideCouponService, so coupon calls use that context for conversion.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideCouponServiceFactory implements Factory<CouponService> {
  private final HttpUtilModule module;
  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  public HttpUtilModule_ProvideCouponServiceFactory(HttpUtilModule module, Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    this.module = module;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
  }

  @Override
  public CouponService get() {
    // Each call fetches the context again and has the module build a new interface; this class
    // keeps no instance. A null result throws NullPointerException carrying the shown message.
    return Preconditions.checkNotNull(module.provideCouponService(bizcoupWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponService> create(HttpUtilModule module, Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider) {
    return new HttpUtilModule_ProvideCouponServiceFactory(module, bizcoupWebAPIContextProvider);
  }
}
