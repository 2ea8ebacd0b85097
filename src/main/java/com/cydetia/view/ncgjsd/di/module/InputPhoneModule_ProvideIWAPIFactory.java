/*
 * Supplies the module's IWXAPI to Dagger through a factory that holds only InputPhoneModule.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputPhoneModule_ProvideIWAPIFactory implements Factory<IWXAPI> {
  private final InputPhoneModule module;

  public InputPhoneModule_ProvideIWAPIFactory(InputPhoneModule module) {
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    // Each call runs provideIWAPI again, so WXAPIFactory.createWXAPI is invoked for every
    // injection. A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIWAPI(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWXAPI> create(InputPhoneModule module) {
    return new InputPhoneModule_ProvideIWAPIFactory(module);
  }
}
