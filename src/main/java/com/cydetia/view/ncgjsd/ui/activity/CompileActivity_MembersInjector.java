/*
 * Injects CompileActivity by passing its presenter and toast providers to the injector helpers of
 * ImgAndImgActivity, so the fields it fills are the ones declared in that parent class.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.CompilePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileActivity_MembersInjector implements MembersInjector<CompileActivity> {
  private final Provider<CompilePresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public CompileActivity_MembersInjector(
      Provider<CompilePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<CompileActivity> create(
      Provider<CompilePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
      return new CompileActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(CompileActivity instance) {
    // A null target fails at once with a NullPointerException, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the toast, and both go through the parent's static helpers.
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
