/*
 * Builds a CapturePresenter on each get call: the model and view come from their providers into
 * the constructor, then the members injector fills the field-injected services before the instance
 * is returned.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CapturePresenter_Factory implements Factory<CapturePresenter> {
  private final MembersInjector<CapturePresenter> capturePresenterMembersInjector;

  private final Provider<CaptureContract.Model> mModelProvider;

  private final Provider<CaptureContract.View> mViewProvider;

  public CapturePresenter_Factory(
      MembersInjector<CapturePresenter> capturePresenterMembersInjector,
      Provider<CaptureContract.Model> mModelProvider,
      Provider<CaptureContract.View> mViewProvider) {
    this.capturePresenterMembersInjector = capturePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CapturePresenter get() {
    return MembersInjectors.injectMembers(
        capturePresenterMembersInjector,
        new CapturePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Equivalent to the constructor, with the result returned as the Factory interface.
   */
  public static Factory<CapturePresenter> create(
      MembersInjector<CapturePresenter> capturePresenterMembersInjector,
      Provider<CaptureContract.Model> mModelProvider,
      Provider<CaptureContract.View> mViewProvider) {
    return new CapturePresenter_Factory(
        capturePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
