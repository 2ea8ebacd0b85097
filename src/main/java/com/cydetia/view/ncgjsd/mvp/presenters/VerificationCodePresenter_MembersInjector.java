/*
 * Fills VerificationCodePresenter's four @Inject fields from two providers. The
 * BikecaWebAPIContext provider feeds mBikeCaWebAPIContext and bikecaWebAPIContext, and the
 * CaService provider feeds mCaService and caService. Each field gets its own get() call, so
 * whether a pair holds one object depends on the provider. The static inject methods set one field
 * each from a provider passed in.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodePresenter_MembersInjector
    implements MembersInjector<VerificationCodePresenter> {
  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextAndMBikeCaWebAPIContextProvider;

  private final Provider<CaService> caServiceAndMCaServiceProvider;

  public VerificationCodePresenter_MembersInjector(
      Provider<BikecaWebAPIContext> bikecaWebAPIContextAndMBikeCaWebAPIContextProvider,
      Provider<CaService> caServiceAndMCaServiceProvider) {
    this.bikecaWebAPIContextAndMBikeCaWebAPIContextProvider =
        bikecaWebAPIContextAndMBikeCaWebAPIContextProvider;
    this.caServiceAndMCaServiceProvider = caServiceAndMCaServiceProvider;
  }

  public static MembersInjector<VerificationCodePresenter> create(
      Provider<BikecaWebAPIContext> bikecaWebAPIContextAndMBikeCaWebAPIContextProvider,
      Provider<CaService> caServiceAndMCaServiceProvider) {
    return new VerificationCodePresenter_MembersInjector(
        bikecaWebAPIContextAndMBikeCaWebAPIContextProvider, caServiceAndMCaServiceProvider);
  }

  @Override
  public void injectMembers(VerificationCodePresenter instance) {
    // A null instance throws before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There are four separate get() calls, two on each provider.
    instance.mBikeCaWebAPIContext = bikecaWebAPIContextAndMBikeCaWebAPIContextProvider.get();
    instance.mCaService = caServiceAndMCaServiceProvider.get();
    instance.caService = caServiceAndMCaServiceProvider.get();
    instance.bikecaWebAPIContext = bikecaWebAPIContextAndMBikeCaWebAPIContextProvider.get();
  }

  /**
   * This and the three methods below each set a single field with one get() call, for callers that
   * inject fields one at a time.
   */
  public static void injectMBikeCaWebAPIContext(
      VerificationCodePresenter instance,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    instance.mBikeCaWebAPIContext = bikecaWebAPIContextProvider.get();
  }

  public static void injectMCaService(
      VerificationCodePresenter instance, Provider<CaService> caServiceProvider) {
    instance.mCaService = caServiceProvider.get();
  }

  public static void injectCaService(
      VerificationCodePresenter instance, Provider<CaService> caServiceProvider) {
    instance.caService = caServiceProvider.get();
  }

  public static void injectBikecaWebAPIContext(
      VerificationCodePresenter instance,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    instance.bikecaWebAPIContext = bikecaWebAPIContextProvider.get();
  }
}
