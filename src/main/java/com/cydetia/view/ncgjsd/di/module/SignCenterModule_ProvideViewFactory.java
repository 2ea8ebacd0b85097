/*
 * Supplies SignCenterContract.View through SignCenterModule.provideView(), invoked afresh on each
 * get(); only the module is stored.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SignCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignCenterModule_ProvideViewFactory implements Factory<SignCenterContract.View> {
  private final SignCenterModule module;

  public SignCenterModule_ProvideViewFactory(SignCenterModule module) {
    this.module = module;
  }

  @Override
  public SignCenterContract.View get() {
    // A null from provideView() raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignCenterContract.View> create(SignCenterModule module) {
    return new SignCenterModule_ProvideViewFactory(module);
  }
}
