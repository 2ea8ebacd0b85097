/*
 * Supplies BindPhoneNumActivity with its presenter. injectMembers takes one value from the stored
 * provider and assigns it directly to the activity's mBindPhonePresenter field, so that field
 * cannot be private. create is a static factory for the same injector. The static
 * injectMBindPhonePresenter does the same single assignment, without the null check.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import com.cydetia.view.ncgjsd.mvp.presenters.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneNumActivity_MembersInjector implements MembersInjector<BindPhoneNumActivity> {
  private final Provider<BindPhonePresenter> mBindPhonePresenterProvider;

  public BindPhoneNumActivity_MembersInjector(Provider<BindPhonePresenter> mBindPhonePresenterProvider) {
    this.mBindPhonePresenterProvider = mBindPhonePresenterProvider;
  }

  public static MembersInjector<BindPhoneNumActivity> create(Provider<BindPhonePresenter> mBindPhonePresenterProvider) {
    return new BindPhoneNumActivity_MembersInjector(mBindPhonePresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneNumActivity instance) {
    // A null activity fails here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBindPhonePresenter = mBindPhonePresenterProvider.get();
  }

  public static void injectMBindPhonePresenter(BindPhoneNumActivity instance, Provider<BindPhonePresenter> mBindPhonePresenterProvider) {
    instance.mBindPhonePresenter = mBindPhonePresenterProvider.get();
  }
}
