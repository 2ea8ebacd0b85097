/*
 * Exposes PersonalModule.provideIWAPI as a Dagger Factory of IWXAPI. The module is stored at
 * construction, and every get() calls it again. A null result is rejected with
 * NullPointerException carrying the message below.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideIWAPIFactory implements Factory<IWXAPI> {
  private final PersonalModule module;

  public PersonalModule_ProvideIWAPIFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    return Preconditions.checkNotNull(
        module.provideIWAPI(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWXAPI> create(PersonalModule module) {
    return new PersonalModule_ProvideIWAPIFactory(module);
  }
}
