/*
 * Implements Dagger's MembersInjector for ReportActivity. It holds a presenter provider and a
 * toast provider and passes each to ImgAndImgActivity_MembersInjector, which fills the fields that
 * ReportActivity inherits from its base activity.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.ReportPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public ReportActivity_MembersInjector(
      Provider<ReportPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ReportPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new ReportActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // A null activity fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the toast, each through the base class's injector.
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
