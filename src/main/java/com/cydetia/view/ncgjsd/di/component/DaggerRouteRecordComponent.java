/*
 * Wires the route record screen by chaining providers from an AppComponent and a RouteRecordModule
 * up to a RouteRecordPresenter, which is then handed to a BikeStrokeRouteFragment. Builder
 * collects both inputs, and the constructor runs initialize once to link the providers. On each
 * inject the fragment injector asks the presenter factory, which pulls a model and a view from the
 * module; the model draws its web API context and CaService from the AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.module.RouteRecordModule;
import com.cydetia.view.ncgjsd.di.module.RouteRecordModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.RouteRecordModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RouteRecordPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.RouteRecordPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.fragment.BikeStrokeRouteFragment;
import com.cydetia.view.ncgjsd.ui.fragment.BikeStrokeRouteFragment_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRouteRecordComponent implements RouteRecordComponent {
  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<RouteRecordContract.Model> provideModelProvider;

  private Provider<RouteRecordContract.View> provideViewProvider;

  private Provider<RouteRecordPresenter> routeRecordPresenterProvider;

  private MembersInjector<BikeStrokeRouteFragment> bikeStrokeRouteFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerRouteRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory takes the provider objects as they stand at the call. A
   * provider must be assigned before any factory that uses it; swapping two steps would pass null
   * into that factory.
   */
  private void initialize(final Builder builder) {

    this.getBikecaWebApiContextProvider =
        new BikecaWebApiContextProvider(builder.appComponent);

    this.getCaServiceProvider = new CaServiceProvider(builder.appComponent);

    this.provideModelProvider =
        RouteRecordModule_ProvideModelFactory.create(
            builder.routeRecordModule,
            getBikecaWebApiContextProvider,
            getCaServiceProvider);

    this.provideViewProvider =
        RouteRecordModule_ProvideViewFactory.create(builder.routeRecordModule);

    // The no-op members injector means nothing is injected into the presenter's fields after
    // construction, so it receives only the model and the view.
    this.routeRecordPresenterProvider =
        RouteRecordPresenter_Factory.create(
            MembersInjectors.<RouteRecordPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.bikeStrokeRouteFragmentMembersInjector =
        BikeStrokeRouteFragment_MembersInjector.create(routeRecordPresenterProvider);
  }

  @Override
  public void inject(BikeStrokeRouteFragment bikeStrokeRouteFragment) {
    bikeStrokeRouteFragmentMembersInjector.injectMembers(bikeStrokeRouteFragment);
  }

  public static final class Builder {
    private RouteRecordModule routeRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * RouteRecordModule.
     */
    public RouteRecordComponent build() {
      if (routeRecordModule == null) {
        throw new IllegalStateException(RouteRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteRecordComponent(this);
    }

    public Builder routeRecordModule(RouteRecordModule routeRecordModule) {
      // A null argument fails here with a NullPointerException instead of surfacing later in
      // build.
      this.routeRecordModule = Preconditions.checkNotNull(routeRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class BikecaWebApiContextProvider implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    BikecaWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BikecaWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBikecaWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CaServiceProvider implements Provider<CaService> {
    private final AppComponent appComponent;

    CaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaService get() {
      return Preconditions.checkNotNull(
          appComponent.getCaService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
