/*
 * Writes PersonalPresenter's field dependencies after the presenter has been constructed. It keeps
 * one provider per injected field. injectMembers wraps five of them in DoubleCheck lazies, so each
 * of those services is created on first use and then reused by that presenter, while the WeChat
 * API is fetched immediately. The static inject methods each set a single field with the same
 * wrapping as injectMembers.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.common.utils.OOSUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PersonalPresenter_MembersInjector implements MembersInjector<PersonalPresenter> {
  /**
   * Providers are held rather than their values, so nothing is created when this injector is
   * built.
   */
  private final Provider<OOSUtil> oosUtilLazyProvider;

  private final Provider<BizomWebAPIContext> bizomWebAPIContextLazyProvider;

  private final Provider<OmService> omServiceLazyProvider;

  private final Provider<UumWebAPIContext> uumWebAPIContextLazyProvider;

  private final Provider<UUmService> uUmServiceLazyProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public PersonalPresenter_MembersInjector(
      Provider<OOSUtil> oosUtilLazyProvider,
      Provider<BizomWebAPIContext> bizomWebAPIContextLazyProvider,
      Provider<OmService> omServiceLazyProvider,
      Provider<UumWebAPIContext> uumWebAPIContextLazyProvider,
      Provider<UUmService> uUmServiceLazyProvider,
      Provider<IWXAPI> iwxapiProvider) {
    this.oosUtilLazyProvider = oosUtilLazyProvider;
    this.bizomWebAPIContextLazyProvider = bizomWebAPIContextLazyProvider;
    this.omServiceLazyProvider = omServiceLazyProvider;
    this.uumWebAPIContextLazyProvider = uumWebAPIContextLazyProvider;
    this.uUmServiceLazyProvider = uUmServiceLazyProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  public static MembersInjector<PersonalPresenter> create(
      Provider<OOSUtil> oosUtilLazyProvider,
      Provider<BizomWebAPIContext> bizomWebAPIContextLazyProvider,
      Provider<OmService> omServiceLazyProvider,
      Provider<UumWebAPIContext> uumWebAPIContextLazyProvider,
      Provider<UUmService> uUmServiceLazyProvider,
      Provider<IWXAPI> iwxapiProvider) {
    // Only stores the providers; no dependency is resolved here.
    return new PersonalPresenter_MembersInjector(
        oosUtilLazyProvider,
        bizomWebAPIContextLazyProvider,
        omServiceLazyProvider,
        uumWebAPIContextLazyProvider,
        uUmServiceLazyProvider,
        iwxapiProvider);
  }

  @Override
  public void injectMembers(PersonalPresenter instance) {
    // A null instance fails at once with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and caches the
    // result under a lock. Concurrent first calls therefore still see one object, and every
    // presenter gets its own cache.
    instance.oosUtilLazy = DoubleCheck.lazy(oosUtilLazyProvider);
    instance.bizomWebAPIContextLazy = DoubleCheck.lazy(bizomWebAPIContextLazyProvider);
    instance.omServiceLazy = DoubleCheck.lazy(omServiceLazyProvider);
    instance.uumWebAPIContextLazy = DoubleCheck.lazy(uumWebAPIContextLazyProvider);
    instance.uUmServiceLazy = DoubleCheck.lazy(uUmServiceLazyProvider);
    // Called directly rather than wrapped, so the WeChat API object is created or looked up during
    // injection itself.
    instance.iwxapi = iwxapiProvider.get();
  }

  /**
   * Performs the same single write as injectMembers but does not check instance for null, so a
   * null instance throws on the assignment.
   */
  public static void injectOosUtilLazy(PersonalPresenter instance,
      Provider<OOSUtil> oosUtilLazyProvider) {
    instance.oosUtilLazy = DoubleCheck.lazy(oosUtilLazyProvider);
  }

  public static void injectBizomWebAPIContextLazy(PersonalPresenter instance,
      Provider<BizomWebAPIContext> bizomWebAPIContextLazyProvider) {
    instance.bizomWebAPIContextLazy = DoubleCheck.lazy(bizomWebAPIContextLazyProvider);
  }

  public static void injectOmServiceLazy(PersonalPresenter instance,
      Provider<OmService> omServiceLazyProvider) {
    instance.omServiceLazy = DoubleCheck.lazy(omServiceLazyProvider);
  }

  public static void injectUumWebAPIContextLazy(PersonalPresenter instance,
      Provider<UumWebAPIContext> uumWebAPIContextLazyProvider) {
    instance.uumWebAPIContextLazy = DoubleCheck.lazy(uumWebAPIContextLazyProvider);
  }

  public static void injectUUmServiceLazy(PersonalPresenter instance,
      Provider<UUmService> uUmServiceLazyProvider) {
    instance.uUmServiceLazy = DoubleCheck.lazy(uUmServiceLazyProvider);
  }

  public static void injectIwxapi(PersonalPresenter instance, Provider<IWXAPI> iwxapiProvider) {
    // Resolves the provider immediately, matching injectMembers rather than the lazy fields.
    instance.iwxapi = iwxapiProvider.get();
  }
}
