/*
 * Dagger Factory returning PayBusinessContract.View from PayBusinessModule.provideView(), called
 * again on each get() with nothing cached here.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.PayBusinessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayBusinessModule_ProvideViewFactory implements Factory<PayBusinessContract.View> {
  private final PayBusinessModule module;

  public PayBusinessModule_ProvideViewFactory(PayBusinessModule module) {
    this.module = module;
  }

  @Override
  public PayBusinessContract.View get() {
    // If provideView() gives null, a NullPointerException with this message is thrown instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayBusinessContract.View> create(PayBusinessModule module) {
    return new PayBusinessModule_ProvideViewFactory(module);
  }
}
