/*
 * Dagger factory that builds WXisThirdBind from three providers: the activity, the member service
 * and the web API context.
 */
package com.cydetia.view.ncgjsd.wxapi;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXisThirdBind_Factory implements Factory<WXisThirdBind> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<UUmService> uUmServiceProvider;

  private final Provider<UumWebAPIContext> uumWebAPIContextProvider;

  public WXisThirdBind_Factory(
      Provider<BaseActivity> activityProvider,
      Provider<UUmService> uUmServiceProvider,
      Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    this.activityProvider = activityProvider;
    this.uUmServiceProvider = uUmServiceProvider;
    this.uumWebAPIContextProvider = uumWebAPIContextProvider;
  }

  @Override
  public WXisThirdBind get() {
    // Each provider is read on every call in constructor-argument order. Whether the same objects
    // come back depends on how those providers are scoped, not on this factory.
    return new WXisThirdBind(
        activityProvider.get(), uUmServiceProvider.get(), uumWebAPIContextProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the same three providers in a new factory
   * without calling any of them.
   */
  public static Factory<WXisThirdBind> create(
      Provider<BaseActivity> activityProvider,
      Provider<UUmService> uUmServiceProvider,
      Provider<UumWebAPIContext> uumWebAPIContextProvider) {
    return new WXisThirdBind_Factory(
        activityProvider, uUmServiceProvider, uumWebAPIContextProvider);
  }
}
