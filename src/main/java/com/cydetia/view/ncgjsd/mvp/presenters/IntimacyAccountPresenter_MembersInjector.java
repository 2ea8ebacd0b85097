/*
 * Fills the two field dependencies of an existing IntimacyAccountPresenter: a BikecaWebAPIContext
 * and a CaService. injectMembers sets both at once and is what IntimacyAccountPresenter_Factory
 * calls after construction. The two static inject methods each set one field from a provider
 * passed in. Every assignment asks its provider again, so whether presenters share these objects
 * depends on how the providers are scoped.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntimacyAccountPresenter_MembersInjector
    implements MembersInjector<IntimacyAccountPresenter> {
  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  private final Provider<CaService> caServiceProvider;

  public IntimacyAccountPresenter_MembersInjector(
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
  }

  public static MembersInjector<IntimacyAccountPresenter> create(
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    return new IntimacyAccountPresenter_MembersInjector(
        bikecaWebAPIContextProvider, caServiceProvider);
  }

  @Override
  public void injectMembers(IntimacyAccountPresenter instance) {
    // A null instance fails fast with a NullPointerException instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bikecaWebAPIContext = bikecaWebAPIContextProvider.get();
    instance.caService = caServiceProvider.get();
  }

  public static void injectBikecaWebAPIContext(
      IntimacyAccountPresenter instance,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    instance.bikecaWebAPIContext = bikecaWebAPIContextProvider.get();
  }

  public static void injectCaService(
      IntimacyAccountPresenter instance, Provider<CaService> caServiceProvider) {
    instance.caService = caServiceProvider.get();
  }
}
