/*
 * Dagger factory for SignCenterContract.Model that holds one SignCenterModule and four providers,
 * then on each get() resolves a BizcoupWebAPIContext, a BizomWebAPIContext, a CouponService and an
 * OmService and hands them to provideModel. Nothing is cached here, so every call yields whatever
 * new model the module builds from freshly resolved dependencies. Construction only stores
 * references; no provider is consulted until get() runs.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SignCenterContract;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignCenterModule_ProvideModelFactory implements Factory<SignCenterContract.Model> {
  private final SignCenterModule module;

  /**
   * Resolved first on each get() and passed as provideModel's first argument.
   */
  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  /**
   * Resolved second and bound to provideModel's BizomWebAPIContext parameter.
   */
  private final Provider<BizomWebAPIContext> bizomWebAPIContextProvider;

  /**
   * Third argument; its provider is invoked on every get(), so instance reuse is decided by its
   * binding's scope.
   */
  private final Provider<CouponService> couponServiceProvider;

  /**
   * Last argument, resolved after the other three providers.
   */
  private final Provider<OmService> omServiceProvider;

  public SignCenterModule_ProvideModelFactory(SignCenterModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<BizomWebAPIContext> bizomWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider, Provider<OmService> omServiceProvider) {
    this.module = module;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.bizomWebAPIContextProvider = bizomWebAPIContextProvider;
    this.couponServiceProvider = couponServiceProvider;
    this.omServiceProvider = omServiceProvider;
  }

  @Override
  public SignCenterContract.Model get() {
    // Java evaluates the four get() calls left to right before provideModel runs, so a failure in
    // an earlier provider stops the later ones; a null model throws NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(bizcoupWebAPIContextProvider.get(), bizomWebAPIContextProvider.get(), couponServiceProvider.get(), omServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor's parameter order and returns a new factory on each call.
   */
  public static Factory<SignCenterContract.Model> create(SignCenterModule module,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<BizomWebAPIContext> bizomWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider, Provider<OmService> omServiceProvider) {
    return new SignCenterModule_ProvideModelFactory(module, bizcoupWebAPIContextProvider, bizomWebAPIContextProvider, couponServiceProvider, omServiceProvider);
  }
}
