/*
 * Fills the two @Inject fields of StartPresenter, bizlocWebAPIContext and locationService, from
 * their providers. injectMembers sets both on an existing instance and rejects null. The two
 * static methods each set one field from a provider passed in. The fields are written directly,
 * which works because they are package-private and this class is in the same package.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPresenter_MembersInjector implements MembersInjector<StartPresenter> {
  private final Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider;
  private final Provider<LocationService> locationServiceProvider;

  public StartPresenter_MembersInjector(
      Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider,
      Provider<LocationService> locationServiceProvider) {
    this.bizlocWebAPIContextProvider = bizlocWebAPIContextProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  public static MembersInjector<StartPresenter> create(
      Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider,
      Provider<LocationService> locationServiceProvider) {
    return new StartPresenter_MembersInjector(
        bizlocWebAPIContextProvider, locationServiceProvider);
  }

  @Override
  public void injectMembers(StartPresenter instance) {
    // A null instance is rejected with a message naming the cause, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bizlocWebAPIContext = bizlocWebAPIContextProvider.get();
    instance.locationService = locationServiceProvider.get();
  }

  /**
   * Sets only the context field from the given provider, with no null check on instance.
   */
  public static void injectBizlocWebAPIContext(
      StartPresenter instance, Provider<BizlocWebAPIContext> bizlocWebAPIContextProvider) {
    instance.bizlocWebAPIContext = bizlocWebAPIContextProvider.get();
  }

  /**
   * Sets only the location service field, also with no null check.
   */
  public static void injectLocationService(
      StartPresenter instance, Provider<LocationService> locationServiceProvider) {
    instance.locationService = locationServiceProvider.get();
  }
}
