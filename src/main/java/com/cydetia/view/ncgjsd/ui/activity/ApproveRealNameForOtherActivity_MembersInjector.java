/*
 * Dagger members injector for ApproveRealNameForOtherActivity. It keeps a presenter provider and a
 * Toast provider and, on injection, passes each one with the instance to the static helpers of
 * ImgAndTextActivity_MembersInjector, which set the base activity's fields.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.ApproveRealNameForOtherPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndTextActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveRealNameForOtherActivity_MembersInjector
    implements MembersInjector<ApproveRealNameForOtherActivity> {
  private final Provider<ApproveRealNameForOtherPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public ApproveRealNameForOtherActivity_MembersInjector(
      Provider<ApproveRealNameForOtherPresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<ApproveRealNameForOtherActivity> create(
      Provider<ApproveRealNameForOtherPresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    return new ApproveRealNameForOtherActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(ApproveRealNameForOtherActivity instance) {
    // A null target fails at once with a clear message instead of inside the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the toast; both go through the base activity's injector helpers
    // rather than touching fields here.
    ImgAndTextActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndTextActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
