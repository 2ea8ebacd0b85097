/*
 * Fills the presenter and toast fields of OpenLockByNumActivity from two providers kept for the
 * injector's lifetime, handing the field writes to CommonActivity_MembersInjector; create is a
 * plain factory for the constructor.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.OpenLockByNumPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenLockByNumActivity_MembersInjector implements MembersInjector<OpenLockByNumActivity> {
  private final Provider<OpenLockByNumPresenter> mPresenterProvider;
  private final Provider<Toast> mToastProvider;

  public OpenLockByNumActivity_MembersInjector(Provider<OpenLockByNumPresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<OpenLockByNumActivity> create(
      Provider<OpenLockByNumPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new OpenLockByNumActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(OpenLockByNumActivity instance) {
    // A null activity is rejected up front, before either provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then toast, each passed as its provider to the base screen's injector.
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
