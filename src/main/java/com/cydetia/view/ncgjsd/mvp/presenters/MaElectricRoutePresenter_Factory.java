/*
 * Supplies MaElectricRoutePresenter objects. Every get() takes a Model and a View from the stored
 * providers and builds the presenter with them. It then lets the members injector set the
 * presenter's injected fields before returning it. The factory keeps no instance, so each call
 * yields a new presenter. The static create() is equivalent to calling the constructor.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MaElectricRouteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaElectricRoutePresenter_Factory
    implements Factory<MaElectricRoutePresenter> {
  private final MembersInjector<MaElectricRoutePresenter>
      maElectricRoutePresenterMembersInjector;

  private final Provider<MaElectricRouteContract.Model> mModelProvider;

  private final Provider<MaElectricRouteContract.View> mViewProvider;

  public MaElectricRoutePresenter_Factory(
      MembersInjector<MaElectricRoutePresenter>
          maElectricRoutePresenterMembersInjector,
      Provider<MaElectricRouteContract.Model> mModelProvider,
      Provider<MaElectricRouteContract.View> mViewProvider) {
    this.maElectricRoutePresenterMembersInjector =
        maElectricRoutePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MaElectricRoutePresenter get() {
    // Because fields are injected only after construction, the constructor sees just the Model and
    // View it is given.
    return MembersInjectors.injectMembers(
        maElectricRoutePresenterMembersInjector,
        new MaElectricRoutePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<MaElectricRoutePresenter> create(
      MembersInjector<MaElectricRoutePresenter>
          maElectricRoutePresenterMembersInjector,
      Provider<MaElectricRouteContract.Model> mModelProvider,
      Provider<MaElectricRouteContract.View> mViewProvider) {
    return new MaElectricRoutePresenter_Factory(
        maElectricRoutePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
