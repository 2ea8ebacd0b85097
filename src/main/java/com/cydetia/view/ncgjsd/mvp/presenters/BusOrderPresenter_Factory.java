/*
 * Creates BusOrderPresenter objects. get() pulls a model and a view from the two providers,
 * constructs the presenter with them, and runs the members injector on it before returning. No
 * instance is cached, so each call yields a separate presenter built from fresh provider lookups.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BusOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusOrderPresenter_Factory implements Factory<BusOrderPresenter> {
  private final MembersInjector<BusOrderPresenter> busOrderPresenterMembersInjector;

  private final Provider<BusOrderContract.Model> mModelProvider;

  private final Provider<BusOrderContract.View> mViewProvider;

  public BusOrderPresenter_Factory(
      MembersInjector<BusOrderPresenter> busOrderPresenterMembersInjector,
      Provider<BusOrderContract.Model> mModelProvider,
      Provider<BusOrderContract.View> mViewProvider) {
    this.busOrderPresenterMembersInjector = busOrderPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public BusOrderPresenter get() {
    return MembersInjectors.injectMembers(
        busOrderPresenterMembersInjector,
        new BusOrderPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static creator that takes the same arguments as the constructor and simply returns a new
   * factory holding them.
   */
  public static Factory<BusOrderPresenter> create(
      MembersInjector<BusOrderPresenter> busOrderPresenterMembersInjector,
      Provider<BusOrderContract.Model> mModelProvider,
      Provider<BusOrderContract.View> mViewProvider) {
    return new BusOrderPresenter_Factory(
        busOrderPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
