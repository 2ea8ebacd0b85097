/*
 * Dagger factory for the model of ApproveRealNameForOtherContract: it keeps the module passed to
 * its constructor and calls provideModel on it each time get runs, with nothing cached between
 * calls.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveRealNameForOtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApproveRealNameForOtherModule_ProvideModelFactory implements Factory<ApproveRealNameForOtherContract.Model> {
  private final ApproveRealNameForOtherModule module;

  public ApproveRealNameForOtherModule_ProvideModelFactory(ApproveRealNameForOtherModule module) {
    this.module = module;
  }

  @Override
  public ApproveRealNameForOtherContract.Model get() {
    // A null return is refused with NullPointerException, since the provides method is not marked
    // nullable.
    return Preconditions.checkNotNull(
        module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveRealNameForOtherContract.Model> create(ApproveRealNameForOtherModule module) {
    return new ApproveRealNameForOtherModule_ProvideModelFactory(module);
  }
}
