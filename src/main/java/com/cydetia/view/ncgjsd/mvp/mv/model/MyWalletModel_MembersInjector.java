/*
 * Injects MyWalletModel's two @Inject fields from providers. injectMembers sets both fields on an
 * instance, while each static helper sets one field. Every assignment calls the provider's get()
 * at that moment, so the value depends on how the provider itself is scoped.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletModel_MembersInjector  implements MembersInjector<MyWalletModel> {
  private final Provider<BizcoupWebAPIContext> mBizcoupWebAPIContextProvider;
  private final Provider<CouponService> mCouponServiceProvider;

  public MyWalletModel_MembersInjector(
      Provider<BizcoupWebAPIContext> mBizcoupWebAPIContextProvider,
      Provider<CouponService> mCouponServiceProvider) {
    this.mBizcoupWebAPIContextProvider = mBizcoupWebAPIContextProvider;
    this.mCouponServiceProvider = mCouponServiceProvider;
  }

  public static MembersInjector<MyWalletModel> create(
      Provider<BizcoupWebAPIContext> mBizcoupWebAPIContextProvider,
      Provider<CouponService> mCouponServiceProvider) {
    return new MyWalletModel_MembersInjector(mBizcoupWebAPIContextProvider, mCouponServiceProvider);
  }

  @Override
  public void injectMembers(MyWalletModel instance) {
    // Only injectMembers checks for null. The static helpers write to the instance's field
    // directly, so a null instance there throws NullPointerException at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are overwritten unconditionally, replacing whatever the constructor stored.
    instance.mBizcoupWebAPIContext = mBizcoupWebAPIContextProvider.get();
    instance.mCouponService = mCouponServiceProvider.get();
  }

  public static void injectMBizcoupWebAPIContext(
      MyWalletModel instance, Provider<BizcoupWebAPIContext> mBizcoupWebAPIContextProvider) {
    instance.mBizcoupWebAPIContext = mBizcoupWebAPIContextProvider.get();
  }

  public static void injectMCouponService(
      MyWalletModel instance, Provider<CouponService> mCouponServiceProvider) {
    instance.mCouponService = mCouponServiceProvider.get();
  }
}
