/*
 * Fills PayBusinessPresenter's two field-injected dependencies after construction. injectMembers
 * sets both fields from their providers, and each static helper sets a single field from a
 * provider it is given. The factory runs this step through MembersInjectors.injectMembers on every
 * new presenter when it holds this injector.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBusinessPresenter_MembersInjector implements MembersInjector<PayBusinessPresenter> {
  private final Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider;
  private final Provider<CaService> mCaServiceProvider;

  public PayBusinessPresenter_MembersInjector(
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    this.mBikeCaWebAPIContextProvider = mBikeCaWebAPIContextProvider;
    this.mCaServiceProvider = mCaServiceProvider;
  }

  public static MembersInjector<PayBusinessPresenter> create(
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    return new PayBusinessPresenter_MembersInjector(
        mBikeCaWebAPIContextProvider, mCaServiceProvider);
  }

  @Override
  public void injectMembers(PayBusinessPresenter instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must not be private in the presenter. Each call
    // asks the providers again for values.
    instance.mBikeCaWebAPIContext = mBikeCaWebAPIContextProvider.get();
    instance.mCaService = mCaServiceProvider.get();
  }

  /**
   * Writes one field without checking the instance, so a null instance throws when the field is
   * written.
   */
  public static void injectMBikeCaWebAPIContext(
      PayBusinessPresenter instance, Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider) {
    instance.mBikeCaWebAPIContext = mBikeCaWebAPIContextProvider.get();
  }

  public static void injectMCaService(
      PayBusinessPresenter instance, Provider<CaService> mCaServiceProvider) {
    instance.mCaService = mCaServiceProvider.get();
  }
}
