/*
 * Produces BuyMonthPresenter instances. get() fetches the model and the view from their providers,
 * passes both to the presenter's constructor, and then lets the members injector finish the object
 * before returning it. Nothing is reused between calls: each one creates a new presenter and
 * queries the providers again.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BuyMonthContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyMonthPresenter_Factory implements Factory<BuyMonthPresenter> {
  private final MembersInjector<BuyMonthPresenter> buyMonthPresenterMembersInjector;

  private final Provider<BuyMonthContract.Model> mModelProvider;

  private final Provider<BuyMonthContract.View> mViewProvider;

  public BuyMonthPresenter_Factory(
      MembersInjector<BuyMonthPresenter> buyMonthPresenterMembersInjector,
      Provider<BuyMonthContract.Model> mModelProvider,
      Provider<BuyMonthContract.View> mViewProvider) {
    this.buyMonthPresenterMembersInjector = buyMonthPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public BuyMonthPresenter get() {
    return MembersInjectors.injectMembers(
        buyMonthPresenterMembersInjector,
        new BuyMonthPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static creator equivalent to calling the constructor with the injector and the two providers.
   */
  public static Factory<BuyMonthPresenter> create(
      MembersInjector<BuyMonthPresenter> buyMonthPresenterMembersInjector,
      Provider<BuyMonthContract.Model> mModelProvider,
      Provider<BuyMonthContract.View> mViewProvider) {
    return new BuyMonthPresenter_Factory(
        buyMonthPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
