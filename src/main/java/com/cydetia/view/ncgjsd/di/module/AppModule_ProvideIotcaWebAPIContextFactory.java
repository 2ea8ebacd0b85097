/*
 * Supplies an IotcaWebAPIContext to Dagger by calling AppModule.provideIotcaWebAPIContext on each
 * get. A null result raises a NullPointerException with the fixed message. The static create
 * method builds the same factory as the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIotcaWebAPIContextFactory implements Factory<IotcaWebAPIContext> {
  private final AppModule module;

  public AppModule_ProvideIotcaWebAPIContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IotcaWebAPIContext get() {
    return Preconditions.checkNotNull(
        module.provideIotcaWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IotcaWebAPIContext> create(AppModule module) {
    return new AppModule_ProvideIotcaWebAPIContextFactory(module);
  }
}
