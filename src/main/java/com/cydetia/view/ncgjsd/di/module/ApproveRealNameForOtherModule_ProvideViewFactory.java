/*
 * Dagger factory for the view of ApproveRealNameForOtherContract; each get calls provideView on
 * the module stored by the constructor, and create simply wraps a module in a new factory.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveRealNameForOtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApproveRealNameForOtherModule_ProvideViewFactory implements Factory<ApproveRealNameForOtherContract.View> {
  private final ApproveRealNameForOtherModule module;

  public ApproveRealNameForOtherModule_ProvideViewFactory(ApproveRealNameForOtherModule module) {
    this.module = module;
  }

  @Override
  public ApproveRealNameForOtherContract.View get() {
    // Throws NullPointerException rather than passing a null view on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveRealNameForOtherContract.View> create(ApproveRealNameForOtherModule module) {
    return new ApproveRealNameForOtherModule_ProvideViewFactory(module);
  }
}
