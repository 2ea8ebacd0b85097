/*
 * Supplies HandlerLockContract.View by delegating to HandlerLockModule.providerView() on every
 * get(); the factory caches nothing, so any scoping is up to the component that holds it.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.HandlerLockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerLockModule_ProviderViewFactory implements Factory<HandlerLockContract.View> {
  private final HandlerLockModule module;

  public HandlerLockModule_ProviderViewFactory(HandlerLockModule module) {
    this.module = module;
  }

  @Override
  public HandlerLockContract.View get() {
    // checkNotNull throws a NullPointerException with this message if providerView() returns null,
    // so a missing view fails at injection time.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandlerLockContract.View> create(HandlerLockModule module) {
    return new HandlerLockModule_ProviderViewFactory(module);
  }
}
