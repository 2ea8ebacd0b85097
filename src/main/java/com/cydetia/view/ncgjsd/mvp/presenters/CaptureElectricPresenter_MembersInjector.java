/*
 * Fills CaptureElectricPresenter's two injected fields, the web API context and the CaService,
 * from providers. They can be set together through injectMembers or one at a time through the
 * static helpers. Each provider is queried at the moment of injection, so every call stores
 * whatever instance that provider returns then.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureElectricPresenter_MembersInjector
    implements MembersInjector<CaptureElectricPresenter> {
  private final Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider;
  private final Provider<CaService> mCaServiceProvider;
  public CaptureElectricPresenter_MembersInjector(
      Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider, 
      Provider<CaService> mCaServiceProvider) {  
    this.mBikecaWebAPIContextProvider = mBikecaWebAPIContextProvider;
    this.mCaServiceProvider = mCaServiceProvider;
  }

  @Override
  public void injectMembers(CaptureElectricPresenter instance) {  
    // A null target is rejected up front with this message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must stay visible to this package for the injector
    // to reach them.
    instance.mBikecaWebAPIContext = mBikecaWebAPIContextProvider.get();
    instance.mCaService = mCaServiceProvider.get();
  }

  public static MembersInjector<CaptureElectricPresenter> create(
      Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider, 
      Provider<CaService> mCaServiceProvider) {  
    return new CaptureElectricPresenter_MembersInjector(mBikecaWebAPIContextProvider, mCaServiceProvider);
  }

  /**
   * Static single-field variants set one field without building an injector. They do no null
   * check, so a null instance throws on the field write.
   */
  public static void injectMBikecaWebAPIContext(
      CaptureElectricPresenter instance, Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider) {
    instance.mBikecaWebAPIContext = mBikecaWebAPIContextProvider.get();
  }

  public static void injectMCaService(
      CaptureElectricPresenter instance, Provider<CaService> mCaServiceProvider) {
    instance.mCaService = mCaServiceProvider.get();
  }
}
