/*
 * Dagger factory for DeviceWebAPIContext that calls the static
 * ServiceImpModule.provideDeviceWebAPIContext, so it holds no module reference and needs no
 * arguments.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.meldaza.webapi.device.v1.DeviceWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceImpModule_ProvideDeviceWebAPIContextFactory implements Factory<DeviceWebAPIContext> {
  /**
   * A single shared instance is enough because get() reads no state; create() always returns this
   * same object.
   */
  private static final ServiceImpModule_ProvideDeviceWebAPIContextFactory INSTANCE = new ServiceImpModule_ProvideDeviceWebAPIContextFactory();

  @Override
  public DeviceWebAPIContext get() {
    return Preconditions.checkNotNull(ServiceImpModule.provideDeviceWebAPIContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceWebAPIContext> create() {
    return INSTANCE;
  }
}
