/*
 * Supplies OpenLockByNumContract.View by delegating every get() to
 * OpenLockByNumModule.providerView(); only the module reference is held.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockByNumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenLockByNumModule_ProviderViewFactory implements Factory<OpenLockByNumContract.View> {
  private final OpenLockByNumModule module;

  public OpenLockByNumModule_ProviderViewFactory(OpenLockByNumModule module) {
    this.module = module;
  }

  @Override
  public OpenLockByNumContract.View get() {
    // checkNotNull rejects a null view with a NullPointerException and this message so the failure
    // surfaces during injection.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenLockByNumContract.View> create(OpenLockByNumModule module) {
    return new OpenLockByNumModule_ProviderViewFactory(module);
  }
}
