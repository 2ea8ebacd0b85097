/*
 * Provides WalletRechargeListContract.View by delegating every get() to
 * WalletRechargeListModule.providerView(); only the module is stored, and create() is a static
 * form of the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletRechargeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletRechargeListModule_ProviderViewFactory implements Factory<WalletRechargeListContract.View> {
  private final WalletRechargeListModule module;

  public WalletRechargeListModule_ProviderViewFactory(WalletRechargeListModule module) {
    this.module = module;
  }

  @Override
  public WalletRechargeListContract.View get() {
    // A null view from the module fails here with a NullPointerException carrying this message
    // rather than being injected.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletRechargeListContract.View> create(WalletRechargeListModule module) {
    return new WalletRechargeListModule_ProviderViewFactory(module);
  }
}
