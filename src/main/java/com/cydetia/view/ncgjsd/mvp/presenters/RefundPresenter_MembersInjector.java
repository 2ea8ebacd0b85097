/*
 * Fills RefundPresenter's two @Inject fields, the web API context and CaService, from providers
 * after the presenter exists. injectMembers sets both at once; the static inject methods each set
 * a single field from a provider handed in by the caller. Each injection calls the provider's get
 * again, so whether objects are reused depends on the providers.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundPresenter_MembersInjector
    implements MembersInjector<RefundPresenter> {
  private final Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider;

  private final Provider<CaService> mCaServiceProvider;

  public RefundPresenter_MembersInjector(
      Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    this.mBikecaWebAPIContextProvider = mBikecaWebAPIContextProvider;
    this.mCaServiceProvider = mCaServiceProvider;
  }

  public static MembersInjector<RefundPresenter> create(
      Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    return new RefundPresenter_MembersInjector(
        mBikecaWebAPIContextProvider, mCaServiceProvider);
  }

  @Override
  public void injectMembers(RefundPresenter instance) {
    // A null instance fails at once with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBikecaWebAPIContext = mBikecaWebAPIContextProvider.get();
    instance.mCaService = mCaServiceProvider.get();
  }

  /**
   * Writes only the context field; mCaService keeps whatever value it had.
   */
  public static void injectMBikecaWebAPIContext(
      RefundPresenter instance, Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider) {
    instance.mBikecaWebAPIContext = mBikecaWebAPIContextProvider.get();
  }

  public static void injectMCaService(
      RefundPresenter instance, Provider<CaService> mCaServiceProvider) {
    instance.mCaService = mCaServiceProvider.get();
  }
}
