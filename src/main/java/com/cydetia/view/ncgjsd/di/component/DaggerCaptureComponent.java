/*
 * Wires CaptureActivity to a CapturePresenter and a Toast, using the same flow as the electric
 * capture component but with CaptureModule. The Builder supplies the module and AppComponent,
 * build() refuses a missing input, and initialize() links the providers once in dependency order.
 * Each inject() call pulls fresh objects through that chain; AppComponent getters run only then,
 * through adapter classes that throw on a null result.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.module.CaptureModule;
import com.cydetia.view.ncgjsd.di.module.CaptureModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.CaptureModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureContract;
import com.cydetia.view.ncgjsd.mvp.presenters.CapturePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.CapturePresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.CapturePresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.CaptureActivity;
import com.cydetia.view.ncgjsd.ui.activity.CaptureActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCaptureComponent implements CaptureComponent {
  /**
   * Built at the end of initialize() from the presenter and Toast providers, then used by every
   * inject() call.
   */
  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  /**
   * Combines the module with eight AppComponent-backed providers, so each model gets its services
   * from fresh getter calls.
   */
  private Provider<CaptureContract.Model> provideModelProvider;

  private Provider<CaptureContract.View> provideViewProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  /**
   * Handed to the presenter factory, which injects the Bikeca context and CaService into every
   * presenter it builds.
   */
  private MembersInjector<CapturePresenter> capturePresenterMembersInjector;

  /**
   * No caching wrapper is applied, so two inject() calls produce two separate presenters, each
   * with its own model.
   */
  private Provider<CapturePresenter> capturePresenterProvider;

  private Provider<Toast> getToastProvider;

  private Provider<MopedcaWebAPIContext> getMopedcaWebApiContextProvider;

  private Provider<MopedService> getMopedServiceProvider;

  private Provider<IotcaWebAPIContext> getIotcaWebAPIContextProvider;

  private Provider<IotService> getIotServiceProvider;

  private Provider<ThirdpartyWebAPIContext> getThirdpartyWebAPIContextProvider;

  private Provider<ThirdPartyService> getThirdPartyServiceProvider;

  /**
   * Reached only through Builder.build(), after the module and AppComponent have been checked.
   */
  private DaggerCaptureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are stored by value when passed to create(), so each one is assigned before any
   * factory that consumes it. For example, capturePresenterMembersInjector and
   * provideModelProvider must both be set before capturePresenterProvider is built.
   */
  private void initialize(final Builder builder) {

    this.getBikecaWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getBikecaWebApiContext(
            builder.appComponent);

    this.getCaServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getCaService(builder.appComponent);

    this.capturePresenterMembersInjector =
        CapturePresenter_MembersInjector.create(
            getBikecaWebApiContextProvider, getCaServiceProvider);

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

    this.getThirdpartyWebAPIContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getThirdpartyWebAPIContext(
            builder.appComponent);

    this.getThirdPartyServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getThirdPartyService(
            builder.appComponent);

    // Parameter order differs from the electric component: here Bikeca/Ca come first and the
    // third-party pair last, matching CaptureModule's factory. Reordering two providers of the
    // same type would still compile but wire the wrong objects.
    this.provideModelProvider =
        CaptureModule_ProvideModelFactory.create(
            builder.captureModule,
            getBikecaWebApiContextProvider,
            getCaServiceProvider,
            getMopedcaWebApiContextProvider,
            getMopedServiceProvider,
            getIotcaWebAPIContextProvider,
            getIotServiceProvider,
            getThirdpartyWebAPIContextProvider,
            getThirdPartyServiceProvider);

    // The view comes only from the module, with no AppComponent input.
    this.provideViewProvider = CaptureModule_ProvideViewFactory.create(builder.captureModule);

    // The raw cast removes the generic View type so the provider fits the factory argument without
    // a compile-time type check.
    this.capturePresenterProvider =
        CapturePresenter_Factory.create(
            capturePresenterMembersInjector, provideModelProvider, (Provider) provideViewProvider);

    this.getToastProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getToast(builder.appComponent);

    this.captureActivityMembersInjector =
        CaptureActivity_MembersInjector.create(capturePresenterProvider, getToastProvider);
  }

  @Override
  public void inject(CaptureActivity activity) {
    captureActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once; build() then checks that both were called, testing captureModule
   * before appComponent.
   */
  public static final class Builder {
    private CaptureModule captureModule;

    private AppComponent appComponent;

    private Builder() {}

    public CaptureComponent build() {
      if (captureModule == null) {
        throw new IllegalStateException(
            CaptureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCaptureComponent(this);
    }

    public Builder captureModule(CaptureModule captureModule) {
      this.captureModule = Preconditions.checkNotNull(captureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() calls AppComponent.getBikecaWebApiContext() again without caching, and a null
   * return throws NullPointerException with the message below.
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

  /**
   * Each get() asks AppComponent for a Toast, so the activity receives whatever getToast() returns
   * when inject() runs; null throws NullPointerException.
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

  /**
   * Last of the eight adapters, passed to the model factory in the final position; it fails the
   * same way on a null service.
   */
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
}
