/*
 * Dagger factory that produces the route record A model. It holds the module plus one provider for
 * each of the six model dependencies. On each get it pulls a value from every provider and passes
 * them to the module's provideModel, so the module does the real construction. create is a static
 * shortcut to the constructor and takes the same arguments.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordAContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteRecordAModule_ProvideModelFactory implements Factory<RouteRecordAContract.Model> {
  /**
   * Kept as an instance rather than called statically, because provideModel is an instance method
   * on the module.
   */
  private final RouteRecordAModule module;
  private final Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider;
  private final Provider<CaService> mCaServiceProvider;
  private final Provider<MscWebAPIContext> mscWebAPIContextProvider;
  private final Provider<MscService> mscServiceProvider;
  private final Provider<BizpayWebAPIContext> webAPIContextProvider;
  private final Provider<PayService> payServiceProvider;

  public RouteRecordAModule_ProvideModelFactory(RouteRecordAModule module,
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider,
      Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider,
      Provider<BizpayWebAPIContext> webAPIContextProvider,
      Provider<PayService> payServiceProvider) {
    this.module = module;
    this.mBikeCaWebAPIContextProvider = mBikeCaWebAPIContextProvider;
    this.mCaServiceProvider = mCaServiceProvider;
    this.mscWebAPIContextProvider = mscWebAPIContextProvider;
    this.mscServiceProvider = mscServiceProvider;
    this.webAPIContextProvider = webAPIContextProvider;
    this.payServiceProvider = payServiceProvider;
  }

  @Override
  public RouteRecordAContract.Model get() {
    // Java evaluates the arguments left to right, so the BikecaWebAPIContext provider is read
    // first and the PayService provider last. Nothing is cached here, so each get yields a new
    // RouteRecordAModel. A null from provideModel becomes a NullPointerException carrying the
    // message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideModel(
            mBikeCaWebAPIContextProvider.get(),
            mCaServiceProvider.get(),
            mscWebAPIContextProvider.get(),
            mscServiceProvider.get(),
            webAPIContextProvider.get(),
            payServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Behaves exactly like the constructor and checks none of its arguments. A null provider
   * therefore fails only later, when get calls it.
   */
  public static Factory<RouteRecordAContract.Model> create(RouteRecordAModule module,
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider,
      Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider,
      Provider<BizpayWebAPIContext> webAPIContextProvider,
      Provider<PayService> payServiceProvider) {
    return new RouteRecordAModule_ProvideModelFactory(module, mBikeCaWebAPIContextProvider, mCaServiceProvider, mscWebAPIContextProvider, mscServiceProvider, webAPIContextProvider, payServiceProvider);
  }
}
