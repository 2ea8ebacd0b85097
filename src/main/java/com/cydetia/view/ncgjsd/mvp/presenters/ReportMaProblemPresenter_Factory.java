/*
 * Creates ReportMaProblemPresenter instances for Dagger. get() takes the model and view from their
 * providers, calls the @Inject constructor, then runs the supplied members injector on the new
 * object and returns it. Each call builds a separate presenter, and whether model and view are
 * shared is up to the providers.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportMaProblemPresenter_Factory implements Factory<ReportMaProblemPresenter> {
  /**
   * Applied to every presenter after its constructor returns, so field injection always follows
   * construction.
   */
  private final MembersInjector<ReportMaProblemPresenter>
      reportMaProblemPresenterMembersInjector;

  private final Provider<ReportProblemContract.Model> mModelProvider;

  private final Provider<ReportProblemContract.View> mViewProvider;

  public ReportMaProblemPresenter_Factory(
      MembersInjector<ReportMaProblemPresenter> reportMaProblemPresenterMembersInjector,
      Provider<ReportProblemContract.Model> mModelProvider,
      Provider<ReportProblemContract.View> mViewProvider) {
    this.reportMaProblemPresenterMembersInjector = reportMaProblemPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ReportMaProblemPresenter get() {
    // Providers are called on each get(), in model-then-view order, as the constructor arguments
    // are evaluated.
    return MembersInjectors.injectMembers(
        reportMaProblemPresenterMembersInjector,
        new ReportMaProblemPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<ReportMaProblemPresenter> create(
      MembersInjector<ReportMaProblemPresenter> reportMaProblemPresenterMembersInjector,
      Provider<ReportProblemContract.Model> mModelProvider,
      Provider<ReportProblemContract.View> mViewProvider) {
    return new ReportMaProblemPresenter_Factory(
        reportMaProblemPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
