/*
 * Supplies RouteRecordAPresenter objects to Dagger by creating a new presenter on each get() from
 * the current model and view providers. It then passes the presenter through the members injector,
 * which returns that same instance once its injectable members are filled. The providers are kept
 * as final fields, and create() is a static shortcut to the constructor.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordAContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RouteRecordAPresenter_Factory implements Factory<RouteRecordAPresenter> {
  private final MembersInjector<RouteRecordAPresenter> routeRecordAPresenterMembersInjector;

  private final Provider<RouteRecordAContract.Model> mModelProvider;

  private final Provider<RouteRecordAContract.View> mViewProvider;

  public RouteRecordAPresenter_Factory(
      MembersInjector<RouteRecordAPresenter> routeRecordAPresenterMembersInjector,
      Provider<RouteRecordAContract.Model> mModelProvider,
      Provider<RouteRecordAContract.View> mViewProvider) {
    this.routeRecordAPresenterMembersInjector = routeRecordAPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RouteRecordAPresenter get() {
    // The model provider is called before the view provider, because Java evaluates constructor
    // arguments left to right.
    return MembersInjectors.injectMembers(
        routeRecordAPresenterMembersInjector,
        new RouteRecordAPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<RouteRecordAPresenter> create(
      MembersInjector<RouteRecordAPresenter> routeRecordAPresenterMembersInjector,
      Provider<RouteRecordAContract.Model> mModelProvider,
      Provider<RouteRecordAContract.View> mViewProvider) {
    return new RouteRecordAPresenter_Factory(
        routeRecordAPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
