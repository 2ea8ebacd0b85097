/*
 * Supplies RefundRecordContract.View by forwarding every get() to
 * RefundRecordModule.providerView(), with no caching inside the factory.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundRecordModule_ProviderViewFactory implements Factory<RefundRecordContract.View> {
  private final RefundRecordModule module;

  public RefundRecordModule_ProviderViewFactory(RefundRecordModule module) {
    this.module = module;
  }

  @Override
  public RefundRecordContract.View get() {
    // A null view fails here as a NullPointerException carrying this message, so consumers never
    // see null.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundRecordContract.View> create(RefundRecordModule module) {
    return new RefundRecordModule_ProviderViewFactory(module);
  }
}
