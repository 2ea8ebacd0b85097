/*
 * Dagger members injector for AdActivity. It stores one provider for the presenter and one for the
 * Toast. injectMembers rejects a null target and then passes both providers to CommonActivity's
 * static helpers, presenter first.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.AdPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and the Toast into fields declared on CommonActivity. Both go through
 * CommonActivity_MembersInjector.
 */
public final class AdActivity_MembersInjector implements MembersInjector<AdActivity> {
  private final Provider<AdPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public AdActivity_MembersInjector(
      Provider<AdPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<AdActivity> create(
      Provider<AdPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new AdActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(AdActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
