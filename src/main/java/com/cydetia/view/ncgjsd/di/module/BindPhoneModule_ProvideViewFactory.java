/*
 * Dagger factory for BindPhoneContract.View; each get returns whatever BindPhoneModule.provideView
 * gives, which is the view the module was constructed with.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideViewFactory implements Factory<BindPhoneContract.View> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvideViewFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    // If that view was null, get throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.View> create(BindPhoneModule module) {
    return new BindPhoneModule_ProvideViewFactory(module);
  }
}
