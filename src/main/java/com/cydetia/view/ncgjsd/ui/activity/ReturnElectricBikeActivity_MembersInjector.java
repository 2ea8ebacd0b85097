/*
 * Injects a ReturnElectricBikeActivity through the CommonActivity injector's static helpers, which
 * set the presenter and toast fields from the stored providers when injectMembers runs. create and
 * the constructor only keep the providers.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.ReturnElectricBikePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnElectricBikeActivity_MembersInjector
  implements MembersInjector<ReturnElectricBikeActivity> {
  private final Provider<ReturnElectricBikePresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public ReturnElectricBikeActivity_MembersInjector(
      Provider<ReturnElectricBikePresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<ReturnElectricBikeActivity> create(
      Provider<ReturnElectricBikePresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    return new ReturnElectricBikeActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(ReturnElectricBikeActivity instance) {
    // A null instance is rejected with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
