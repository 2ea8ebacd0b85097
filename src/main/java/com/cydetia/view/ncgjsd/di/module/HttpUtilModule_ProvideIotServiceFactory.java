/*
 * Supplies IotService. It passes an IotcaWebAPIContext from its provider to
 * HttpUtilModule.provideIotService, which binds that context into the interface's converter.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideIotServiceFactory implements Factory<IotService> {
  private final HttpUtilModule module;
  private final Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider;

  public HttpUtilModule_ProvideIotServiceFactory(HttpUtilModule module, Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider) {
    this.module = module;
    this.iotcaWebAPIContextProvider = iotcaWebAPIContextProvider;
  }

  @Override
  public IotService get() {
    // Both the context lookup and the module call happen on every get(), and nothing is kept
    // between calls. A null result throws NullPointerException with the shown message.
    return Preconditions.checkNotNull(module.provideIotService(iotcaWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IotService> create(HttpUtilModule module, Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider) {
    return new HttpUtilModule_ProvideIotServiceFactory(module, iotcaWebAPIContextProvider);
  }
}
