/*
 * Produces CaptureContract.Model instances through Dagger's Factory interface. The constructor or
 * create stores the CaptureModule and eight Providers. Each get() then resolves all eight
 * providers, passes their values to provideModel and rejects a null result. No state changes after
 * construction; the fields are final and get() only reads them.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptureModule_ProvideModelFactory  implements Factory<CaptureContract.Model>{
  private final CaptureModule module;
  /**
   * One Provider per provideModel parameter, declared in that method's order: the Bikeca pair, the
   * Mopedca pair, the Iotca pair, then the Thirdparty pair.
   */
  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;
  private final Provider<CaService> caServiceProvider;
  private final Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider;
  private final Provider<MopedService> mopedServiceProvider;
  private final Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider;
  private final Provider<IotService> iotServiceProvider;
  private final Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider;
  private final Provider<ThirdPartyService> thirdPartyServiceProvider;

  public CaptureModule_ProvideModelFactory(CaptureModule module, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider, Provider<CaService> caServiceProvider, Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider, Provider<MopedService> mopedServiceProvider, Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider, Provider<IotService> iotServiceProvider, Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider, Provider<ThirdPartyService> thirdPartyServiceProvider) {
    this.module = module;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
    this.mopedcaWebAPIContextProvider = mopedcaWebAPIContextProvider;
    this.mopedServiceProvider = mopedServiceProvider;
    this.iotcaWebAPIContextProvider = iotcaWebAPIContextProvider;
    this.iotServiceProvider = iotServiceProvider;
    this.thirdpartyWebAPIContextProvider = thirdpartyWebAPIContextProvider;
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
  }

  /**
   * Nothing is cached between calls: every invocation reads every provider again and lets
   * provideModel build another CaptureModel.
   */
  @Override
  public CaptureContract.Model get() {
    // If provideModel returns null, checkNotNull throws a NullPointerException with the message
    // below rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideModel(bikecaWebAPIContextProvider.get(), caServiceProvider.get(), mopedcaWebAPIContextProvider.get(), mopedServiceProvider.get(), iotcaWebAPIContextProvider.get(), iotServiceProvider.get(), thirdpartyWebAPIContextProvider.get(), thirdPartyServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand that only calls the constructor, with the same argument order.
   */
  public static Factory<CaptureContract.Model> create(CaptureModule module, Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider, Provider<CaService> caServiceProvider, Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider, Provider<MopedService> mopedServiceProvider, Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider, Provider<IotService> iotServiceProvider, Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider, Provider<ThirdPartyService> thirdPartyServiceProvider) {
    return new CaptureModule_ProvideModelFactory(module, bikecaWebAPIContextProvider, caServiceProvider, mopedcaWebAPIContextProvider, mopedServiceProvider, iotcaWebAPIContextProvider, iotServiceProvider, thirdpartyWebAPIContextProvider, thirdPartyServiceProvider);
  }
}
