/*
 * Returns SiteContract.View by calling SiteModule.provideView() on every get(), keeping just the
 * module reference.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SiteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiteModule_ProvideViewFactory implements Factory<SiteContract.View> {
  private final SiteModule module;

  public SiteModule_ProvideViewFactory(SiteModule module) {
    this.module = module;
  }

  @Override
  public SiteContract.View get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SiteContract.View> create(SiteModule module) {
    return new SiteModule_ProvideViewFactory(module);
  }
}
