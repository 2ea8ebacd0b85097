/*
 * Dagger members injector for BikeStrokeRouteFragment that supplies its RouteRecordPresenter. It
 * holds a presenter Provider and passes it to the shared PresenterFragment injector when
 * injectMembers runs.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import com.cydetia.view.ncgjsd.mvp.presenters.RouteRecordPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeStrokeRouteFragment_MembersInjector
    implements MembersInjector<BikeStrokeRouteFragment> {
  private final Provider<RouteRecordPresenter> mPresenterProvider;

  public BikeStrokeRouteFragment_MembersInjector(
      Provider<RouteRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BikeStrokeRouteFragment> create(
      Provider<RouteRecordPresenter> mPresenterProvider) {
    return new BikeStrokeRouteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BikeStrokeRouteFragment instance) {
    // A null fragment fails fast with an explicit message instead of failing inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in PresenterFragment, so assignment is delegated to that class's
    // injector.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
