/*
 * Implements Factory for HandlerLockContract.Model. On each get() it reads the Iotca context and
 * IotService providers and passes their values to HandlerLockModule.providerModel. The module and
 * the providers are fixed at construction and never change.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.HandlerLockContract;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerLockModule_ProviderModelFactory implements Factory<HandlerLockContract.Model>{
  private final HandlerLockModule module;
  private final Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider;
  private final Provider<IotService> iotServiceProvider;

  public HandlerLockModule_ProviderModelFactory(HandlerLockModule module, Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider, Provider<IotService> iotServiceProvider) {
    this.module = module;
    this.iotcaWebAPIContextProvider = iotcaWebAPIContextProvider;
    this.iotServiceProvider = iotServiceProvider;
  }

  /**
   * No caching happens here: each call builds another HandlerLockModel. A null from providerModel
   * triggers a NullPointerException with the message below.
   */
  @Override
  public HandlerLockContract.Model get() {
    return Preconditions.checkNotNull(
        module.providerModel(iotcaWebAPIContextProvider.get(), iotServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static Factory<HandlerLockContract.Model> create(HandlerLockModule module, Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider, Provider<IotService> iotServiceProvider) {
    return new HandlerLockModule_ProviderModelFactory(module, iotcaWebAPIContextProvider, iotServiceProvider);
  }
}
