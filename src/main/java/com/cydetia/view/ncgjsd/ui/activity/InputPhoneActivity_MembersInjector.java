/*
 * Fills an InputPhoneActivity's injected fields from four providers. The presenter and toast go
 * through the CommonActivity injector's static helpers, while the WeChat API object and WXLogin
 * are written straight into the activity's own fields. Callers build the injector with create or
 * the constructor, then call injectMembers once for each activity instance.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.InputPhonePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;
import com.cydetia.view.ncgjsd.wxapi.WXLogin;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneActivity_MembersInjector
    implements MembersInjector<InputPhoneActivity> {
  private final Provider<InputPhonePresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  private final Provider<IWXAPI> mWeixinAPIProvider;

  private final Provider<WXLogin> mWXLoginProvider;

  public InputPhoneActivity_MembersInjector(
      Provider<InputPhonePresenter> mPresenterProvider,
      Provider<Toast> mToastProvider,
      Provider<IWXAPI> mWeixinAPIProvider,
      Provider<WXLogin> mWXLoginProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
    this.mWeixinAPIProvider = mWeixinAPIProvider;
    this.mWXLoginProvider = mWXLoginProvider;
  }

  public static MembersInjector<InputPhoneActivity> create(
      Provider<InputPhonePresenter> mPresenterProvider,
      Provider<Toast> mToastProvider,
      Provider<IWXAPI> mWeixinAPIProvider,
      Provider<WXLogin> mWXLoginProvider) {
    return new InputPhoneActivity_MembersInjector(
        mPresenterProvider, mToastProvider, mWeixinAPIProvider, mWXLoginProvider);
  }

  @Override
  public void injectMembers(InputPhoneActivity instance) {
    // A null target is rejected before any provider is touched, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the subclass fields; each provider's get is called
    // once per injection.
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
    instance.mWeixinAPI = mWeixinAPIProvider.get();
    instance.mWXLogin = mWXLoginProvider.get();
  }

  /**
   * Each static helper sets a single field from one get call, for callers that inject one member
   * at a time.
   */
  public static void injectMWeixinAPI(
      InputPhoneActivity instance, Provider<IWXAPI> mWeixinAPIProvider) {
    instance.mWeixinAPI = mWeixinAPIProvider.get();
  }

  public static void injectMWXLogin(
      InputPhoneActivity instance, Provider<WXLogin> mWXLoginProvider) {
    instance.mWXLogin = mWXLoginProvider.get();
  }
}
