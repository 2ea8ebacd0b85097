/*
 * Returns RecommendContract.View by calling RecommendModule.providerView() on every get(), which
 * yields the view stored in that module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendModule_ProviderViewFactory implements Factory<RecommendContract.View> {
  private final RecommendModule module;

  public RecommendModule_ProviderViewFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public RecommendContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendContract.View> create(RecommendModule module) {
    return new RecommendModule_ProviderViewFactory(module);
  }
}
