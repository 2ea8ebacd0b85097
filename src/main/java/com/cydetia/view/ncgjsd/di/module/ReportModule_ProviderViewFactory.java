/*
 * Returns ReportContract.View by calling ReportModule.providerView() each time get() runs; only
 * the module is stored.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProviderViewFactory implements Factory<ReportContract.View> {
  private final ReportModule module;

  public ReportModule_ProviderViewFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.View get() {
    // checkNotNull raises a NullPointerException with this message if the module supplies null.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.View> create(ReportModule module) {
    return new ReportModule_ProviderViewFactory(module);
  }
}
