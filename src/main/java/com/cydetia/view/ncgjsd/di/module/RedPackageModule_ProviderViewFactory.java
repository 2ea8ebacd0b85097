/*
 * Provides RedPackageContract.View via RedPackageModule.providerView(), calling it again on each
 * get(); create() is a static form of the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RedPackageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPackageModule_ProviderViewFactory implements Factory<RedPackageContract.View> {
  private final RedPackageModule module;

  public RedPackageModule_ProviderViewFactory(RedPackageModule module) {
    this.module = module;
  }

  @Override
  public RedPackageContract.View get() {
    // checkNotNull rejects null from providerView() by throwing a NullPointerException that
    // carries this message.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedPackageContract.View> create(RedPackageModule module) {
    return new RedPackageModule_ProviderViewFactory(module);
  }
}
