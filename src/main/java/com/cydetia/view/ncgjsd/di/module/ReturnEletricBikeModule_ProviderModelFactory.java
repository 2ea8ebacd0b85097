/*
 * Dagger Factory that produces ReturnElectricBikeContract.Model through
 * ReturnEletricBikeModule.providerModel. The module and the two providers are stored untouched.
 * Each get() requests a ThirdpartyWebAPIContext and then a ThirdPartyService and passes them to
 * the module, which constructs a new ReturnElectricBikeModel. Models are therefore never reused
 * between calls, while the context and service may be, depending on their providers.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReturnElectricBikeContract;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnEletricBikeModule_ProviderModelFactory implements Factory<ReturnElectricBikeContract.Model> {
  private final ReturnEletricBikeModule module;
  private final Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider;
  private final Provider<ThirdPartyService> thirdPartyServiceProvider;

  public ReturnEletricBikeModule_ProviderModelFactory(ReturnEletricBikeModule module,
      Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider,
      Provider<ThirdPartyService> thirdPartyServiceProvider) {
    this.module = module;
    this.thirdpartyWebAPIContextProvider = thirdpartyWebAPIContextProvider;
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
  }

  @Override
  public ReturnElectricBikeContract.Model get() {
    // A null model would be rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providerModel(thirdpartyWebAPIContextProvider.get(), thirdPartyServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static Factory<ReturnElectricBikeContract.Model> create(ReturnEletricBikeModule module, Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider, Provider<ThirdPartyService> thirdPartyServiceProvider) {
    return new ReturnEletricBikeModule_ProviderModelFactory(module, thirdpartyWebAPIContextProvider, thirdPartyServiceProvider);
  }
}
