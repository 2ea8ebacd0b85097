/*
 * Implements Dagger's Factory for CaptureElectricContract.Model. It pulls one value from each of
 * eight injected Providers and hands them to CaptureEletricModule.providerModel. The constructor,
 * or the static create method, only captures the module and the providers; no dependency is
 * resolved until get() is called. Each get() repeats the whole lookup and model construction. A
 * null result from the module becomes an exception instead of being returned.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureElectricContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptureEletricModule_ProviderModelFactory  implements Factory<CaptureElectricContract.Model>{
  /**
   * The module whose providerModel does the actual construction; get() delegates to it on every
   * call.
   */
  private final CaptureEletricModule module;
  /**
   * Providers are stored rather than their values, so each dependency is resolved at get() time,
   * not when the factory is built.
   */
  private final Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider;
  private final Provider<ThirdPartyService> thirdPartyServiceProvider;
  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;
  private final Provider<CaService> caServiceProvider;
  private final Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider;
  private final Provider<MopedService> mopedServiceProvider;
  private final Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider;
  private final Provider<IotService> iotServiceProvider;

  public CaptureEletricModule_ProviderModelFactory(CaptureEletricModule module, Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider, Provider<ThirdPartyService> thirdPartyServiceProvider, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider, Provider<CaService> caServiceProvider, Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider, Provider<MopedService> mopedServiceProvider, Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider, Provider<IotService> iotServiceProvider) {
    this.module = module;
    this.thirdpartyWebAPIContextProvider = thirdpartyWebAPIContextProvider;
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
    this.mopedcaWebAPIContextProvider = mopedcaWebAPIContextProvider;
    this.mopedServiceProvider = mopedServiceProvider;
    this.iotcaWebAPIContextProvider = iotcaWebAPIContextProvider;
    this.iotServiceProvider = iotServiceProvider;
  }

  /**
   * Each Provider is read once per call, in providerModel's parameter order, and then the model is
   * built. Because providerModel uses new, two calls give two separate model objects.
   */
  @Override
  public CaptureElectricContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below if
    // providerModel returns null, so get() never hands null to its caller.
    return Preconditions.checkNotNull(
        module.providerModel(thirdpartyWebAPIContextProvider.get(), thirdPartyServiceProvider.get(), bikecaWebAPIContextProvider.get(), caServiceProvider.get(), mopedcaWebAPIContextProvider.get(), mopedServiceProvider.get(), iotcaWebAPIContextProvider.get(), iotServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the module and the providers in the same order;
   * it adds no caching or checks of its own.
   */
  public static Factory<CaptureElectricContract.Model> create(CaptureEletricModule module, Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider, Provider<ThirdPartyService> thirdPartyServiceProvider, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider, Provider<CaService> caServiceProvider, Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider, Provider<MopedService> mopedServiceProvider, Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider, Provider<IotService> iotServiceProvider) {
    return new CaptureEletricModule_ProviderModelFactory(module, thirdpartyWebAPIContextProvider, thirdPartyServiceProvider, bikecaWebAPIContextProvider, caServiceProvider, mopedcaWebAPIContextProvider, mopedServiceProvider, iotcaWebAPIContextProvider, iotServiceProvider);
  }
}
