/*
 * Fills CapturePresenter's two @Inject fields from providers, either both at once through
 * injectMembers or one at a time through the static helpers. It never touches the constructor
 * arguments, which CapturePresenter_Factory supplies.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapturePresenter_MembersInjector
    implements MembersInjector<CapturePresenter> {
  private final Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider;

  private final Provider<CaService> mCaServiceProvider;

  public CapturePresenter_MembersInjector(
      Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    this.mBikecaWebAPIContextProvider = mBikecaWebAPIContextProvider;
    this.mCaServiceProvider = mCaServiceProvider;
  }

  public static MembersInjector<CapturePresenter> create(
      Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    return new CapturePresenter_MembersInjector(
        mBikecaWebAPIContextProvider, mCaServiceProvider);
  }

  @Override
  public void injectMembers(CapturePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBikecaWebAPIContext = mBikecaWebAPIContextProvider.get();
    instance.mCaService = mCaServiceProvider.get();
  }

  /**
   * Sets only mBikecaWebAPIContext and leaves mCaService as it was; injectMCaService is the
   * counterpart, and neither helper checks for a null instance.
   */
  public static void injectMBikecaWebAPIContext(
      CapturePresenter instance, Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider) {
    instance.mBikecaWebAPIContext = mBikecaWebAPIContextProvider.get();
  }

  public static void injectMCaService(
      CapturePresenter instance, Provider<CaService> mCaServiceProvider) {
    instance.mCaService = mCaServiceProvider.get();
  }
}
