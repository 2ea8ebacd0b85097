/*
 * Dagger factory supplying a MscWebAPIContext by forwarding get() to provideMscWebAPIContext on
 * the ServiceImpModule given to create or the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideMscWebAPIContextFactory implements Factory<MscWebAPIContext> {
  private final ServiceImpModule module;

  public ServiceImpModule_ProvideMscWebAPIContextFactory(ServiceImpModule module) {
    this.module = module;
  }

  @Override
  public MscWebAPIContext get() {
    // No caching happens at this level: each get() invokes the module method, and a null return
    // raises NullPointerException with this text.
    return Preconditions.checkNotNull(module.provideMscWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MscWebAPIContext> create(ServiceImpModule module) {
    return new ServiceImpModule_ProvideMscWebAPIContextFactory(module);
  }
}
