/*
 * Supplies the capture view to Dagger by calling provideView on the module passed in, once per
 * get, with no caching.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureModule_ProvideViewFactory implements Factory<CaptureContract.View> {
  private final CaptureModule module;

  public CaptureModule_ProvideViewFactory(CaptureModule module) {
    this.module = module;
  }

  @Override
  public CaptureContract.View get() {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaptureContract.View> create(CaptureModule module) {
    return new CaptureModule_ProvideViewFactory(module);
  }
}
