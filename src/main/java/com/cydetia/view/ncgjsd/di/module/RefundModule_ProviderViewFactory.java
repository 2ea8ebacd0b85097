/*
 * Yields RefundContract.View from RefundModule.providerView() on every get(), keeping nothing but
 * the module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundModule_ProviderViewFactory implements Factory<RefundContract.View> {
  private final RefundModule module;

  public RefundModule_ProviderViewFactory(RefundModule module) {
    this.module = module;
  }

  @Override
  public RefundContract.View get() {
    // When providerView() returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundContract.View> create(RefundModule module) {
    return new RefundModule_ProviderViewFactory(module);
  }
}
