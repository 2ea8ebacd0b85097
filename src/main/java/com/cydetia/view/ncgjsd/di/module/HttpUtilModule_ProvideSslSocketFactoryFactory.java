/*
 * Hands Dagger the SSLSocketFactory built by HttpUtilModule.provideSslSocketFactory. It has no
 * dependencies, so only the module is stored.
 */
package com.cydetia.view.ncgjsd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class HttpUtilModule_ProvideSslSocketFactoryFactory
    implements Factory<SSLSocketFactory> {
  private final HttpUtilModule module;

  public HttpUtilModule_ProvideSslSocketFactoryFactory(HttpUtilModule module) {
    this.module = module;
  }

  @Override
  public SSLSocketFactory get() {
    // Each get() calls the module method again, and a null return throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSslSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SSLSocketFactory> create(HttpUtilModule module) {
    return new HttpUtilModule_ProvideSslSocketFactoryFactory(module);
  }
}
