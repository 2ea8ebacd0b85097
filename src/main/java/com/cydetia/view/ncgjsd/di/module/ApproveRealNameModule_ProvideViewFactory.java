/*
 * Supplies ApproveNameContract's view from ApproveRealNameModule: get calls the module's
 * provideView each time and returns its result.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApproveRealNameModule_ProvideViewFactory implements Factory<ApproveNameContract.View> {
  private final ApproveRealNameModule module;

  public ApproveRealNameModule_ProvideViewFactory(ApproveRealNameModule module) {
    this.module = module;
  }

  @Override
  public ApproveNameContract.View get() {
    // A null view causes NullPointerException here, since the provides method is not nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveNameContract.View> create(ApproveRealNameModule module) {
    return new ApproveRealNameModule_ProvideViewFactory(module);
  }
}
