/*
 * Sets the five injected fields of an existing MainPresenter: three WebAPIContext objects (bizloc,
 * bikeca and dingd), a LocationService and a CaService. injectMembers writes all five in
 * declaration order and is what MainPresenter_Factory runs after construction. The static inject
 * methods each set a single field from a provider passed in. Every write calls the provider's
 * get() anew, so whether presenters share these objects depends on provider scope.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector
    implements MembersInjector<MainPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is fetched until injection actually
   * runs.
   */
  private final Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  private final Provider<CaService> caServiceProvider;

  private final Provider<DingdWebAPIContext> dingdWebAPIContextProvider;

  /**
   * Arguments follow the declared order: bizloc context, location service, bikeca context,
   * CaService, dingd context. create() uses the same order.
   */
  public MainPresenter_MembersInjector(
      Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<DingdWebAPIContext> dingdWebAPIContextProvider) {
    this.bizlocWebAPIContextProvider = bizlocWebAPIContextProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
    this.dingdWebAPIContextProvider = dingdWebAPIContextProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<DingdWebAPIContext> dingdWebAPIContextProvider) {
    return new MainPresenter_MembersInjector(
        bizlocWebAPIContextProvider,
        locationServiceProvider,
        bikecaWebAPIContextProvider,
        caServiceProvider,
        dingdWebAPIContextProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Rejects null up front with a NullPointerException rather than failing on the first
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one at a time. If a provider throws, the fields before it stay set and
    // the rest remain unset.
    instance.bizlocWebAPIContext = bizlocWebAPIContextProvider.get();
    instance.locationService = locationServiceProvider.get();
    instance.bikecaWebAPIContext = bikecaWebAPIContextProvider.get();
    instance.caService = caServiceProvider.get();
    instance.dingdWebAPIContext = dingdWebAPIContextProvider.get();
  }

  /**
   * These static setters inject a single field without needing an injector object. A null instance
   * throws a NullPointerException on the field write, since there is no explicit check here.
   */
  public static void injectBizlocWebAPIContext(
      MainPresenter instance,
      Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider) {
    instance.bizlocWebAPIContext = bizlocWebAPIContextProvider.get();
  }

  public static void injectLocationService(
      MainPresenter instance, Provider<LocationService> locationServiceProvider) {
    instance.locationService = locationServiceProvider.get();
  }

  public static void injectBikecaWebAPIContext(
      MainPresenter instance, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    instance.bikecaWebAPIContext = bikecaWebAPIContextProvider.get();
  }

  public static void injectCaService(
      MainPresenter instance, Provider<CaService> caServiceProvider) {
    instance.caService = caServiceProvider.get();
  }

  public static void injectDingdWebAPIContext(
      MainPresenter instance,
      Provider<DingdWebAPIContext> dingdWebAPIContextProvider) {
    instance.dingdWebAPIContext = dingdWebAPIContextProvider.get();
  }
}
