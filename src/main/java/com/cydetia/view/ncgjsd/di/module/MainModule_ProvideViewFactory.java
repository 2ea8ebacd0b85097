/*
 * Yields MainContract.View by asking MainModule.provideView() on each get(); the only field is the
 * module passed in at construction.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    // checkNotNull throws a NullPointerException with this message when provideView() gives null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.View> create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }
}
