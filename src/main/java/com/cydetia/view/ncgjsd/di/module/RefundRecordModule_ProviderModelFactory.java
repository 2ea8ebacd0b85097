/*
 * Supplies RefundRecordContract.Model through Dagger's Factory interface by calling
 * RefundRecordModule.providerModel. The dependencies stay as providers until get(). On each call,
 * get() fetches the BikecaWebAPIContext and then the CaService and passes both to the module, so
 * every get() produces a separate RefundRecordModel.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundRecordContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundRecordModule_ProviderModelFactory implements Factory<RefundRecordContract.Model> {
  private final RefundRecordModule module;
  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;
  private final Provider<CaService> caServiceProvider;

  public RefundRecordModule_ProviderModelFactory(RefundRecordModule module,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    this.module = module;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
  }

  @Override
  public RefundRecordContract.Model get() {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // model.
    return Preconditions.checkNotNull(module.providerModel(bikecaWebAPIContextProvider.get(), caServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these arguments.
   */
  public static Factory<RefundRecordContract.Model> create(RefundRecordModule module, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider, Provider<CaService> caServiceProvider) {
    return new RefundRecordModule_ProviderModelFactory(module, bikecaWebAPIContextProvider, caServiceProvider);
  }
}
