/*
 * Creates JobTagPresenter objects on demand. get() draws a Model and a View from their providers,
 * constructs the presenter with them, and then runs the members injector over it before returning.
 * Each call yields a new presenter. The static create() builds the factory from the same three
 * providers as the constructor.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.JobTagContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobTagPresenter_Factory implements Factory<JobTagPresenter> {
  private final MembersInjector<JobTagPresenter> jobTagPresenterMembersInjector;

  private final Provider<JobTagContract.Model> mModelProvider;

  private final Provider<JobTagContract.View> mViewProvider;

  public JobTagPresenter_Factory(
      MembersInjector<JobTagPresenter> jobTagPresenterMembersInjector,
      Provider<JobTagContract.Model> mModelProvider,
      Provider<JobTagContract.View> mViewProvider) {
    this.jobTagPresenterMembersInjector = jobTagPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public JobTagPresenter get() {
    // Injection runs after the constructor, so fields set by the injector are not yet available
    // inside the constructor.
    return MembersInjectors.injectMembers(
        jobTagPresenterMembersInjector,
        new JobTagPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<JobTagPresenter> create(
      MembersInjector<JobTagPresenter> jobTagPresenterMembersInjector,
      Provider<JobTagContract.Model> mModelProvider,
      Provider<JobTagContract.View> mViewProvider) {
    return new JobTagPresenter_Factory(
        jobTagPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
