/*
 * Fills a PayMoneyActivity's presenter and toast by passing two stored providers to the static
 * inject helpers of ImgAndImgActivity_MembersInjector.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.PayMoneyPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyActivity_MembersInjector
    implements MembersInjector<PayMoneyActivity> {
  private final Provider<PayMoneyPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public PayMoneyActivity_MembersInjector(
      Provider<PayMoneyPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PayMoneyActivity> create(
      Provider<PayMoneyPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new PayMoneyActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(PayMoneyActivity instance) {
    // A null instance fails fast here, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the Provider object itself, not a value already taken from it.
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
