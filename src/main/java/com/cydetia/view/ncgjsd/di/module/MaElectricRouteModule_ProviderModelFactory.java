/*
 * Adapts MaElectricRouteModule.providerModel to Dagger. Each get() resolves an MscWebAPIContext
 * and an MscService from the stored providers and passes them to the module, which builds a new
 * MaElectricRouteModel.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MaElectricRouteContract;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaElectricRouteModule_ProviderModelFactory
    implements Factory<MaElectricRouteContract.Model> {
  private final MaElectricRouteModule module;

  private final Provider<MscWebAPIContext> mscWebAPIContextProvider;

  /**
   * Both providers are dereferenced only in get(), so neither dependency is obtained until a model
   * is requested.
   */
  private final Provider<MscService> mscServiceProvider;

  public MaElectricRouteModule_ProviderModelFactory(
      MaElectricRouteModule module,
      Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider) {
    this.module = module;
    this.mscWebAPIContextProvider = mscWebAPIContextProvider;
    this.mscServiceProvider = mscServiceProvider;
  }

  @Override
  public MaElectricRouteContract.Model get() {
    // The context comes first and the service second, matching providerModel; swapping them would
    // not compile because the types differ. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.providerModel(mscWebAPIContextProvider.get(), mscServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, with the same parameter order.
   */
  public static Factory<MaElectricRouteContract.Model> create(
      MaElectricRouteModule module,
      Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider) {
    return new MaElectricRouteModule_ProviderModelFactory(
        module, mscWebAPIContextProvider, mscServiceProvider);
  }
}
