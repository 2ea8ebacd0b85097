/*
 * Sets the injectable fields of an AboutUsActivity from two providers, one for its
 * AboutUsPresenter and one for a Toast. The providers are held from construction, and each
 * injectMembers call passes them to the ImgAndImgActivity helpers, so one injector can fill any
 * number of activities.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.AboutUsPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AboutUsActivity. Its presenter and toast fields live on ImgAndImgActivity,
 * so the base-class helpers set them.
 */
public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<AboutUsPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public AboutUsActivity_MembersInjector(
      Provider<AboutUsPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<AboutUsPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new AboutUsActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // A null activity fails here, before either helper is called, so no field is ever half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
