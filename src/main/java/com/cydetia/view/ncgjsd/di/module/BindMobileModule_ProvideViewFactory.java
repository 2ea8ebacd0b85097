/*
 * Hands Dagger the view of BindMobileCardConract by calling provideView on its BindMobileModule at
 * each get; create builds a factory for a given module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BindMobileCardConract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindMobileModule_ProvideViewFactory implements Factory<BindMobileCardConract.View> {
  private final BindMobileModule module;

  public BindMobileModule_ProvideViewFactory(BindMobileModule module) {
    this.module = module;
  }

  @Override
  public BindMobileCardConract.View get() {
    // Rejects a null view with NullPointerException before it can be injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindMobileCardConract.View> create(BindMobileModule module) {
    return new BindMobileModule_ProvideViewFactory(module);
  }
}
