/*
 * Injects a SettingActivity with its SettingPresenter and Toast. The providers are held from
 * construction or create, and injectMembers passes each one to the
 * ImgAndImgActivity_MembersInjector helper, so the fields it fills belong to the base activity.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.SettingPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public SettingActivity_MembersInjector(
      Provider<SettingPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null target is rejected with NullPointerException before any provider is used. After that
    // the presenter is set before the Toast.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
