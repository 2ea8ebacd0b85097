/*
 * Fills in a RechargeActivity's injected members by passing each provider to the base activity's
 * injector, which sets the presenter and then the toast. create() is the factory that keeps both
 * providers for later injections.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.RechargeWalletPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargeWalletPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public RechargeActivity_MembersInjector(
      Provider<RechargeWalletPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargeWalletPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new RechargeActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // A null instance fails here, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
