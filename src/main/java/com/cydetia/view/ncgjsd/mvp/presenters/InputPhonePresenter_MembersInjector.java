/*
 * Fills InputPhonePresenter's four @Inject fields from providers. injectMembers sets all four in
 * one pass and rejects a null instance, while each static inject method sets a single field
 * without that check. Every call takes the current value from the provider, so whether presenters
 * share an object depends on that provider's binding.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.wxapi.WXisThirdBind;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InputPhonePresenter_MembersInjector
    implements MembersInjector<InputPhonePresenter> {
  private final Provider<IWXAPI> mWeixinAPIProvider;

  private final Provider<WXisThirdBind> wXisThirdBindProvider;

  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  private final Provider<CaService> caServiceProvider;

  public InputPhonePresenter_MembersInjector(
      Provider<IWXAPI> mWeixinAPIProvider,
      Provider<WXisThirdBind> wXisThirdBindProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    this.mWeixinAPIProvider = mWeixinAPIProvider;
    this.wXisThirdBindProvider = wXisThirdBindProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
  }

  public static MembersInjector<InputPhonePresenter> create(
      Provider<IWXAPI> mWeixinAPIProvider,
      Provider<WXisThirdBind> wXisThirdBindProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    return new InputPhonePresenter_MembersInjector(
        mWeixinAPIProvider, wXisThirdBindProvider, bikecaWebAPIContextProvider, caServiceProvider);
  }

  @Override
  public void injectMembers(InputPhonePresenter instance) {
    // Fails before any field is written, so a null instance never leaves injection half done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, which works only because they are not private and sit in the
    // same package.
    instance.mWeixinAPI = mWeixinAPIProvider.get();
    instance.wXisThirdBind = wXisThirdBindProvider.get();
    instance.bikecaWebAPIContext = bikecaWebAPIContextProvider.get();
    instance.caService = caServiceProvider.get();
  }

  /**
   * Sets one field only; the other three keep their current values.
   */
  public static void injectMWeixinAPI(
      InputPhonePresenter instance, Provider<IWXAPI> mWeixinAPIProvider) {
    instance.mWeixinAPI = mWeixinAPIProvider.get();
  }

  public static void injectWXisThirdBind(
      InputPhonePresenter instance, Provider<WXisThirdBind> wXisThirdBindProvider) {
    instance.wXisThirdBind = wXisThirdBindProvider.get();
  }

  public static void injectBikecaWebAPIContext(
      InputPhonePresenter instance, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider) {
    instance.bikecaWebAPIContext = bikecaWebAPIContextProvider.get();
  }

  public static void injectCaService(
      InputPhonePresenter instance, Provider<CaService> caServiceProvider) {
    instance.caService = caServiceProvider.get();
  }
}
