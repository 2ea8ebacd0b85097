/*
 * Injects IntimacyAccountActivity by passing its presenter and toast providers to the
 * CommonActivity injector's static helpers; the activity gets no injected fields of its own from
 * here. injectMembers throws NullPointerException for a null instance before touching any
 * provider.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.IntimacyAccountPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntimacyAccountActivity_MembersInjector
    implements MembersInjector<IntimacyAccountActivity> {
  private final Provider<IntimacyAccountPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public IntimacyAccountActivity_MembersInjector(
      Provider<IntimacyAccountPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<IntimacyAccountActivity> create(
      Provider<IntimacyAccountPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new IntimacyAccountActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(IntimacyAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the toast, each from one get call on its provider.
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
