/*
 * Exposes MembershipServiceModule.providerModel as a Dagger Factory, storing the module and two
 * providers at construction. Each get() reads the CaService provider first and then the context
 * provider. It hands both values to providerModel and rejects a null result with a
 * NullPointerException.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MembershipServiceContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MembershipServiceModule_ProviderModelFactory
    implements Factory<MembershipServiceContract.Model> {

  private final MembershipServiceModule module;

  private final Provider<CaService> caServiceProvider;

  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  public MembershipServiceModule_ProviderModelFactory(
      MembershipServiceModule module,
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    this.module = module;
    this.caServiceProvider = caServiceProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
  }

  /**
   * Both providers are queried on every call and nothing is kept between calls, so repeated calls
   * with the shown module produce distinct models.
   */
  @Override
  public MembershipServiceContract.Model get() {
    return Preconditions.checkNotNull(
        module.providerModel(caServiceProvider.get(), bikecaWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; a null provider passed here fails only later, inside get().
   */
  public static Factory<MembershipServiceContract.Model> create(
      MembershipServiceModule module,
      Provider<CaService> caServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    return new MembershipServiceModule_ProviderModelFactory(
        module, caServiceProvider, bikecaWebAPIContextProvider);
  }
}
