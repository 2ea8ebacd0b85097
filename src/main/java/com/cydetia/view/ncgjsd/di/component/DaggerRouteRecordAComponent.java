/*
 * Builds the dependencies of a RouteRecordActivity from an AppComponent and a RouteRecordAModule.
 * Six adapters obtain a BikecaWebAPIContext, CaService, MscWebAPIContext, MscService,
 * BizpayWebAPIContext and PayService from the AppComponent, and the module's model factory
 * combines all six. The presenter factory joins that model with the module's view, and the
 * activity's members injector receives the presenter and a Toast adapter. Builder must supply both
 * inputs before build creates the component and runs initialize. inject only forwards to the
 * members injector.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.di.module.RouteRecordAModule;
import com.cydetia.view.ncgjsd.di.module.RouteRecordAModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.RouteRecordAModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordAContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RouteRecordAPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.RouteRecordAPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRouteRecordAComponent implements RouteRecordAComponent {
  /**
   * These provider fields are assigned once in initialize and then only read. None caches its
   * result, so every get reaches back to the AppComponent or module factory, and a model request
   * calls up to six AppComponent getters.
   */
  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<MscWebAPIContext> getMscWebAPIContextProvider;

  private Provider<MscService> getMscServiceProvider;

  private Provider<BizpayWebAPIContext> getBizpayWebApiContextProvider;

  private Provider<PayService> getPayServiceProvider;

  private Provider<RouteRecordAContract.Model> provideModelProvider;

  private Provider<RouteRecordAContract.View> provideViewProvider;

  private Provider<RouteRecordAPresenter> routeRecordAPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<RouteRecordActivity> routeRecordActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which guarantees both inputs are non-null before
   * initialize dereferences them.
   */
  private DaggerRouteRecordAComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The six adapter fields must be assigned before the model factory is created, because create
   * captures the provider values present in those fields at that moment. Any still unassigned
   * would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each adapter stores only the AppComponent. None of the six getters runs until a value is
    // requested during inject.
    this.getBikecaWebApiContextProvider = new BikecaWebApiContextProvider(builder.appComponent);

    this.getCaServiceProvider = new CaServiceProvider(builder.appComponent);

    this.getMscWebAPIContextProvider = new MscWebApiContextProvider(builder.appComponent);

    this.getMscServiceProvider = new MscServiceProvider(builder.appComponent);

    this.getBizpayWebApiContextProvider = new BizpayWebApiContextProvider(builder.appComponent);

    this.getPayServiceProvider = new PayServiceProvider(builder.appComponent);

    // The module and the six providers are passed in context, service pairs for Bikeca/Ca, Msc and
    // Bizpay/Pay. The model therefore sees whatever the AppComponent returns at the time it is
    // requested.
    this.provideModelProvider =
        RouteRecordAModule_ProvideModelFactory.create(
            builder.routeRecordAModule,
            getBikecaWebApiContextProvider,
            getCaServiceProvider,
            getMscWebAPIContextProvider,
            getMscServiceProvider,
            getBizpayWebApiContextProvider,
            getPayServiceProvider);

    // The view depends only on the module, not on the AppComponent.
    this.provideViewProvider =
        RouteRecordAModule_ProvideViewFactory.create(builder.routeRecordAModule);

    // The no-op members injector means the presenter gets no field injection after its factory
    // builds it from the model and view providers.
    this.routeRecordAPresenterProvider =
        RouteRecordAPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    this.getToastProvider = new ToastProvider(builder.appComponent);

    // Presenter and Toast providers are handed over unevaluated, so the whole chain runs only when
    // injectMembers is called.
    this.routeRecordActivityMembersInjector =
        RouteRecordActivity_MembersInjector.create(routeRecordAPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(RouteRecordActivity routeRecordActivity) {
    routeRecordActivityMembersInjector.injectMembers(routeRecordActivity);
  }

  /**
   * Both fields are mandatory. Setters work in any order, and a later call to the same setter
   * overwrites the earlier value.
   */
  public static final class Builder {
    private RouteRecordAModule routeRecordAModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing only the module is named. Each call
     * returns a distinct component sharing the same module and AppComponent.
     */
    public RouteRecordAComponent build() {
      if (routeRecordAModule == null) {
        throw new IllegalStateException(RouteRecordAModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRouteRecordAComponent(this);
    }

    public Builder routeRecordAModule(RouteRecordAModule routeRecordAModule) {
      // checkNotNull throws NullPointerException on a null argument, so a field stays null only
      // when its setter was never called.
      this.routeRecordAModule = Preconditions.checkNotNull(routeRecordAModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * All seven adapters here repeat one pattern. Each get asks the AppComponent again and turns a
   * null result into a NullPointerException with the fixed message, instead of letting null reach
   * the model or the activity.
   */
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

  private static class MscWebApiContextProvider implements Provider<MscWebAPIContext> {
    private final AppComponent appComponent;

    MscWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MscWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getMscWebAPIContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MscServiceProvider implements Provider<MscService> {
    private final AppComponent appComponent;

    MscServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MscService get() {
      return Preconditions.checkNotNull(
          appComponent.getMscService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BizpayWebApiContextProvider implements Provider<BizpayWebAPIContext> {
    private final AppComponent appComponent;

    BizpayWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizpayWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBizpayWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The payment service adapter follows the same fail-on-null rule as the others. A null from
   * getPayService surfaces only when the model is first requested, not at build time.
   */
  private static class PayServiceProvider implements Provider<PayService> {
    private final AppComponent appComponent;

    PayServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PayService get() {
      return Preconditions.checkNotNull(
          appComponent.getPayService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike the six adapters above, this one feeds the activity injector directly rather than the
   * model factory.
   */
  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
