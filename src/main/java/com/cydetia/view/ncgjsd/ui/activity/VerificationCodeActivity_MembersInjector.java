/*
 * Fills the Dagger-injected fields of a VerificationCodeActivity from the providers it was built
 * with. Only the presenter and toast fields declared on the CommonActivity base class are set.
 * This class declares no injected field of its own, so there is no static per-field method.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.VerificationCodePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeActivity_MembersInjector
    implements MembersInjector<VerificationCodeActivity> {
  private final Provider<VerificationCodePresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public VerificationCodeActivity_MembersInjector(
      Provider<VerificationCodePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<VerificationCodeActivity> create(
      Provider<VerificationCodePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new VerificationCodeActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first; the presenter provider is asked once per injection.
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
