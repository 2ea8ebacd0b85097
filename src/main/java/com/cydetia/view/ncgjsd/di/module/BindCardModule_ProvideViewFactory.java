/*
 * Dagger factory for the bind-card view, calling provideView on the module it was created with
 * every time get runs.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BindCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindCardModule_ProvideViewFactory implements Factory<BindCardContract.View> {
  private final BindCardModule module;

  public BindCardModule_ProvideViewFactory(BindCardModule module) {
    this.module = module;
  }

  @Override
  public BindCardContract.View get() {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindCardContract.View> create(BindCardModule module) {
    return new BindCardModule_ProvideViewFactory(module);
  }
}
