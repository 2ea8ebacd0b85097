/*
 * Sets the MainPresenter and Toast fields of a MainBaseActivity from two providers. create builds
 * the injector, and injectMembers then reads each provider once per call and stores the results
 * into the activity.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBaseActivity_MembersInjector implements MembersInjector<MainBaseActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public MainBaseActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<MainBaseActivity> create(
      Provider<MainPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new MainBaseActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(MainBaseActivity instance) {
    // A null activity is rejected with a message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mToast = mToastProvider.get();
  }
}
