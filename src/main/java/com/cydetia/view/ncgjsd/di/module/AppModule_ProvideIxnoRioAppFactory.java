/*
 * Delegates get to AppModule.provideIxnoRioApp. It throws a NullPointerException with the fixed
 * message if that call yields null, which happens when the module was built with a null
 * application.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.IxnoRioApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for IxnoRioApp. It returns whatever instance the module was constructed with.
 */
public final class AppModule_ProvideIxnoRioAppFactory implements Factory<IxnoRioApp> {
  private final AppModule module;

  public AppModule_ProvideIxnoRioAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IxnoRioApp get() {
    return Preconditions.checkNotNull(
        module.provideIxnoRioApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IxnoRioApp> create(AppModule module) {
    return new AppModule_ProvideIxnoRioAppFactory(module);
  }
}
