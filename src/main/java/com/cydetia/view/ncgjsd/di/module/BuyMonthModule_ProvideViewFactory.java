/*
 * Supplies BuyMonthContract.View to Dagger from the BuyMonthModule given at construction, calling
 * provideView anew on every get.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BuyMonthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyMonthModule_ProvideViewFactory implements Factory<BuyMonthContract.View> {
  private final BuyMonthModule module;

  public BuyMonthModule_ProvideViewFactory(BuyMonthModule module) {
    this.module = module;
  }

  @Override
  public BuyMonthContract.View get() {
    // Null from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyMonthContract.View> create(BuyMonthModule module) {
    return new BuyMonthModule_ProvideViewFactory(module);
  }
}
