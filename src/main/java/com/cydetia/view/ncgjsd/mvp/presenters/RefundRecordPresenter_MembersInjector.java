/*
 * Sets RefundRecordPresenter's CaService and web API context fields from two providers once the
 * presenter exists. injectMembers assigns both, CaService first; the two static methods each
 * assign one field. Providers are queried on every injection, so sharing depends on their scope.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundRecordPresenter_MembersInjector
    implements MembersInjector<RefundRecordPresenter> {
  private final Provider<CaService> mCaServiceProvider;

  private final Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider;

  public RefundRecordPresenter_MembersInjector(
      Provider<CaService> mCaServiceProvider,
      Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider) {
    this.mCaServiceProvider = mCaServiceProvider;
    this.mBikecaWebAPIContextProvider = mBikecaWebAPIContextProvider;
  }

  public static MembersInjector<RefundRecordPresenter> create(
      Provider<CaService> mCaServiceProvider,
      Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider) {
    return new RefundRecordPresenter_MembersInjector(
        mCaServiceProvider, mBikecaWebAPIContextProvider);
  }

  @Override
  public void injectMembers(RefundRecordPresenter instance) {
    // Null is rejected before any field is written, so no half-injected presenter can result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCaService = mCaServiceProvider.get();
    instance.mBikecaWebAPIContext = mBikecaWebAPIContextProvider.get();
  }

  public static void injectMCaService(
      RefundRecordPresenter instance, Provider<CaService> mCaServiceProvider) {
    instance.mCaService = mCaServiceProvider.get();
  }

  /**
   * Writes only the context field; a caller that needs both fields must call both static methods
   * or use injectMembers.
   */
  public static void injectMBikecaWebAPIContext(
      RefundRecordPresenter instance,
      Provider<BikecaWebAPIContext> mBikecaWebAPIContextProvider) {
    instance.mBikecaWebAPIContext = mBikecaWebAPIContextProvider.get();
  }
}
