/*
 * Dagger factory for ReportProblemPresenter. get() constructs the presenter from the model and
 * view providers and then applies the members injector, returning a new instance on each call.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportProblemPresenter_Factory implements Factory<ReportProblemPresenter> {
  private final MembersInjector<ReportProblemPresenter> reportProblemPresenterMembersInjector;

  private final Provider<ReportProblemContract.Model> mModelProvider;

  private final Provider<ReportProblemContract.View> mViewProvider;

  public ReportProblemPresenter_Factory(
      MembersInjector<ReportProblemPresenter> reportProblemPresenterMembersInjector,
      Provider<ReportProblemContract.Model> mModelProvider,
      Provider<ReportProblemContract.View> mViewProvider) {
    this.reportProblemPresenterMembersInjector = reportProblemPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ReportProblemPresenter get() {
    // Constructs the presenter first and then injects members. Anything the members injector sets
    // is therefore unavailable inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        reportProblemPresenterMembersInjector,
        new ReportProblemPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static creation method used to obtain the factory. It forwards its three arguments to the
   * constructor.
   */
  public static Factory<ReportProblemPresenter> create(
      MembersInjector<ReportProblemPresenter> reportProblemPresenterMembersInjector,
      Provider<ReportProblemContract.Model> mModelProvider,
      Provider<ReportProblemContract.View> mViewProvider) {
    return new ReportProblemPresenter_Factory(
        reportProblemPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
