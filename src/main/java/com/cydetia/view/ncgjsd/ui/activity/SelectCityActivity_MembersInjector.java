/*
 * Injects a SelectCityActivity with its SelectedCtiyPresenter and Toast. The constructor or create
 * keeps the two providers, and injectMembers hands each one to the matching
 * ImgAndImgActivity_MembersInjector helper, so the fields it fills belong to the base activity.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.SelectedCtiyPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCityActivity_MembersInjector implements MembersInjector<SelectCityActivity> {
  private final Provider<SelectedCtiyPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public SelectCityActivity_MembersInjector(
      Provider<SelectedCtiyPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<SelectCityActivity> create(
      Provider<SelectedCtiyPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new SelectCityActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(SelectCityActivity instance) {
    // A null target fails at once with NullPointerException before either provider is used, so no
    // partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
