/*
 * Factory for JobTagContract.View that calls JobTagModule.providerView() on each get(), paired
 * with the model factory for the same module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.JobTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobTagModule_ProviderViewFactory implements Factory<JobTagContract.View> {
  private final JobTagModule module;

  public JobTagModule_ProviderViewFactory(JobTagModule module) {
    this.module = module;
  }

  @Override
  public JobTagContract.View get() {
    // checkNotNull turns a null view from the module into a NullPointerException with this message
    // at injection time.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobTagContract.View> create(JobTagModule module) {
    return new JobTagModule_ProviderViewFactory(module);
  }
}
