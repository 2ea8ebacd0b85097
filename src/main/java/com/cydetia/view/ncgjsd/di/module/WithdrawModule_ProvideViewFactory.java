/*
 * Dagger factory that hands out the withdraw contract View by calling the module's provideView on
 * each get.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModule_ProvideViewFactory implements Factory<WithdrawContract.View> {
  private final WithdrawModule module;

  public WithdrawModule_ProvideViewFactory(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public WithdrawContract.View get() {
    // A null from provideView fails here with this message rather than being injected, since the
    // method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawContract.View> create(WithdrawModule module) {
    return new WithdrawModule_ProvideViewFactory(module);
  }
}
