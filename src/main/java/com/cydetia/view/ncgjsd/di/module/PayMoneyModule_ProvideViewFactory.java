/*
 * Yields PayMoneyContract.View via PayMoneyModule.provideView() on every get(); the module passed
 * in is the factory's only state.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayMoneyModule_ProvideViewFactory implements Factory<PayMoneyContract.View> {
  private final PayMoneyModule module;

  public PayMoneyModule_ProvideViewFactory(PayMoneyModule module) {
    this.module = module;
  }

  @Override
  public PayMoneyContract.View get() {
    // A null view is refused here: checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayMoneyContract.View> create(PayMoneyModule module) {
    return new PayMoneyModule_ProvideViewFactory(module);
  }
}
