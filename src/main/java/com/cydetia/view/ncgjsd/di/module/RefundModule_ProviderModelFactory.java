/*
 * Implements Dagger's Factory for RefundContract.Model by forwarding to
 * RefundModule.providerModel. The constructor only stores the module and the providers. get()
 * resolves the BikecaWebAPIContext first and the CaService second, matching the module method's
 * parameter order, and each call builds a new RefundModel.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundModule_ProviderModelFactory implements Factory<RefundContract.Model> {
  private final RefundModule module;
  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;
  private final Provider<CaService> caServiceProvider;

  public RefundModule_ProviderModelFactory(RefundModule module,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    this.module = module;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
  }

  @Override
  public RefundContract.Model get() {
    // If providerModel returned null, checkNotNull would throw a NullPointerException with this
    // message; the shown module always returns a newly constructed object.
    return Preconditions.checkNotNull(module.providerModel(bikecaWebAPIContextProvider.get(), caServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundContract.Model> create(RefundModule module, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider, Provider<CaService> caServiceProvider) {
    return new RefundModule_ProviderModelFactory(module, bikecaWebAPIContextProvider, caServiceProvider);
  }
}
