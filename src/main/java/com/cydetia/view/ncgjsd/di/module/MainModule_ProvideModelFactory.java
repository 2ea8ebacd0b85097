/*
 * Wraps MainModule.provideModel as a Dagger Factory so that the main model can be requested on
 * demand. The constructor, or the static create that simply calls it, stores the module and one
 * Provider per model dependency. Each get() asks every provider for its value and passes the
 * twenty-four results to provideModel in the same order as that method's parameters. It then
 * rejects a null result. Nothing is cached here, so every get() runs provideModel again and, with
 * the module shown, yields a new MainModel. The providers are read only inside get(), so they must
 * be able to supply their values by the time the model is first requested.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.BusService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DeviceService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MainContract;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory extends javax.inject.Provider, so a component can use this object wherever it needs a
 * provider of MainContract.Model. Every field is final and set once in the constructor, which lets
 * one instance serve any number of get() calls.
 */
public final class MainModule_ProvideModelFactory implements Factory<MainContract.Model> {

  /**
   * The module instance that actually builds the model; its provideModel is invoked on every
   * get().
   */
  private final MainModule module;

  /**
   * Each dependency is held as a Provider rather than as a value, so it is resolved when get()
   * runs, not when the factory is built. The field order mirrors provideModel's parameters, with
   * each context placed before its service.
   */
  private final Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider;

  private final Provider<CaService> caServiceProvider;

  private final Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider;

  private final Provider<BhtService> bhtServiceProvider;

  private final Provider<DeviceWebAPIContext> deviceWebAPIContextProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider;

  private final Provider<MopedService> mopedServiceProvider;

  private final Provider<UumWebAPIContext> uumWebAPIContextProvider;

  private final Provider<UUmService> uUmServiceProvider;

  private final Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider;

  private final Provider<IotService> iotServiceProvider;

  /**
   * This is the one pairing where the context is followed by a service whose name differs from it,
   * BusService; get() keeps this pairing because it passes the values in field order.
   */
  private final Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider;

  private final Provider<BusService> busServiceProvider;

  private final Provider<BizomWebAPIContext> bizomWebAPIContextProvider;

  private final Provider<OmService> omServiceProvider;

  private final Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider;

  private final Provider<CouponService> couponServiceProvider;

  private final Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider;

  private final Provider<ThirdPartyService> thirdPartyServiceProvider;

  private final Provider<MscWebAPIContext> mscWebAPIContextProvider;

  private final Provider<MscService> mscServiceProvider;

  private final Provider<MtWebAPIContext> mtWebAPIContextProvider;

  private final Provider<MtService> mtServiceProvider;

  /**
   * The arguments are stored without null checks, so a null module or provider only shows up later
   * as a NullPointerException when get() dereferences it.
   */
  public MainModule_ProvideModelFactory(
      MainModule module,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider,
      Provider<BhtService> bhtServiceProvider,
      Provider<DeviceWebAPIContext> deviceWebAPIContextProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider,
      Provider<MopedService> mopedServiceProvider,
      Provider<UumWebAPIContext> uumWebAPIContextProvider,
      Provider<UUmService> uUmServiceProvider,
      Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider,
      Provider<IotService> iotServiceProvider,
      Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider,
      Provider<BusService> busServiceProvider,
      Provider<BizomWebAPIContext> bizomWebAPIContextProvider,
      Provider<OmService> omServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider,
      Provider<ThirdPartyService> thirdPartyServiceProvider,
      Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider,
      Provider<MtWebAPIContext> mtWebAPIContextProvider,
      Provider<MtService> mtServiceProvider) {
    // These are plain reference copies in parameter order; no provider is asked for a value yet.
    this.module = module;
    this.bikeCaWebAPIContextProvider = bikeCaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
    this.bikebhtWebAPIContextProvider = bikebhtWebAPIContextProvider;
    this.bhtServiceProvider = bhtServiceProvider;
    this.deviceWebAPIContextProvider = deviceWebAPIContextProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.mopedcaWebAPIContextProvider = mopedcaWebAPIContextProvider;
    this.mopedServiceProvider = mopedServiceProvider;
    this.uumWebAPIContextProvider = uumWebAPIContextProvider;
    this.uUmServiceProvider = uUmServiceProvider;
    this.iotcaWebAPIContextProvider = iotcaWebAPIContextProvider;
    this.iotServiceProvider = iotServiceProvider;
    this.cloudposWebAPIContextProvider = cloudposWebAPIContextProvider;
    this.busServiceProvider = busServiceProvider;
    this.bizomWebAPIContextProvider = bizomWebAPIContextProvider;
    this.omServiceProvider = omServiceProvider;
    this.bizcoupWebAPIContextProvider = bizcoupWebAPIContextProvider;
    this.couponServiceProvider = couponServiceProvider;
    this.thirdpartyWebAPIContextProvider = thirdpartyWebAPIContextProvider;
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
    this.mscWebAPIContextProvider = mscWebAPIContextProvider;
    this.mscServiceProvider = mscServiceProvider;
    this.mtWebAPIContextProvider = mtWebAPIContextProvider;
    this.mtServiceProvider = mtServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called from
   * bikeCaWebAPIContextProvider through to mtServiceProvider. If any of them throws, the later
   * providers are never called and provideModel does not run.
   */
  @Override
  public MainContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below if
    // provideModel returns null. The shown provideModel returns the result of a new expression,
    // which is never null, so the check passes for it.
    return Preconditions.checkNotNull(
        module.provideModel(
            bikeCaWebAPIContextProvider.get(),
            caServiceProvider.get(),
            bikebhtWebAPIContextProvider.get(),
            bhtServiceProvider.get(),
            deviceWebAPIContextProvider.get(),
            deviceServiceProvider.get(),
            mopedcaWebAPIContextProvider.get(),
            mopedServiceProvider.get(),
            uumWebAPIContextProvider.get(),
            uUmServiceProvider.get(),
            iotcaWebAPIContextProvider.get(),
            iotServiceProvider.get(),
            cloudposWebAPIContextProvider.get(),
            busServiceProvider.get(),
            bizomWebAPIContextProvider.get(),
            omServiceProvider.get(),
            bizcoupWebAPIContextProvider.get(),
            couponServiceProvider.get(),
            thirdpartyWebAPIContextProvider.get(),
            thirdPartyServiceProvider.get(),
            mscWebAPIContextProvider.get(),
            mscServiceProvider.get(),
            mtWebAPIContextProvider.get(),
            mtServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point equivalent to the constructor, with the same parameter order, returning
   * the instance typed as Factory. It adds no checks and no caching.
   */
  public static Factory<MainContract.Model> create(
      MainModule module,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<BikebhtWebAPIContext> bikebhtWebAPIContextProvider,
      Provider<BhtService> bhtServiceProvider,
      Provider<DeviceWebAPIContext> deviceWebAPIContextProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<MopedcaWebAPIContext> mopedcaWebAPIContextProvider,
      Provider<MopedService> mopedServiceProvider,
      Provider<UumWebAPIContext> uumWebAPIContextProvider,
      Provider<UUmService> uUmServiceProvider,
      Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider,
      Provider<IotService> iotServiceProvider,
      Provider<CloudposWebAPIContext> cloudposWebAPIContextProvider,
      Provider<BusService> busServiceProvider,
      Provider<BizomWebAPIContext> bizomWebAPIContextProvider,
      Provider<OmService> omServiceProvider,
      Provider<BizcoupWebAPIContext> bizcoupWebAPIContextProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider,
      Provider<ThirdPartyService> thirdPartyServiceProvider,
      Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider,
      Provider<MtWebAPIContext> mtWebAPIContextProvider,
      Provider<MtService> mtServiceProvider) {
    // Each call makes a new factory. Two factories built from the same module and providers behave
    // the same, because neither holds any state beyond these references.
    return new MainModule_ProvideModelFactory(
        module,
        bikeCaWebAPIContextProvider,
        caServiceProvider,
        bikebhtWebAPIContextProvider,
        bhtServiceProvider,
        deviceWebAPIContextProvider,
        deviceServiceProvider,
        mopedcaWebAPIContextProvider,
        mopedServiceProvider,
        uumWebAPIContextProvider,
        uUmServiceProvider,
        iotcaWebAPIContextProvider,
        iotServiceProvider,
        cloudposWebAPIContextProvider,
        busServiceProvider,
        bizomWebAPIContextProvider,
        omServiceProvider,
        bizcoupWebAPIContextProvider,
        couponServiceProvider,
        thirdpartyWebAPIContextProvider,
        thirdPartyServiceProvider,
        mscWebAPIContextProvider,
        mscServiceProvider,
        mtWebAPIContextProvider,
        mtServiceProvider);
  }
}
