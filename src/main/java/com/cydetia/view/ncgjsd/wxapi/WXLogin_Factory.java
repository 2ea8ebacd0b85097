/*
 * Dagger factory that builds WXLogin from the activity provider.
 */
package com.cydetia.view.ncgjsd.wxapi;

import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXLogin_Factory implements Factory<WXLogin> {
  private final Provider<BaseActivity> activityProvider;

  public WXLogin_Factory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public WXLogin get() {
    // Builds a new WXLogin on every call and reads the provider each time; nothing is cached here.
    return new WXLogin(activityProvider.get());
  }

  public static Factory<WXLogin> create(Provider<BaseActivity> activityProvider) {
    return new WXLogin_Factory(activityProvider);
  }
}
