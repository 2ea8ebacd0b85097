/*
 * Dagger members injector for ReportProblemActivity. injectMembers rejects a null instance with a
 * NullPointerException, fills the base-class presenter and toast through
 * CommonActivity_MembersInjector, then sets this activity's own mReportProblemPresenter field. One
 * provider feeds both presenter fields.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.ReportProblemPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportProblemActivity_MembersInjector
    implements MembersInjector<ReportProblemActivity> {
  private final Provider<ReportProblemPresenter> mPresenterAndMReportProblemPresenterProvider;
  private final Provider<Toast> mToastProvider;

  public ReportProblemActivity_MembersInjector(
      Provider<ReportProblemPresenter> mPresenterAndMReportProblemPresenterProvider,
      Provider<Toast> mToastProvider) {
    this.mPresenterAndMReportProblemPresenterProvider =
        mPresenterAndMReportProblemPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<ReportProblemActivity> create(
      Provider<ReportProblemPresenter> mPresenterAndMReportProblemPresenterProvider,
      Provider<Toast> mToastProvider) {
    return new ReportProblemActivity_MembersInjector(
        mPresenterAndMReportProblemPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(ReportProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CommonActivity_MembersInjector.injectMPresenter(
        instance, mPresenterAndMReportProblemPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
    // get() is called again here, separately from the base-class injection, so whether both fields
    // hold one object depends on the provider.
    instance.mReportProblemPresenter = mPresenterAndMReportProblemPresenterProvider.get();
  }

  /**
   * Static helper that sets only mReportProblemPresenter from the given provider.
   */
  public static void injectMReportProblemPresenter(
      ReportProblemActivity instance,
      Provider<ReportProblemPresenter> mReportProblemPresenterProvider) {
    instance.mReportProblemPresenter = mReportProblemPresenterProvider.get();
  }
}
