/*
 * Factory for JobTagContract.Model that forwards every get() to JobTagModule.providerModel(),
 * holding only the module reference.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.JobTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobTagModule_ProviderModelFactory implements Factory<JobTagContract.Model> {
  private final JobTagModule module;

  public JobTagModule_ProviderModelFactory(JobTagModule module) {
    this.module = module;
  }

  @Override
  public JobTagContract.Model get() {
    // Whether each call yields a new model depends on providerModel(); a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobTagContract.Model> create(JobTagModule module) {
    return new JobTagModule_ProviderModelFactory(module);
  }
}
