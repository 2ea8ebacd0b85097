/*
 * Dagger factory for SecureKey that calls the static ServiceImpModule.provideSecureKey, so no
 * module instance is stored.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.SecureKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideSecureKeyFactory implements Factory<SecureKey> {
  /**
   * Stateless, so one shared instance serves every create() call.
   */
  private static final ServiceImpModule_ProvideSecureKeyFactory INSTANCE = new ServiceImpModule_ProvideSecureKeyFactory();

  @Override
  public SecureKey get() {
    // A null key from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceImpModule.provideSecureKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecureKey> create() {
    return INSTANCE;
  }
}
