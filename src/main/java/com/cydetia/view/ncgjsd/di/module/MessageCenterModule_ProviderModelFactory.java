/*
 * Lets Dagger request the message center model on demand, keeping the module and two providers
 * from construction. Each get() reads the BizomWebAPIContext provider, then the OmService
 * provider, and passes both to providerModel. A null result becomes a NullPointerException
 * carrying the stated message.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MessageCenterContract;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterModule_ProviderModelFactory
    implements Factory<MessageCenterContract.Model> {

  private final MessageCenterModule module;

  private final Provider<BizomWebAPIContext> bizomWebAPIContextProvider;

  private final Provider<OmService> omServiceProvider;

  public MessageCenterModule_ProviderModelFactory(
      MessageCenterModule module,
      Provider<BizomWebAPIContext> bizomWebAPIContextProvider,
      Provider<OmService> omServiceProvider) {
    this.module = module;
    this.bizomWebAPIContextProvider = bizomWebAPIContextProvider;
    this.omServiceProvider = omServiceProvider;
  }

  /**
   * No value is cached, so every call asks both providers again and, with the shown module, builds
   * a new MessageCenterModel.
   */
  @Override
  public MessageCenterContract.Model get() {
    return Preconditions.checkNotNull(
        module.providerModel(bizomWebAPIContextProvider.get(), omServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Identical in effect to the constructor; the arguments are stored without validation.
   */
  public static Factory<MessageCenterContract.Model> create(
      MessageCenterModule module,
      Provider<BizomWebAPIContext> bizomWebAPIContextProvider,
      Provider<OmService> omServiceProvider) {
    return new MessageCenterModule_ProviderModelFactory(
        module, bizomWebAPIContextProvider, omServiceProvider);
  }
}
