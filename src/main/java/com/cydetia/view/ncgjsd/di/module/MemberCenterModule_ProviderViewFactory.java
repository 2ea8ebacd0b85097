/*
 * Resolves MemberCenterContract.View through MemberCenterModule.providerView(), calling it afresh
 * on every get() with no caching in this class.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MemberCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCenterModule_ProviderViewFactory implements Factory<MemberCenterContract.View> {
  private final MemberCenterModule module;

  public MemberCenterModule_ProviderViewFactory(MemberCenterModule module) {
    this.module = module;
  }

  @Override
  public MemberCenterContract.View get() {
    // A null view from the module triggers a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberCenterContract.View> create(MemberCenterModule module) {
    return new MemberCenterModule_ProviderViewFactory(module);
  }
}
