/*
 * Dagger factory that supplies the wallet used-list contract View by calling the module's
 * providerView on each get, so every call reaches the module again.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletUsedListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletUsedListModule_ProviderViewFactory implements Factory<WalletUsedListContract.View> {
  private final WalletUsedListModule module;

  public WalletUsedListModule_ProviderViewFactory(WalletUsedListModule module) {
    this.module = module;
  }

  @Override
  public WalletUsedListContract.View get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provision is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletUsedListContract.View> create(WalletUsedListModule module) {
    return new WalletUsedListModule_ProviderViewFactory(module);
  }
}
