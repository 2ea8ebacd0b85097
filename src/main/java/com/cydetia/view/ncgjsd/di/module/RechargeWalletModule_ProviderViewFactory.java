/*
 * Provides RechargeContract.View through RechargeWalletModule.providerView(), re-invoked on every
 * get() and never cached by this class.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeWalletModule_ProviderViewFactory implements Factory<RechargeContract.View> {
  private final RechargeWalletModule module;

  public RechargeWalletModule_ProviderViewFactory(RechargeWalletModule module) {
    this.module = module;
  }

  @Override
  public RechargeContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module hands back null
    // for the view.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.View> create(RechargeWalletModule module) {
    return new RechargeWalletModule_ProviderViewFactory(module);
  }
}
