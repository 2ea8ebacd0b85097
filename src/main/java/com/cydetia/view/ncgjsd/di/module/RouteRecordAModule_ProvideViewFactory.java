/*
 * Returns RouteRecordAContract.View by calling RouteRecordAModule.provideView() on every get(),
 * storing only the module reference.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordAContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteRecordAModule_ProvideViewFactory implements Factory<RouteRecordAContract.View> {
  private final RouteRecordAModule module;

  public RouteRecordAModule_ProvideViewFactory(RouteRecordAModule module) {
    this.module = module;
  }

  @Override
  public RouteRecordAContract.View get() {
    // A null view from the module makes this throw a NullPointerException with the message below
    // rather than inject null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteRecordAContract.View> create(RouteRecordAModule module) {
    return new RouteRecordAModule_ProvideViewFactory(module);
  }
}
