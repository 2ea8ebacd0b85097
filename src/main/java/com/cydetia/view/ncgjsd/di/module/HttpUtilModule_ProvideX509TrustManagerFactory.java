/*
 * Exposes the module's X509TrustManager to Dagger. The factory depends only on HttpUtilModule and
 * takes no providers.
 */
package com.cydetia.view.ncgjsd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class HttpUtilModule_ProvideX509TrustManagerFactory
    implements Factory<X509TrustManager> {
  private final HttpUtilModule module;

  public HttpUtilModule_ProvideX509TrustManagerFactory(HttpUtilModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    // Every get() invokes provideX509TrustManager anew, and a null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideX509TrustManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<X509TrustManager> create(HttpUtilModule module) {
    return new HttpUtilModule_ProvideX509TrustManagerFactory(module);
  }
}
