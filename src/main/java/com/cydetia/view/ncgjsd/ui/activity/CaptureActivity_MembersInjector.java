/*
 * Fills the injected fields of a CaptureActivity for Dagger. injectMembers first lets
 * BaseCaptureActivity_MembersInjector set the base class presenter and Toast. It then sets this
 * class's own mPresenter with a separate Provider.get() call.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.CapturePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.BaseCaptureActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  private final Provider<CapturePresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public CaptureActivity_MembersInjector(
      Provider<CapturePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<CaptureActivity> create(
      Provider<CapturePresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new CaptureActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseCaptureActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseCaptureActivity_MembersInjector.injectMToast(instance, mToastProvider);
    // This is a separate get() call, so the base and subclass presenters are one object only if
    // the provider hands back the same instance.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the subclass presenter field and leaves the base fields alone.
   */
  public static void injectMPresenter(
      CaptureActivity instance, Provider<CapturePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
