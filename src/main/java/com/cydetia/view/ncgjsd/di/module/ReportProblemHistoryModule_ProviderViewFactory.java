/*
 * Provides ReportProblemHistoryContract.View by calling ReportProblemHistoryModule.providerView()
 * on each get(); the factory holds only the module it was created with and caches no result.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportProblemHistoryModule_ProviderViewFactory implements Factory<ReportProblemHistoryContract.View> {
  private final ReportProblemHistoryModule module;

  public ReportProblemHistoryModule_ProviderViewFactory(ReportProblemHistoryModule module) {
    this.module = module;
  }

  @Override
  public ReportProblemHistoryContract.View get() {
    // A null return from the module is rejected with a NullPointerException and this message at
    // injection time.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportProblemHistoryContract.View> create(ReportProblemHistoryModule module) {
    return new ReportProblemHistoryModule_ProviderViewFactory(module);
  }
}
