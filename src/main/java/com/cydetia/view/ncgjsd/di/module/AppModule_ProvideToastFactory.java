/*
 * Supplies a Toast to Dagger through AppModule.provideToast. That module method builds a new
 * centred Toast on every call, so any reuse comes only from the component's scoping.
 */
package com.cydetia.view.ncgjsd.di.module;

import android.widget.Toast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideToastFactory implements Factory<Toast> {
  private final AppModule module;

  public AppModule_ProvideToastFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Toast get() {
    return Preconditions.checkNotNull(
        module.provideToast(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Toast> create(AppModule module) {
    return new AppModule_ProvideToastFactory(module);
  }
}
