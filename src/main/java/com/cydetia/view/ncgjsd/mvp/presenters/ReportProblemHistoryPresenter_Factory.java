/*
 * Dagger factory for ReportProblemHistoryPresenter. get() builds the presenter from the model and
 * view providers and then runs the stored members injector on it, so each call returns a separate,
 * fully injected instance.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemHistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportProblemHistoryPresenter_Factory
    implements Factory<ReportProblemHistoryPresenter> {
  /**
   * Applied after construction to fill any injected members of the presenter.
   */
  private final MembersInjector<ReportProblemHistoryPresenter>
      reportProblemHistoryPresenterMembersInjector;

  private final Provider<ReportProblemHistoryContract.Model> mModelProvider;

  private final Provider<ReportProblemHistoryContract.View> mViewProvider;

  public ReportProblemHistoryPresenter_Factory(
      MembersInjector<ReportProblemHistoryPresenter> reportProblemHistoryPresenterMembersInjector,
      Provider<ReportProblemHistoryContract.Model> mModelProvider,
      Provider<ReportProblemHistoryContract.View> mViewProvider) {
    this.reportProblemHistoryPresenterMembersInjector = reportProblemHistoryPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ReportProblemHistoryPresenter get() {
    // The providers are read on each call, so a new model and view are requested for every
    // presenter unless their bindings are scoped.
    return MembersInjectors.injectMembers(
        reportProblemHistoryPresenterMembersInjector,
        new ReportProblemHistoryPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static creation method that passes its arguments straight to the constructor.
   */
  public static Factory<ReportProblemHistoryPresenter> create(
      MembersInjector<ReportProblemHistoryPresenter> reportProblemHistoryPresenterMembersInjector,
      Provider<ReportProblemHistoryContract.Model> mModelProvider,
      Provider<ReportProblemHistoryContract.View> mViewProvider) {
    return new ReportProblemHistoryPresenter_Factory(
        reportProblemHistoryPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
