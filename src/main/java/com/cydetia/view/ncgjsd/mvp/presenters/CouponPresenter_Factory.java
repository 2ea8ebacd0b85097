/*
 * Builds CouponPresenter instances for the injection graph: each get() asks the model and view
 * providers for their values, passes them to the presenter's constructor, then applies the members
 * injector to the new object and returns it. The injector and providers are fixed at construction.
 * The static create() is equivalent to calling the constructor with the same three arguments.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.CouponContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> couponPresenterMembersInjector;

  private final Provider<CouponContract.Model> mModelProvider;

  private final Provider<CouponContract.View> mViewProvider;

  public CouponPresenter_Factory(
      MembersInjector<CouponPresenter> couponPresenterMembersInjector,
      Provider<CouponContract.Model> mModelProvider,
      Provider<CouponContract.View> mViewProvider) {
    this.couponPresenterMembersInjector = couponPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CouponPresenter get() {
    // Each call returns a new presenter. No instance is reused between calls, and each call asks
    // both providers again.
    return MembersInjectors.injectMembers(
        couponPresenterMembersInjector,
        new CouponPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> couponPresenterMembersInjector,
      Provider<CouponContract.Model> mModelProvider,
      Provider<CouponContract.View> mViewProvider) {
    return new CouponPresenter_Factory(couponPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
