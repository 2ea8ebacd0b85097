/*
 * Dagger factory producing a DingdWebAPIContext by delegating to provideDingdWebAPIContext on a
 * ServiceImpModule instance held from construction.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideDingdWebAPIContextFactory implements Factory<DingdWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideDingdWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public DingdWebAPIContext get() {
    // The module method runs on each get() with no memoizing, and a null return is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideDingdWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DingdWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideDingdWebAPIContextFactory(module);
  }
}
