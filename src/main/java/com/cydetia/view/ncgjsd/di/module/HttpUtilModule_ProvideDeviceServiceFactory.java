/*
 * Supplies DeviceService by handing a DeviceWebAPIContext from its provider to
 * HttpUtilModule.provideDeviceService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.DeviceService;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpUtilModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final HttpUtilModule module;
  private final Provider<DeviceWebAPIContext> deviceWebAPIContextProvider;

  public HttpUtilModule_ProvideDeviceServiceFactory(HttpUtilModule module, Provider<DeviceWebAPIContext> deviceWebAPIContextProvider) {
    this.module = module;
    this.deviceWebAPIContextProvider = deviceWebAPIContextProvider;
  }

  @Override
  public DeviceService get() {
    // The provider is asked again and the module builds a new Retrofit interface on every call,
    // because only the module and the provider are stored. A null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideDeviceService(deviceWebAPIContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceService> create(HttpUtilModule module, Provider<DeviceWebAPIContext> deviceWebAPIContextProvider) {
    return new HttpUtilModule_ProvideDeviceServiceFactory(module, deviceWebAPIContextProvider);
  }
}
