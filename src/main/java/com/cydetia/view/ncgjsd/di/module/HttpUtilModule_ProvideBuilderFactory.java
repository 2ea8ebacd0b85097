/*
 * Supplies Retrofit.Builder instances by calling HttpUtilModule.provideBuilder. That method takes
 * no inputs, so only the module is held.
 */
package com.cydetia.view.ncgjsd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HttpUtilModule_ProvideBuilderFactory implements Factory<Retrofit.Builder> {
  private final HttpUtilModule module;

  public HttpUtilModule_ProvideBuilderFactory(HttpUtilModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // Every call yields a fresh builder with its own OkHttpClient. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(HttpUtilModule module) {
    return new HttpUtilModule_ProvideBuilderFactory(module);
  }
}
