/*
 * Builds the object graph that fills a CaptureElectricBikeActivity with a presenter and a Toast.
 * Builder collects a CaptureEletricModule and an AppComponent, build() rejects a missing one, and
 * the constructor runs initialize() once to chain Provider and MembersInjector objects together.
 * Nothing is fetched from AppComponent while wiring; values are pulled only when inject() runs and
 * the chain calls get(). The nested adapter classes each turn one AppComponent getter into a
 * Provider that refuses a null result.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.module.CaptureEletricModule;
import com.cydetia.view.ncgjsd.di.module.CaptureEletricModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.CaptureEletricModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureElectricContract;
import com.cydetia.view.ncgjsd.mvp.presenters.CaptureElectricPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.CaptureElectricPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.CaptureElectricPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.CaptureElectricBikeActivity;
import com.cydetia.view.ncgjsd.ui.activity.CaptureElectricBikeActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCaptuerEletricComponent implements CaptuerEletricComponent {
  /**
   * Assigned last in initialize(), because it needs the finished presenter provider; inject()
   * delegates to it.
   */
  private MembersInjector<CaptureElectricBikeActivity> captureElectricBikeActivityMembersInjector;

  /**
   * Created from the module plus eight AppComponent-backed providers, so every web API context and
   * service is requested again each time a model is built.
   */
  private Provider<CaptureElectricContract.Model> providerModelProvider;

  private Provider<CaptureElectricContract.View> providerViewProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  /**
   * Passed into the presenter factory, which applies it to each new presenter so the Bikeca
   * context and CaService reach it after construction.
   */
  private MembersInjector<CaptureElectricPresenter> captureElectricPresenterMembersInjector;

  /**
   * Not wrapped in any caching provider, so every get(), and therefore every inject() call, builds
   * a new presenter with a new model and view.
   */
  private Provider<CaptureElectricPresenter> captureElectricPresenterProvider;

  private Provider<Toast> getToastProvider;

  private Provider<ThirdpartyWebAPIContext> getThirdpartyWebAPIContextProvider;

  private Provider<ThirdPartyService> getThirdPartyServiceProvider;

  private Provider<MopedcaWebAPIContext> getMopedcaWebApiContextProvider;

  private Provider<MopedService> getMopedServiceProvider;

  private Provider<IotcaWebAPIContext> getIotcaWebAPIContextProvider;

  private Provider<IotService> getIotServiceProvider;

  /**
   * Private so that the only way in is Builder.build(), which has already checked both inputs are
   * non-null.
   */
  private DaggerCaptuerEletricComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory create() call stores whatever its arguments hold at that moment,
   * so a provider must be assigned before it is passed on. If the presenter injector were created
   * after captureElectricPresenterProvider, the presenter factory would keep a null and fail on
   * first use.
   */
  private void initialize(final Builder builder) {

    // The adapter only keeps the AppComponent reference; no getter on it is called until get().
    this.getBikecaWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getBikecaWebApiContext(
            builder.appComponent);

    this.getCaServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getCaService(builder.appComponent);

    // Uses the same two providers that the model factory also receives, so the presenter and its
    // model each get their own lookup from AppComponent.
    this.captureElectricPresenterMembersInjector =
        CaptureElectricPresenter_MembersInjector.create(
            getBikecaWebApiContextProvider, getCaServiceProvider);

    this.getThirdpartyWebAPIContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getThirdpartyWebAPIContext(
            builder.appComponent);

    this.getThirdPartyServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getThirdPartyService(
            builder.appComponent);

    this.getMopedcaWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getMopedcaWebApiContext(
            builder.appComponent);

    this.getMopedServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getMopedService(builder.appComponent);

    this.getIotcaWebAPIContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getIotcaWebAPIContext(
            builder.appComponent);

    this.getIotServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getIotService(builder.appComponent);

    // Argument order has to match the factory's create() parameters; this module takes the
    // third-party pair first, then Bikeca/Ca, Moped and Iot, and swapping two providers of the
    // same type would compile and still inject the wrong object.
    this.providerModelProvider =
        CaptureEletricModule_ProviderModelFactory.create(
            builder.captureEletricModule,
            getThirdpartyWebAPIContextProvider,
            getThirdPartyServiceProvider,
            getBikecaWebApiContextProvider,
            getCaServiceProvider,
            getMopedcaWebApiContextProvider,
            getMopedServiceProvider,
            getIotcaWebAPIContextProvider,
            getIotServiceProvider);

    this.providerViewProvider =
        CaptureEletricModule_ProviderViewFactory.create(builder.captureEletricModule);

    // The raw Provider cast drops the generic type so the View provider fits the factory's
    // parameter; the compiler no longer checks that the types agree.
    this.captureElectricPresenterProvider =
        CaptureElectricPresenter_Factory.create(
            captureElectricPresenterMembersInjector,
            providerModelProvider,
            (Provider) providerViewProvider);

    this.getToastProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getToast(builder.appComponent);

    // Takes providers rather than instances, so the presenter and the Toast are requested at
    // injection time, not here.
    this.captureElectricBikeActivityMembersInjector =
        CaptureElectricBikeActivity_MembersInjector.create(
            captureElectricPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(CaptureElectricBikeActivity activity) {
    captureElectricBikeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(); a null argument fails at once in the setter
   * through checkNotNull, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CaptureEletricModule captureEletricModule;

    private AppComponent appComponent;

    private Builder() {}

    public CaptuerEletricComponent build() {
      // The module is checked first, so with neither input set the exception names
      // CaptureEletricModule.
      if (captureEletricModule == null) {
        throw new IllegalStateException(
            CaptureEletricModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCaptuerEletricComponent(this);
    }

    public Builder captureEletricModule(CaptureEletricModule captureEletricModule) {
      this.captureEletricModule = Preconditions.checkNotNull(captureEletricModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.getBikecaWebApiContext() on every get() with no caching; a null result
   * throws NullPointerException with the message below, so a failure surfaces during injection,
   * not during wiring.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getBikecaWebApiContext
      implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getBikecaWebApiContext(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBikecaWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getCaService
      implements Provider<CaService> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getCaService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaService get() {
      return Preconditions.checkNotNull(
          appComponent.getCaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other adapters, this asks AppComponent on every get(), so whatever getToast() returns
   * at injection time is what the activity receives.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getToast
      implements Provider<Toast> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getToast(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getThirdpartyWebAPIContext
      implements Provider<ThirdpartyWebAPIContext> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getThirdpartyWebAPIContext(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThirdpartyWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getThirdpartyWebAPIContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getThirdPartyService
      implements Provider<ThirdPartyService> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getThirdPartyService(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThirdPartyService get() {
      return Preconditions.checkNotNull(
          appComponent.getThirdPartyService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getMopedcaWebApiContext
      implements Provider<MopedcaWebAPIContext> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getMopedcaWebApiContext(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MopedcaWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getMopedcaWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getMopedService
      implements Provider<MopedService> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getMopedService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MopedService get() {
      return Preconditions.checkNotNull(
          appComponent.getMopedService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getIotcaWebAPIContext
      implements Provider<IotcaWebAPIContext> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getIotcaWebAPIContext(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IotcaWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getIotcaWebAPIContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getIotService
      implements Provider<IotService> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getIotService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IotService get() {
      return Preconditions.checkNotNull(
          appComponent.getIotService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
