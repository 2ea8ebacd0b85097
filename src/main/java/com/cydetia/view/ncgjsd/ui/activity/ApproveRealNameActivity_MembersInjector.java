/*
 * Dagger members injector for ApproveRealNameActivity. It keeps a presenter provider and a Toast
 * provider. injectMembers rejects a null target and then passes both providers to
 * ImgAndTextActivity's static helpers.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.ApproveNamePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndTextActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and toast fields through ImgAndTextActivity's injector. This class adds no
 * fields of its own.
 */
public final class ApproveRealNameActivity_MembersInjector
    implements MembersInjector<ApproveRealNameActivity> {
  private final Provider<ApproveNamePresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public ApproveRealNameActivity_MembersInjector(
      Provider<ApproveNamePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<ApproveRealNameActivity> create(
      Provider<ApproveNamePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new ApproveRealNameActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(ApproveRealNameActivity instance) {
    // The null check comes first, so no field is set when the call fails.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first, then the Toast.
    ImgAndTextActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndTextActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
