/*
 * Sets the presenter and Toast fields that BindCardActivity inherits from ImgAndImgActivity,
 * taking each value from its Provider when injectMembers runs.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.BindCardPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCardActivity_MembersInjector implements MembersInjector<BindCardActivity> {
  private final Provider<BindCardPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public BindCardActivity_MembersInjector(
      Provider<BindCardPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<BindCardActivity> create(
      Provider<BindCardPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new BindCardActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(BindCardActivity instance) {
    // A null activity is rejected first, so neither provider is consulted when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are declared on the parent activity type, so the parent's static helpers do the
    // assignment, presenter first and toast second.
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
