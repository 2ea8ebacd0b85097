/*
 * Produces MtService instances for injection by delegating to the module's provideMtService with
 * an MtWebAPIContext from its provider.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideMtServiceFactory implements Factory<MtService> {
  private final HttpUtilModule module;

  /**
   * Read only inside get(), so the context is not obtained until an MtService is requested.
   */
  private final Provider<MtWebAPIContext> mtWebAPIContextProvider;

  public HttpUtilModule_ProvideMtServiceFactory(
      HttpUtilModule module, Provider<MtWebAPIContext> mtWebAPIContextProvider) {
    this.module = module;
    this.mtWebAPIContextProvider = mtWebAPIContextProvider;
  }

  @Override
  public MtService get() {
    // If provideMtService returns null, checkNotNull throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMtService(mtWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MtService> create(
      HttpUtilModule module, Provider<MtWebAPIContext> mtWebAPIContextProvider) {
    return new HttpUtilModule_ProvideMtServiceFactory(module, mtWebAPIContextProvider);
  }
}
