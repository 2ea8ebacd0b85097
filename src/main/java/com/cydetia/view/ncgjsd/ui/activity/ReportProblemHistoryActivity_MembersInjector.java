/*
 * Injects a ReportProblemHistoryActivity through the ImgAndImgActivity injector's static helpers,
 * which set that base class's presenter and toast fields from the two providers. create and the
 * constructor only store the providers; nothing is resolved until injectMembers runs.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.ReportProblemHistoryPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportProblemHistoryActivity_MembersInjector
  implements MembersInjector<ReportProblemHistoryActivity> {
  private final Provider<ReportProblemHistoryPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public ReportProblemHistoryActivity_MembersInjector(
      Provider<ReportProblemHistoryPresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<ReportProblemHistoryActivity> create(
      Provider<ReportProblemHistoryPresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    return new ReportProblemHistoryActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(ReportProblemHistoryActivity instance) {
    // A null instance is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
