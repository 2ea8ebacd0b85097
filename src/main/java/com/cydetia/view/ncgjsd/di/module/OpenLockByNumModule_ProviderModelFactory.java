/*
 * Adapts OpenLockByNumModule.providerModel to Dagger's Factory interface. The module and two
 * providers are stored at construction, and nothing is resolved then. Every get() pulls a context
 * and a service from the providers and passes both to the module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockByNumContract;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenLockByNumModule_ProviderModelFactory
    implements Factory<OpenLockByNumContract.Model> {
  private final OpenLockByNumModule module;

  private final Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider;

  private final Provider<ThirdPartyService> thirdPartyServiceProvider;

  public OpenLockByNumModule_ProviderModelFactory(
      OpenLockByNumModule module,
      Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider,
      Provider<ThirdPartyService> thirdPartyServiceProvider) {
    this.module = module;
    this.thirdpartyWebAPIContextProvider = thirdpartyWebAPIContextProvider;
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
  }

  /**
   * Builds a new model per call, since providerModel constructs one. The context provider is read
   * before the service provider. A null result throws NullPointerException carrying the message
   * below.
   */
  @Override
  public OpenLockByNumContract.Model get() {
    return Preconditions.checkNotNull(
        module.providerModel(thirdpartyWebAPIContextProvider.get(), thirdPartyServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor that performs no checks, so a null module or provider
   * fails only when get() runs.
   */
  public static Factory<OpenLockByNumContract.Model> create(
      OpenLockByNumModule module,
      Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider,
      Provider<ThirdPartyService> thirdPartyServiceProvider) {
    return new OpenLockByNumModule_ProviderModelFactory(module, thirdpartyWebAPIContextProvider, thirdPartyServiceProvider);
  }
}
