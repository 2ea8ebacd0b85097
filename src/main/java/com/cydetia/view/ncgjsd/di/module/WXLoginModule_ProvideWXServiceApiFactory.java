/*
 * Dagger factory for WXServiceApi that takes no providers. Each get() calls
 * WXLoginModule.provideWXServiceApi directly and throws NullPointerException with the given
 * message if that call returns null; create is equivalent to the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.WXServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXLoginModule_ProvideWXServiceApiFactory implements Factory<WXServiceApi> {
  private final WXLoginModule module;

  public WXLoginModule_ProvideWXServiceApiFactory(WXLoginModule module) {
    this.module = module;
  }

  @Override
  public WXServiceApi get() {
    return Preconditions.checkNotNull(module.provideWXServiceApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WXServiceApi> create(WXLoginModule module) {
    return new WXLoginModule_ProvideWXServiceApiFactory(module);
  }
}
