/*
 * Dagger factory for UumWebAPIContext that calls the static
 * ServiceImpModule.provideUumWebAPIContext, so it keeps no module reference.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideUumWebAPIContextFactory implements Factory<UumWebAPIContext> {
  /**
   * get() touches no fields, so this one instance is what create() always returns.
   */
  private static final ServiceImpModule_ProvideUumWebAPIContextFactory INSTANCE = new ServiceImpModule_ProvideUumWebAPIContextFactory();

  @Override
  public UumWebAPIContext get() {
    // A null context from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(ServiceImpModule.provideUumWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UumWebAPIContext> create() {
    return INSTANCE;
  }
}
