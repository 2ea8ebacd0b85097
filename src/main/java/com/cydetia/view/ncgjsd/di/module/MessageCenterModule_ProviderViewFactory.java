/*
 * Provides MessageCenterContract.View from MessageCenterModule.providerView(), re-invoked on every
 * get(); create() just wraps the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProviderViewFactory implements Factory<MessageCenterContract.View> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProviderViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.View get() {
    // When the module yields null, this throws a NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageCenterContract.View> create(MessageCenterModule module) {
    return new MessageCenterModule_ProviderViewFactory(module);
  }
}
