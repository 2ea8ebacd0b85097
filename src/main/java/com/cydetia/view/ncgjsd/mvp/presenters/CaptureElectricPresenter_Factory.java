/*
 * Dagger factory for CaptureElectricPresenter. Each get call builds a new presenter from the model
 * and view that the providers return, then runs the members injector on it so its injected fields
 * are set before it is returned.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureElectricContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CaptureElectricPresenter_Factory implements Factory<CaptureElectricPresenter> {
  private final MembersInjector<CaptureElectricPresenter> captureElectricPresenterMembersInjector;
  private final Provider<CaptureElectricContract.Model> mModelProvider;
  private final Provider<CaptureElectricContract.View> mViewProvider;
  public CaptureElectricPresenter_Factory(
      MembersInjector<CaptureElectricPresenter> captureElectricPresenterMembersInjector, 
      Provider<CaptureElectricContract.Model> mModelProvider, 
      Provider<CaptureElectricContract.View> mViewProvider) {  
    this.captureElectricPresenterMembersInjector = captureElectricPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }
  @Override
  public CaptureElectricPresenter get() {  
    // The constructor runs before field injection, which is why the injected fields are
    // unavailable inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        captureElectricPresenterMembersInjector, 
        new CaptureElectricPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static Factory<CaptureElectricPresenter> create(
      MembersInjector<CaptureElectricPresenter> captureElectricPresenterMembersInjector, 
      Provider<CaptureElectricContract.Model> mModelProvider, 
      Provider<CaptureElectricContract.View> mViewProvider) {  
    return new CaptureElectricPresenter_Factory(
        captureElectricPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
