/*
 * Supplies DetailContract.View by delegating each get() to RedPackageDetailModule.providerView();
 * the module reference is the only field.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPackageDetailModule_ProviderViewFactory implements Factory<DetailContract.View> {
  private final RedPackageDetailModule module;

  public RedPackageDetailModule_ProviderViewFactory(RedPackageDetailModule module) {
    this.module = module;
  }

  @Override
  public DetailContract.View get() {
    // A null view from the module is turned into a NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailContract.View> create(RedPackageDetailModule module) {
    return new RedPackageDetailModule_ProviderViewFactory(module);
  }
}
