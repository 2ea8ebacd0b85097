/*
 * Injects StartActivity's presenter and toast from two providers by passing each one to the
 * CommonActivity injector helpers, which set those fields.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.StartPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * Source for the presenter that the location and ad callbacks in StartActivity call through
   * mPresenter.
   */
  private final Provider<StartPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public StartActivity_MembersInjector(
      Provider<StartPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  /**
   * Factory that only stores both providers; no field is set until injectMembers runs for an
   * instance.
   */
  public static MembersInjector<StartActivity> create(
      Provider<StartPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new StartActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then the toast; both fields are set through the base class
    // helper, not on this class.
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
