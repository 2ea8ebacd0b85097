/*
 * Injects a RefundRecordActivity with two providers, one for the presenter and one for a Toast.
 * The constructor and create only keep the providers. injectMembers rejects a null activity, then
 * passes each provider to a static helper of ImgAndImgActivity_MembersInjector, which sets the
 * matching field.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.RefundRecordPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundRecordActivity_MembersInjector implements MembersInjector<RefundRecordActivity> {
  private final Provider<RefundRecordPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public RefundRecordActivity_MembersInjector(
      Provider<RefundRecordPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<RefundRecordActivity> create(
      Provider<RefundRecordPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new RefundRecordActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(RefundRecordActivity instance) {
    // A null activity is rejected up front with a NullPointerException instead of being passed to
    // the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the Toast; both come from the helpers named for the base
    // activity class.
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
