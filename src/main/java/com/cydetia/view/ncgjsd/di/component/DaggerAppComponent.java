/*
 * Builds a single graph of application-wide objects and hands them out through the AppComponent
 * getters. A Builder collects three modules: the app module is required, and the other two fall
 * back to fresh default instances. The constructor then runs initialize once to wire every
 * provider. Each service object comes from the HTTP utility module plus one web API context
 * provider, so initialize assigns each context provider before the service provider that reads it.
 * Every provider is wrapped in DoubleCheck, so each object is created on first request and then
 * reused for the life of this component instance.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.common.utils.OOSUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.BusService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DeviceService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DingdService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.module.AppModule;
import com.cydetia.view.ncgjsd.di.module.AppModule_ProvideCloudposWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.AppModule_ProvideIotcaWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.AppModule_ProvideOosUtilFactory;
import com.cydetia.view.ncgjsd.di.module.AppModule_ProvideToastFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideBhtServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideBusServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideCaServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideCertifyServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideCouponServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideDeviceServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideDingdServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideIotServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideLocationServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideMopedServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideMscServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideMtServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideOmServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvidePayServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideThirdPartyServiceFactory;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule_ProvideUUmServiceFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideBikeCaWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideBikebhtWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideBizCoupWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideBizlocWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideBizomWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideBizpayWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideCertifyWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideDeviceWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideDingdWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideMopedcaWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideMscWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideMtWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideThirdpartyWebAPIContextFactory;
import com.cydetia.view.ncgjsd.di.module.ServiceImpModule_ProvideUumWebAPIContextFactory;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one cached provider per exposed type. These fields stay null until initialize runs, and
 * the private constructor runs it before the instance escapes, so getters never see an unset
 * field.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Toast and OOSUtil come straight from the app module and depend on no other provider here.
   */
  private Provider<Toast> provideToastProvider;

  private Provider<OOSUtil> provideOosUtilProvider;

  /**
   * Most fields come in context/service pairs, where the service provider is built from the
   * context provider declared just above it. The Iotca, Dingd, Cloudpos, Thirdparty, Msc and Mt
   * contexts are declared together, and their services follow further down.
   */
  private Provider<BikecaWebAPIContext> provideBikeCaWebAPIContextProvider;

  private Provider<CaService> provideCaServiceProvider;

  private Provider<DeviceWebAPIContext> provideDeviceWebAPIContextProvider;

  private Provider<DeviceService> provideDeviceServiceProvider;

  private Provider<UumWebAPIContext> provideUumWebAPIContextProvider;

  private Provider<UUmService> provideUUmServiceProvider;

  private Provider<BizpayWebAPIContext> provideBizpayWebAPIContextProvider;

  private Provider<PayService> providePayServiceProvider;

  private Provider<CertifyWebAPIContext> provideCertifyWebAPIContextProvider;

  private Provider<CertifyService> provideCertifyServiceProvider;

  private Provider<BizcoupWebAPIContext> provideBizCoupWebAPIContextProvider;

  private Provider<CouponService> provideCouponServiceProvider;

  private Provider<BizomWebAPIContext> provideBizomWebAPIContextProvider;

  private Provider<OmService> provideOmServiceProvider;

  private Provider<BikebhtWebAPIContext> provideBikebhtWebAPIContextProvider;

  private Provider<BhtService> provideBhtServiceProvider;

  private Provider<MopedcaWebAPIContext> provideMopedcaWebAPIContextProvider;

  private Provider<MopedService> provideMopedServiceProvider;

  private Provider<BizlocWebAPIContext> provideBizlocWebAPIContextProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  /**
   * Supplied by the app module rather than the service implementation module, like the Cloudpos
   * context below. IotService is built from it.
   */
  private Provider<IotcaWebAPIContext> provideIotcaWebAPIContextProvider;

  private Provider<DingdWebAPIContext> provideDingdWebAPIContextProvider;

  /**
   * BusService is built from this context.
   */
  private Provider<CloudposWebAPIContext> provideCloudposWebAPIContextProvider;

  private Provider<ThirdpartyWebAPIContext> provideThirdpartyWebAPIContextProvider;

  private Provider<MscWebAPIContext> provideMscWebAPIContextProvider;

  private Provider<MtWebAPIContext> provideMtWebAPIContextProvider;

  private Provider<MtService> provideMtServiceProvider;

  private Provider<IotService> provideIotServiceProvider;

  private Provider<BusService> provideBusServiceProvider;

  private Provider<ThirdPartyService> provideThirdPartyServiceProvider;

  private Provider<MscService> provideMscServiceProvider;

  private Provider<DingdService> provideDingdServiceProvider;

  /**
   * Private so that instances come only through Builder.build. That method guarantees appModule is
   * set and the other two modules are non-null before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for creating the component: call appModule(...), optionally the other two
   * module setters, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each module factory in DoubleCheck.provider, which caches the first value returned and
   * hands that same object back on later get calls. It uses double-checked locking, so concurrent
   * first calls still yield one instance. No object is created here; only providers are wired.
   * Order matters because each service factory receives the current value of a context provider
   * field. That field must already be assigned, or the service factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideToastProvider =
        DoubleCheck.provider(AppModule_ProvideToastFactory.create(builder.appModule));

    this.provideOosUtilProvider =
        DoubleCheck.provider(AppModule_ProvideOosUtilFactory.create(builder.appModule));

    // The BikeCa, Device and Uum context factories take no module argument, so they do not depend
    // on the serviceImpModule instance given to the builder.
    this.provideBikeCaWebAPIContextProvider =
        DoubleCheck.provider(ServiceImpModule_ProvideBikeCaWebAPIContextFactory.create());

    // Reads provideBikeCaWebAPIContextProvider, assigned just above; swapping these two statements
    // would pass null into the factory.
    this.provideCaServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideCaServiceFactory.create(
                builder.httpUtilModule, provideBikeCaWebAPIContextProvider));

    this.provideDeviceWebAPIContextProvider =
        DoubleCheck.provider(ServiceImpModule_ProvideDeviceWebAPIContextFactory.create());

    this.provideDeviceServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideDeviceServiceFactory.create(
                builder.httpUtilModule, provideDeviceWebAPIContextProvider));

    this.provideUumWebAPIContextProvider =
        DoubleCheck.provider(ServiceImpModule_ProvideUumWebAPIContextFactory.create());

    this.provideUUmServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideUUmServiceFactory.create(
                builder.httpUtilModule, provideUumWebAPIContextProvider));

    // From here the context factories take builder.serviceImpModule. build() has already replaced
    // it with a default instance if none was set, so it is never null at this point.
    this.provideBizpayWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideBizpayWebAPIContextFactory.create(builder.serviceImpModule));

    this.providePayServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvidePayServiceFactory.create(
                builder.httpUtilModule, provideBizpayWebAPIContextProvider));

    this.provideCertifyWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideCertifyWebAPIContextFactory.create(builder.serviceImpModule));

    this.provideCertifyServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideCertifyServiceFactory.create(
                builder.httpUtilModule, provideCertifyWebAPIContextProvider));

    this.provideBizCoupWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideBizCoupWebAPIContextFactory.create(builder.serviceImpModule));

    this.provideCouponServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideCouponServiceFactory.create(
                builder.httpUtilModule, provideBizCoupWebAPIContextProvider));

    this.provideBizomWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideBizomWebAPIContextFactory.create(builder.serviceImpModule));

    this.provideOmServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideOmServiceFactory.create(
                builder.httpUtilModule, provideBizomWebAPIContextProvider));

    this.provideBikebhtWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideBikebhtWebAPIContextFactory.create(builder.serviceImpModule));

    this.provideBhtServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideBhtServiceFactory.create(
                builder.httpUtilModule, provideBikebhtWebAPIContextProvider));

    this.provideMopedcaWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideMopedcaWebAPIContextFactory.create(builder.serviceImpModule));

    this.provideMopedServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideMopedServiceFactory.create(
                builder.httpUtilModule, provideMopedcaWebAPIContextProvider));

    this.provideBizlocWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideBizlocWebAPIContextFactory.create(builder.serviceImpModule));

    this.provideLocationServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideLocationServiceFactory.create(
                builder.httpUtilModule, provideBizlocWebAPIContextProvider));

    // The Iotca and Cloudpos contexts come from the app module. They are assigned here, well
    // before IotService and BusService near the end read them.
    this.provideIotcaWebAPIContextProvider =
        DoubleCheck.provider(AppModule_ProvideIotcaWebAPIContextFactory.create(builder.appModule));

    this.provideDingdWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideDingdWebAPIContextFactory.create(builder.serviceImpModule));

    this.provideCloudposWebAPIContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideCloudposWebAPIContextFactory.create(builder.appModule));

    this.provideThirdpartyWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideThirdpartyWebAPIContextFactory.create(
                builder.serviceImpModule));

    this.provideMscWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideMscWebAPIContextFactory.create(builder.serviceImpModule));

    this.provideMtWebAPIContextProvider =
        DoubleCheck.provider(
            ServiceImpModule_ProvideMtWebAPIContextFactory.create(builder.serviceImpModule));

    // The remaining services are wired only after all six contexts above exist. Each takes the
    // same httpUtilModule and exactly one context provider.
    this.provideMtServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideMtServiceFactory.create(
                builder.httpUtilModule, provideMtWebAPIContextProvider));

    this.provideIotServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideIotServiceFactory.create(
                builder.httpUtilModule, provideIotcaWebAPIContextProvider));

    // BusService is the service built from the Cloudpos context.
    this.provideBusServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideBusServiceFactory.create(
                builder.httpUtilModule, provideCloudposWebAPIContextProvider));

    this.provideThirdPartyServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideThirdPartyServiceFactory.create(
                builder.httpUtilModule, provideThirdpartyWebAPIContextProvider));

    this.provideMscServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideMscServiceFactory.create(
                builder.httpUtilModule, provideMscWebAPIContextProvider));

    // Last assignment; after this every provider field is non-null and the constructor returns.
    this.provideDingdServiceProvider =
        DoubleCheck.provider(
            HttpUtilModule_ProvideDingdServiceFactory.create(
                builder.httpUtilModule, provideDingdWebAPIContextProvider));
  }

  /**
   * The first call builds the Toast through the app module; each later call returns that same
   * Toast object rather than a new one.
   */
  @Override
  public Toast getToast() {
    return provideToastProvider.get();
  }

  @Override
  public OOSUtil getOosUtil() {
    return provideOosUtilProvider.get();
  }

  /**
   * The CaService provider was handed this same cached provider, so any context it draws from it
   * is the very instance returned here.
   */
  @Override
  public BikecaWebAPIContext getBikecaWebApiContext() {
    return provideBikeCaWebAPIContextProvider.get();
  }

  /**
   * Asking for the service before the context, or the reverse, returns the same objects either
   * way, because each cache is independent of call order.
   */
  @Override
  public CaService getCaService() {
    return provideCaServiceProvider.get();
  }

  @Override
  public DeviceWebAPIContext getDeviceWebAPIContext() {
    return provideDeviceWebAPIContextProvider.get();
  }

  @Override
  public DeviceService getDeviceService() {
    return provideDeviceServiceProvider.get();
  }

  @Override
  public UumWebAPIContext getUumWebApiContext() {
    return provideUumWebAPIContextProvider.get();
  }

  @Override
  public UUmService getUUmService() {
    return provideUUmServiceProvider.get();
  }

  @Override
  public BizpayWebAPIContext getBizpayWebApiContext() {
    return provideBizpayWebAPIContextProvider.get();
  }

  @Override
  public PayService getPayService() {
    return providePayServiceProvider.get();
  }

  @Override
  public CertifyWebAPIContext getCertifyWebApiContext() {
    return provideCertifyWebAPIContextProvider.get();
  }

  @Override
  public CertifyService getCertifyService() {
    return provideCertifyServiceProvider.get();
  }

  @Override
  public BizcoupWebAPIContext getBizCoupWebApiContext() {
    return provideBizCoupWebAPIContextProvider.get();
  }

  @Override
  public CouponService getCouponService() {
    return provideCouponServiceProvider.get();
  }

  @Override
  public BizomWebAPIContext getBizOmWebApiContext() {
    return provideBizomWebAPIContextProvider.get();
  }

  @Override
  public OmService getOmService() {
    return provideOmServiceProvider.get();
  }

  @Override
  public BikebhtWebAPIContext getBikebhtWebApiContext() {
    return provideBikebhtWebAPIContextProvider.get();
  }

  @Override
  public BhtService getBhtService() {
    return provideBhtServiceProvider.get();
  }

  @Override
  public MopedcaWebAPIContext getMopedcaWebApiContext() {
    return provideMopedcaWebAPIContextProvider.get();
  }

  @Override
  public MopedService getMopedService() {
    return provideMopedServiceProvider.get();
  }

  @Override
  public LocationService getLocationService() {
    return provideLocationServiceProvider.get();
  }

  @Override
  public BizlocWebAPIContext getBizlocWebApiContext() {
    return provideBizlocWebAPIContextProvider.get();
  }

  /**
   * Backed by the app module's factory, so the appModule instance given to the builder determines
   * this context.
   */
  @Override
  public IotcaWebAPIContext getIotcaWebAPIContext() {
    return provideIotcaWebAPIContextProvider.get();
  }

  @Override
  public DingdWebAPIContext getDingdWebAPIContext() {
    return provideDingdWebAPIContextProvider.get();
  }

  @Override
  public CloudposWebAPIContext getCloudposWebAPIContext() {
    return provideCloudposWebAPIContextProvider.get();
  }

  @Override
  public ThirdpartyWebAPIContext getThirdpartyWebAPIContext() {
    return provideThirdpartyWebAPIContextProvider.get();
  }

  @Override
  public MscWebAPIContext getMscWebAPIContext() {
    return provideMscWebAPIContextProvider.get();
  }

  @Override
  public MtWebAPIContext getMtWebAPIContext() {
    return provideMtWebAPIContextProvider.get();
  }

  @Override
  public MtService getMtService() {
    return provideMtServiceProvider.get();
  }

  @Override
  public IotService getIotService() {
    return provideIotServiceProvider.get();
  }

  /**
   * Built from the Cloudpos context provider, not from a context with a matching name.
   */
  @Override
  public BusService getBusService() {
    return provideBusServiceProvider.get();
  }

  @Override
  public ThirdPartyService getThirdPartyService() {
    return provideThirdPartyServiceProvider.get();
  }

  @Override
  public MscService getMscService() {
    return provideMscServiceProvider.get();
  }

  /**
   * Like every getter here, the instance is cached per component. A second DaggerAppComponent
   * built from another Builder gets its own DingdService.
   */
  @Override
  public DingdService getDingdService() {
    return provideDingdServiceProvider.get();
  }

  /**
   * Collects modules; build() validates them and fills in defaults.
   */
  public static final class Builder {
    /**
     * Required; build() throws IllegalStateException if it was never set.
     */
    private AppModule appModule;

    /**
     * Optional. When left null, build() substitutes a new instance made with the no-argument
     * constructor.
     */
    private HttpUtilModule httpUtilModule;

    /**
     * Optional and defaulted the same way as httpUtilModule.
     */
    private ServiceImpModule serviceImpModule;

    /**
     * Private, so builders are only obtained through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Fails fast on the missing required module before any provider is created. Defaults are
     * written into this builder's own fields, so calling build() twice reuses the same default
     * modules. It still produces two independent components with separate caches.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpUtilModule == null) {
        this.httpUtilModule = new HttpUtilModule();
      }
      if (serviceImpModule == null) {
        this.serviceImpModule = new ServiceImpModule();
      }
      // Passes the whole builder; initialize reads its three module fields directly.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // rejected here rather than reaching build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Calling this again replaces any earlier value; the last module set wins.
     */
    public Builder httpUtilModule(HttpUtilModule httpUtilModule) {
      this.httpUtilModule = Preconditions.checkNotNull(httpUtilModule);
      return this;
    }

    /**
     * Lets a caller supply a configured ServiceImpModule instead of the default one. The BikeCa,
     * Device and Uum contexts never read it either way.
     */
    public Builder serviceImpModule(ServiceImpModule serviceImpModule) {
      this.serviceImpModule = Preconditions.checkNotNull(serviceImpModule);
      return this;
    }
  }
}
