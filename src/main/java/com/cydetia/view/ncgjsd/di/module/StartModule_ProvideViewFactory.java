/*
 * Provides StartContract.View from StartModule.provideView(), re-invoked on each get() with
 * nothing cached here.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.StartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartModule_ProvideViewFactory implements Factory<StartContract.View> {
  private final StartModule module;

  public StartModule_ProvideViewFactory(StartModule module) {
    this.module = module;
  }

  @Override
  public StartContract.View get() {
    // When provideView() yields null, this fails with a NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartContract.View> create(StartModule module) {
    return new StartModule_ProvideViewFactory(module);
  }
}
