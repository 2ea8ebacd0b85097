/*
 * Supplies an OOSUtil to Dagger by calling AppModule.provideOosUtil each time get runs. A null
 * result is turned into a NullPointerException with the fixed message.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.common.utils.OOSUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOosUtilFactory implements Factory<OOSUtil> {
  private final AppModule module;

  public AppModule_ProvideOosUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OOSUtil get() {
    return Preconditions.checkNotNull(
        module.provideOosUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OOSUtil> create(AppModule module) {
    return new AppModule_ProvideOosUtilFactory(module);
  }
}
