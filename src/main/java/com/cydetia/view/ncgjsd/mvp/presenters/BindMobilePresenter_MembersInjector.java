/*
 * Fills the two field dependencies of an already constructed BindMobilePresenter, the web API
 * context and the CA service, each taken from its own provider. injectMembers sets both fields in
 * one call and rejects a null target. The two static methods each set a single field and do no
 * null check, so a null instance fails at the field access instead.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindMobilePresenter_MembersInjector
    implements MembersInjector<BindMobilePresenter> {
  private final Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider;

  private final Provider<CaService> mCaServiceProvider;

  public BindMobilePresenter_MembersInjector(
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    this.mBikeCaWebAPIContextProvider = mBikeCaWebAPIContextProvider;
    this.mCaServiceProvider = mCaServiceProvider;
  }

  public static MembersInjector<BindMobilePresenter> create(
      Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider,
      Provider<CaService> mCaServiceProvider) {
    return new BindMobilePresenter_MembersInjector(
        mBikeCaWebAPIContextProvider, mCaServiceProvider);
  }

  @Override
  public void injectMembers(BindMobilePresenter instance) {
    // The null target is rejected with an explicit message before either provider is called, so no
    // provider runs for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBikeCaWebAPIContext = mBikeCaWebAPIContextProvider.get();
    instance.mCaService = mCaServiceProvider.get();
  }

  public static void injectMBikeCaWebAPIContext(
      BindMobilePresenter instance, Provider<BikecaWebAPIContext> mBikeCaWebAPIContextProvider) {
    instance.mBikeCaWebAPIContext = mBikeCaWebAPIContextProvider.get();
  }

  public static void injectMCaService(
      BindMobilePresenter instance, Provider<CaService> mCaServiceProvider) {
    instance.mCaService = mCaServiceProvider.get();
  }
}
