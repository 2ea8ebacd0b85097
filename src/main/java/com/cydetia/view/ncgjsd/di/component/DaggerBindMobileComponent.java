/*
 * Wires the bind-mobile screen together. A Builder collects a BindMobileModule and an
 * AppComponent, and the constructor runs initialize once to chain providers. Web API contexts and
 * services come from AppComponent through small adapter providers. These feed the module's model
 * factory and the presenter's member injector, and the model and the module's view then go into
 * the presenter factory. The component keeps only this provider graph, not built objects. inject
 * hands a BindMobileCardActivity its presenter and a Toast, and build must succeed before any
 * inject call.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.module.BindMobileModule;
import com.cydetia.view.ncgjsd.di.module.BindMobileModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.BindMobileModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindMobileCardConract;
import com.cydetia.view.ncgjsd.mvp.presenters.BindMobilePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.BindMobilePresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.BindMobilePresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.BindMobileCardActivity;
import com.cydetia.view.ncgjsd.ui.activity.BindMobileCardActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindMobileComponent implements BindMobileComponent {
  /**
   * Fills the presenter's injected fields with the Bikeca web API context and the CA service after
   * the factory has constructed it.
   */
  private MembersInjector<BindMobilePresenter> bindMobilePresenterMembersInjector;

  /**
   * Used by inject to give the activity a presenter from bindMobilePresenterProvider and a Toast
   * from getToastProvider.
   */
  private MembersInjector<BindMobileCardActivity> bindMobileCardActivityMembersInjector;

  /**
   * This class keeps no presenter instance, so each get() goes through the model, view and
   * member-injection chain again.
   */
  private Provider<BindMobilePresenter> bindMobilePresenterProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<CertifyService> getCertifyServiceProvider;

  private Provider<CertifyWebAPIContext> getCertifyWebApiContextProvider;

  private Provider<BindMobileCardConract.Model> provideModelProvider;

  private Provider<BindMobileCardConract.View> provideViewProvider;

  private Provider<Toast> getToastProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both parts are
   * non-null.
   */
  private DaggerBindMobileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the field values present at that moment, so a
   * provider used as an argument must be assigned above the line that uses it. Otherwise the
   * factory would hold null and fail only when injection runs.
   */
  private void initialize(final Builder builder) {

    this.getBikecaWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getBikecaWebApiContext(
            builder.appComponent);

    this.getCaServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getCaService(builder.appComponent);

    // Depends on the context and CA service providers assigned just above.
    this.bindMobilePresenterMembersInjector =
        BindMobilePresenter_MembersInjector.create(
            getBikecaWebApiContextProvider, getCaServiceProvider);

    this.getCertifyServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getCertifyService(builder.appComponent);

    this.getCertifyWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getCertifyWebApiContext(
            builder.appComponent);

    // The model factory takes the module instance plus four providers backed by AppComponent, so
    // all four must be assigned first.
    this.provideModelProvider =
        BindMobileModule_ProvideModelFactory.create(
            builder.bindMobileModule,
            getBikecaWebApiContextProvider,
            getCaServiceProvider,
            getCertifyServiceProvider,
            getCertifyWebApiContextProvider);

    this.provideViewProvider = BindMobileModule_ProvideViewFactory.create(builder.bindMobileModule);

    // The member injector is passed in as well, so each presenter this factory builds also has its
    // injected fields filled.
    this.bindMobilePresenterProvider =
        BindMobilePresenter_Factory.create(
            bindMobilePresenterMembersInjector, provideModelProvider, provideViewProvider);

    this.getToastProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getToast(builder.appComponent);

    // Assigned last because it needs both the presenter provider and the Toast provider.
    this.bindMobileCardActivityMembersInjector =
        BindMobileCardActivity_MembersInjector.create(bindMobilePresenterProvider, getToastProvider);
  }

  @Override
  public void inject(BindMobileCardActivity activity) {
    bindMobileCardActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BindMobileModule bindMobileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. For example, setting only appComponent and then calling build
     * throws IllegalStateException naming BindMobileModule.
     */
    public BindMobileComponent build() {
      if (bindMobileModule == null) {
        throw new IllegalStateException(BindMobileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindMobileComponent(this);
    }

    /**
     * checkNotNull rejects null right away, so build's null check trips only when this setter was
     * never called.
     */
    public Builder bindMobileModule(BindMobileModule bindMobileModule) {
      this.bindMobileModule = Preconditions.checkNotNull(bindMobileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent getter to a Provider. get() calls the getter on every request and
   * throws NullPointerException with the message below if it returns null.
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

  /**
   * The same adapter for the CA service: the AppComponent getter is called on every get(), and a
   * null result is refused.
   */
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
   * The same adapter for the certify service, which is used only by the model factory.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getCertifyService
      implements Provider<CertifyService> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getCertifyService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CertifyService get() {
      return Preconditions.checkNotNull(
          appComponent.getCertifyService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter for the certify web API context, also consumed only by the model factory.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getCertifyWebApiContext
      implements Provider<CertifyWebAPIContext> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getCertifyWebApiContext(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CertifyWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getCertifyWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Toast to the activity's member injector; a null from AppComponent fails with
   * NullPointerException.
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
}
