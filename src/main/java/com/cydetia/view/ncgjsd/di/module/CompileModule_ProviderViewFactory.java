/*
 * Dagger factory for CompileContract.View that calls providerView on its CompileModule each time
 * get runs; create wraps a module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.CompileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompileModule_ProviderViewFactory implements Factory<CompileContract.View> {
  private final CompileModule module;

  public CompileModule_ProviderViewFactory(CompileModule module) {
    this.module = module;
  }

  @Override
  public CompileContract.View get() {
    // Null is refused here with NullPointerException before injection.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompileContract.View> create(CompileModule module) {
    return new CompileModule_ProviderViewFactory(module);
  }
}
