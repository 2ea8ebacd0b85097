/*
 * Dagger factory for the route record model. On each get it reads a BikecaWebAPIContext and a
 * CaService from its two providers and passes them to the module's provideModel. It caches
 * nothing, so every call yields a new RouteRecordModel.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteRecordModule_ProvideModelFactory implements Factory<RouteRecordContract.Model> {
  private final RouteRecordModule module;
  private final Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider;
  private final Provider<CaService> mCaServiceProvider;

  public RouteRecordModule_ProvideModelFactory(RouteRecordModule module,
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    this.module = module;
    this.mBikeCaWebAPIContextProvider = mBikeCaWebAPIContextProvider;
    this.mCaServiceProvider = mCaServiceProvider;
  }

  @Override
  public RouteRecordContract.Model get() {
    // The context provider is read before the service provider, following the argument order. A
    // null result from provideModel throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(
            mBikeCaWebAPIContextProvider.get(),
            mCaServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteRecordContract.Model> create(RouteRecordModule module,
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    return new RouteRecordModule_ProvideModelFactory(module, mBikeCaWebAPIContextProvider, mCaServiceProvider);
  }
}
