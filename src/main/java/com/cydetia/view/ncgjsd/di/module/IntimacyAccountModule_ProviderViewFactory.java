/*
 * Provides IntimacyAccountContract.View by calling IntimacyAccountModule.providerView() each time
 * get() runs; the module instance given to create() or the constructor is the only state held.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.IntimacyAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntimacyAccountModule_ProviderViewFactory implements Factory<IntimacyAccountContract.View> {
  private final IntimacyAccountModule module;

  public IntimacyAccountModule_ProviderViewFactory(IntimacyAccountModule module) {
    this.module = module;
  }

  @Override
  public IntimacyAccountContract.View get() {
    // If the module returns null, checkNotNull stops injection with a NullPointerException and
    // this message instead of storing a null view.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntimacyAccountContract.View> create(IntimacyAccountModule module) {
    return new IntimacyAccountModule_ProviderViewFactory(module);
  }
}
