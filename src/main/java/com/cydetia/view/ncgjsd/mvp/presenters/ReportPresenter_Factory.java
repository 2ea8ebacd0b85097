/*
 * Dagger factory for ReportPresenter. get() takes a model and a view from their providers,
 * constructs the presenter and then runs the members injector on the new instance before returning
 * it.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> reportPresenterMembersInjector;

  private final Provider<ReportContract.Model> mModelProvider;

  private final Provider<ReportContract.View> mViewProvider;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<ReportContract.Model> mModelProvider,
      Provider<ReportContract.View> mViewProvider) {
    this.reportPresenterMembersInjector = reportPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ReportPresenter get() {
    // Builds a new presenter on every get() call, with no caching. Member injection runs after the
    // constructor, so fields injected this way are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        reportPresenterMembersInjector,
        new ReportPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory.
   */
  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<ReportContract.Model> mModelProvider,
      Provider<ReportContract.View> mViewProvider) {
    return new ReportPresenter_Factory(
        reportPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
