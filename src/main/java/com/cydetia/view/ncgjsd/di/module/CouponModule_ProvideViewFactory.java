/*
 * Dagger factory for the coupon view; get asks the stored CouponModule's provideView and returns
 * it, and create wraps a module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideViewFactory implements Factory<CouponContract.View> {
  private final CouponModule module;

  public CouponModule_ProvideViewFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.View get() {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.View> create(CouponModule module) {
    return new CouponModule_ProvideViewFactory(module);
  }
}
