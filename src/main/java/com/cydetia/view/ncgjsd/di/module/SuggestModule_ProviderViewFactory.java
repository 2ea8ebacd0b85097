/*
 * Yields SuggestContract.View by forwarding each get() to SuggestModule.providerView(); the module
 * is the only field.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SuggestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestModule_ProviderViewFactory implements Factory<SuggestContract.View> {
  private final SuggestModule module;

  public SuggestModule_ProviderViewFactory(SuggestModule module) {
    this.module = module;
  }

  @Override
  public SuggestContract.View get() {
    // A null view is rejected here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestContract.View> create(SuggestModule module) {
    return new SuggestModule_ProviderViewFactory(module);
  }
}
