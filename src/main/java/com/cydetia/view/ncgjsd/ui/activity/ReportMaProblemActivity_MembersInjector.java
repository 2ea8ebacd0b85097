/*
 * Injects the activity's dependencies. It holds the presenter and toast providers given at
 * creation, and injectMembers rejects a null instance before handing both providers to
 * CommonActivity_MembersInjector, which sets the fields inherited from CommonActivity.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.ReportProblemPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportMaProblemActivity_MembersInjector
    implements MembersInjector<ReportMaProblemActivity> {
  private final Provider<ReportProblemPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public ReportMaProblemActivity_MembersInjector(
      Provider<ReportProblemPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<ReportMaProblemActivity> create(
      Provider<ReportProblemPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new ReportMaProblemActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(ReportMaProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the toast, both through the base class's injector.
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }

}
