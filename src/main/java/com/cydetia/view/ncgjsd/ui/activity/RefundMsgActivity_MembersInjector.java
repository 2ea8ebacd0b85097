/*
 * Supplies RefundMsgActivity with its RefundPresenter and Toast by passing each stored provider to
 * the static helpers of ImgAndImgActivity_MembersInjector, which fill the fields declared on that
 * base activity.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.RefundPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundMsgActivity_MembersInjector implements MembersInjector<RefundMsgActivity> {
  private final Provider<RefundPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public RefundMsgActivity_MembersInjector(
      Provider<RefundPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RefundMsgActivity> create(
      Provider<RefundPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new RefundMsgActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(RefundMsgActivity instance) {
    // Rejects a null activity with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
