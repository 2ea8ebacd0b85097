/*
 * Fills the two field-injected dependencies of PayMoneyPresenter, the web API context and the
 * service, from providers. injectMembers sets both in one call. The static helpers each set a
 * single field from a provider passed in by the caller.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyPresenter_MembersInjector implements MembersInjector<PayMoneyPresenter> {
  private final Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider;

  private final Provider<CaService> mCaServiceProvider;

  public PayMoneyPresenter_MembersInjector(
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    this.mBikeCaWebAPIContextProvider = mBikeCaWebAPIContextProvider;
    this.mCaServiceProvider = mCaServiceProvider;
  }

  public static MembersInjector<PayMoneyPresenter> create(
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    return new PayMoneyPresenter_MembersInjector(mBikeCaWebAPIContextProvider, mCaServiceProvider);
  }

  @Override
  public void injectMembers(PayMoneyPresenter instance) {
    // A null instance throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the providers again, so whether presenters share an object
    // depends on how the providers are bound.
    instance.mBikeCaWebAPIContext = mBikeCaWebAPIContextProvider.get();
    instance.mCaService = mCaServiceProvider.get();
  }

  /**
   * Sets only the context field, using the provider argument rather than one held by an injector
   * instance.
   */
  public static void injectMBikeCaWebAPIContext(
      PayMoneyPresenter instance, Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider) {
    instance.mBikeCaWebAPIContext = mBikeCaWebAPIContextProvider.get();
  }

  /**
   * Sets only the service field in the same way.
   */
  public static void injectMCaService(
      PayMoneyPresenter instance, Provider<CaService> mCaServiceProvider) {
    instance.mCaService = mCaServiceProvider.get();
  }
}
