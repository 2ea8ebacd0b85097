/*
 * Member injector for ImgAndImgActivity. It keeps one provider for the presenter and one for the
 * Toast. injectMembers assigns a value from each provider's get() to the activity's protected
 * fields. The static inject methods each set a single field from the provider they are given.
 * Direct field access works because this class is in the same package as the activity.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImgAndImgActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<ImgAndImgActivity<T>> {
  private final Provider<T> mPresenterProvider;
  private final Provider<Toast> mToastProvider;

  public ImgAndImgActivity_MembersInjector(
      Provider<T> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static <T extends BasePresenter> MembersInjector<ImgAndImgActivity<T>> create(
      Provider<T> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new ImgAndImgActivity_MembersInjector<T>(
        mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(ImgAndImgActivity<T> instance) {
    // Checks for null before any field is touched and throws a NullPointerException with a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mToast = mToastProvider.get();
  }

  /**
   * These static helpers do no null check on the instance.
   */
  public static <T extends BasePresenter> void injectMPresenter(
      ImgAndImgActivity<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> void injectMToast(
      ImgAndImgActivity<T> instance, Provider<Toast> mToastProvider) {
    instance.mToast = mToastProvider.get();
  }
}
