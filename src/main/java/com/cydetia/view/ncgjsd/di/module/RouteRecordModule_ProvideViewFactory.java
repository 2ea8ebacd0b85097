/*
 * Provides RouteRecordContract.View via RouteRecordModule.provideView(), called again on each
 * get(); nothing is cached in this class.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteRecordModule_ProvideViewFactory implements Factory<RouteRecordContract.View> {
  private final RouteRecordModule module;

  public RouteRecordModule_ProvideViewFactory(RouteRecordModule module) {
    this.module = module;
  }

  @Override
  public RouteRecordContract.View get() {
    // When provideView() yields null, checkNotNull throws a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteRecordContract.View> create(RouteRecordModule module) {
    return new RouteRecordModule_ProvideViewFactory(module);
  }
}
