/*
 * Supplies ReportProblemContract.View from ReportProblemModule.provideView(), re-invoked on every
 * get() with no instance kept here.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportProblemModule_ProvideViewFactory implements Factory<ReportProblemContract.View> {
  private final ReportProblemModule module;

  public ReportProblemModule_ProvideViewFactory(ReportProblemModule module) {
    this.module = module;
  }

  @Override
  public ReportProblemContract.View get() {
    // If provideView() returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing it on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportProblemContract.View> create(ReportProblemModule module) {
    return new ReportProblemModule_ProvideViewFactory(module);
  }
}
