/*
 * Injects HandlerLockActivity by passing its presenter and Toast providers to the static helpers
 * of CommonActivity_MembersInjector. The activity declares no injected fields of its own.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.HandlerLockPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandlerLockActivity_MembersInjector
    implements MembersInjector<HandlerLockActivity> {
  private final Provider<HandlerLockPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public HandlerLockActivity_MembersInjector(
      Provider<HandlerLockPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    // The constructor only stores the providers; nothing is fetched from them until injectMembers
    // runs.
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<HandlerLockActivity> create(
      Provider<HandlerLockPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new HandlerLockActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(HandlerLockActivity instance) {
    if (instance == null) {
      // A null target fails with NullPointerException before either provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
