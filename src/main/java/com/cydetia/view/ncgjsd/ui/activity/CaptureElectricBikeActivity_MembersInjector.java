/*
 * Sets the injected members of the capture screen from two providers, one for the presenter and
 * one for a Toast. create is a static factory for the same constructor. injectMembers rejects a
 * null instance with NullPointerException, then sets the presenter and then the toast.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.CaptureElectricPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.BaseCaptureActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureElectricBikeActivity_MembersInjector implements MembersInjector<CaptureElectricBikeActivity> {
  private final Provider<CaptureElectricPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public CaptureElectricBikeActivity_MembersInjector(
      Provider<CaptureElectricPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<CaptureElectricBikeActivity> create(
      Provider<CaptureElectricPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new CaptureElectricBikeActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(CaptureElectricBikeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are declared on the base capture activity, so the base injector's static helpers
    // assign them.
    BaseCaptureActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    BaseCaptureActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
