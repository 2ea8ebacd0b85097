/*
 * Supplies a SuggestContract.Model to Dagger by delegating to SuggestModule.providerModel. Each
 * get() call pulls a value from the BizomWebAPIContext and OmService providers and passes them in
 * that order. It then rejects a null result. The providers are held exactly as given and are read
 * only when get() runs, so nothing in this class caches the model.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SuggestContract;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestModule_ProviderModelFactory implements Factory<SuggestContract.Model> {
  private final SuggestModule module;

  private final Provider<BizomWebAPIContext> bizOmWebAPIContextProvider;

  private final Provider<OmService> omServiceProvider;

  public SuggestModule_ProviderModelFactory(SuggestModule module,
      Provider<BizomWebAPIContext> bizOmWebAPIContextProvider,
      Provider<OmService> omServiceProvider) {
    this.module = module;
    this.bizOmWebAPIContextProvider = bizOmWebAPIContextProvider;
    this.omServiceProvider = omServiceProvider;
  }

  @Override
  public SuggestContract.Model get() {
    // A null from providerModel makes checkNotNull throw NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(module.providerModel(bizOmWebAPIContextProvider.get(), omServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestContract.Model> create(SuggestModule module,
      Provider<BizomWebAPIContext> bizOmWebAPIContextProvider,
      Provider<OmService> omServiceProvider) {
    return new SuggestModule_ProviderModelFactory(module, bizOmWebAPIContextProvider, omServiceProvider);
  }
}
