/*
 * Builds the dependency graph for ReportActivity with Dagger's Provider and MembersInjector types.
 * A caller gets a Builder, sets a ReportModule and an AppComponent, and calls build, which runs
 * initialize once to link the providers. Providers backed by AppComponent feed the module's model
 * factory. The model and view providers feed the presenter factory, and the presenter and Toast
 * providers feed the activity injector. inject then applies that injector to an activity, and the
 * provider fields set in initialize are the only state.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.module.ReportModule;
import com.cydetia.view.ncgjsd.di.module.ReportModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.ReportModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ReportPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.ReportPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.ReportActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportActivity_MembersInjector;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
  private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

  private Provider<OmService> getOmServiceProvider;

  private Provider<ReportContract.Model> providerModelProvider;

  private Provider<ReportContract.View> providerViewProvider;

  private Provider<ReportPresenter> reportPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  private DaggerReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each field is read at the moment it is passed to a factory, and a
   * field not yet assigned would be passed as null. The AppComponent-backed providers must come
   * first, then the model and view providers, then the presenter, then the injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getBizOmWebApiContextProvider =
        new BizomWebApiContextProvider(builder.appComponent);
    this.getOmServiceProvider =
        new OmServiceProvider(builder.appComponent);
    this.providerModelProvider =
        ReportModule_ProviderModelFactory.create(
            builder.reportModule,
            getBizOmWebApiContextProvider,
            getOmServiceProvider);
    this.providerViewProvider =
        ReportModule_ProviderViewFactory.create(builder.reportModule);
    // The no-op members injector means the presenter gets no field injection after it is built.
    // Its only inputs are the model and view providers.
    this.reportPresenterProvider =
        ReportPresenter_Factory.create(
            MembersInjectors.<ReportPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);
    this.getToastProvider =
        new ToastProvider(builder.appComponent);
    this.reportActivityMembersInjector =
        ReportActivity_MembersInjector.create(reportPresenterProvider, getToastProvider);
  }

  /**
   * Uses the injector built in initialize, which takes a presenter and a Toast for this activity
   * from the stored providers.
   */
  @Override
  public void inject(ReportActivity activity) {
    reportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReportModule reportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. For example, builder().appComponent(app).build() without
     * reportModule throws an IllegalStateException naming ReportModule's canonical class name,
     * before any provider exists.
     */
    public ReportComponent build() {
      if (reportModule == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException from Preconditions. A
     * repeated call replaces the earlier module, and the builder is returned for chaining.
     */
    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent to a Provider: get asks AppComponent again on every call and keeps no
   * copy.
   */
  private static class BizomWebApiContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    BizomWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      // A null from AppComponent fails here with a NullPointerException carrying this message, so
      // it never reaches the model factory.
      return Preconditions.checkNotNull(appComponent.getBizOmWebApiContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OmServiceProvider implements Provider<OmService> {
    private final AppComponent appComponent;

    OmServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OmService get() {
      return Preconditions.checkNotNull(appComponent.getOmService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uses the same per-call lookup for the Toast that is handed to the activity injector.
   */
  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
