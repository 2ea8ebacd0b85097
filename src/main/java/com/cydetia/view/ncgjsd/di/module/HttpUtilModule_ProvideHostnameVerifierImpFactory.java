/*
 * Supplies HostnameVerifierImp by calling HttpUtilModule.provideHostnameVerifierImp, which needs
 * no inputs, so only the module is held.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.okhttp.HostnameVerifierImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpUtilModule_ProvideHostnameVerifierImpFactory implements Factory<HostnameVerifierImp> {
  private final HttpUtilModule module;

  public HttpUtilModule_ProvideHostnameVerifierImpFactory(HttpUtilModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifierImp get() {
    // Each call creates a new verifier through the module, since this class keeps no instance. A
    // null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideHostnameVerifierImp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HostnameVerifierImp> create(HttpUtilModule module) {
    return new HttpUtilModule_ProvideHostnameVerifierImpFactory(module);
  }
}
