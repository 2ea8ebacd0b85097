/*
 * Supplies a CloudposWebAPIContext to Dagger by calling AppModule.provideCloudposWebAPIContext on
 * each get. If that method returns null, get throws a NullPointerException with the fixed message.
 * The static create method builds the same factory as the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCloudposWebAPIContextFactory implements Factory<CloudposWebAPIContext> {
  private final AppModule module;

  public AppModule_ProvideCloudposWebAPIContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CloudposWebAPIContext get() {
    return Preconditions.checkNotNull(
        module.provideCloudposWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudposWebAPIContext> create(AppModule module) {
    return new AppModule_ProvideCloudposWebAPIContextFactory(module);
  }
}
