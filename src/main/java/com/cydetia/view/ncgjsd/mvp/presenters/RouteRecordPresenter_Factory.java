/*
 * Creates RouteRecordPresenter objects for Dagger's graph. Each get() asks both providers for
 * fresh values, builds the presenter through its constructor, runs the stored members injector on
 * it and returns it. There is no caching, so two calls give two presenters, and any reuse must
 * come from whoever holds this factory.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RouteRecordPresenter_Factory implements Factory<RouteRecordPresenter> {
  /**
   * Must be the injector for RouteRecordPresenter itself. It runs only after the constructor, so
   * injected members are absent during construction.
   */
  private final MembersInjector<RouteRecordPresenter> routeRecordPresenterMembersInjector;

  private final Provider<RouteRecordContract.Model> mModelProvider;

  private final Provider<RouteRecordContract.View> mViewProvider;

  public RouteRecordPresenter_Factory(
      MembersInjector<RouteRecordPresenter> routeRecordPresenterMembersInjector,
      Provider<RouteRecordContract.Model> mModelProvider,
      Provider<RouteRecordContract.View> mViewProvider) {
    this.routeRecordPresenterMembersInjector = routeRecordPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RouteRecordPresenter get() {
    return MembersInjectors.injectMembers(
        routeRecordPresenterMembersInjector,
        new RouteRecordPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<RouteRecordPresenter> create(
      MembersInjector<RouteRecordPresenter> routeRecordPresenterMembersInjector,
      Provider<RouteRecordContract.Model> mModelProvider,
      Provider<RouteRecordContract.View> mViewProvider) {
    return new RouteRecordPresenter_Factory(
        routeRecordPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
