/*
 * Wires a ReportProblemActivity to a ReportProblemPresenter and a Toast through Dagger providers.
 * build requires a ReportProblemModule and an AppComponent, then initialize links everything once.
 * Four AppComponent getters are wrapped as providers and passed to the module's model factory. The
 * model and the module's view go to the presenter factory, and the presenter and Toast providers
 * go to the activity injector. inject runs that injector, and no state beyond the provider fields
 * set in initialize is kept.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.module.ReportProblemModule;
import com.cydetia.view.ncgjsd.di.module.ReportProblemModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.ReportProblemModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ReportProblemPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.ReportProblemPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemActivity_MembersInjector;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportProblemComponent implements ReportProblemComponent {
  private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

  private Provider<OmService> getOmServiceProvider;

  private Provider<IotcaWebAPIContext> getIotcaWebAPIContextProvider;

  private Provider<IotService> getIotServiceProvider;

  /**
   * Receives the module and the four AppComponent-backed providers, in the argument order that
   * create takes.
   */
  private Provider<ReportProblemContract.Model> provideModelProvider;

  private Provider<ReportProblemContract.View> provideViewProvider;

  private Provider<ReportProblemPresenter> reportProblemPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<ReportProblemActivity> reportProblemActivityMembersInjector;

  private DaggerReportProblemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: a factory gets the field's value at the time of the call, so a
   * provider set later would arrive as null. AppComponent-backed providers come before the model,
   * model and view come before the presenter, and presenter and Toast come before the injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getBizOmWebApiContextProvider =
        new BizomWebApiContextProvider(builder.appComponent);
    this.getOmServiceProvider =
        new OmServiceProvider(builder.appComponent);
    this.getIotcaWebAPIContextProvider =
        new IotcaWebApiContextProvider(builder.appComponent);
    this.getIotServiceProvider =
        new IotServiceProvider(builder.appComponent);
    this.provideModelProvider =
        ReportProblemModule_ProvideModelFactory.create(
            builder.reportProblemModule,
            getBizOmWebApiContextProvider,
            getOmServiceProvider,
            getIotcaWebAPIContextProvider,
            getIotServiceProvider);
    this.provideViewProvider =
        ReportProblemModule_ProvideViewFactory.create(builder.reportProblemModule);
    // The no-op injector leaves the presenter with no post-construction injection, so the model
    // and view providers are its only inputs.
    this.reportProblemPresenterProvider =
        ReportProblemPresenter_Factory.create(
            MembersInjectors.<ReportProblemPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.getToastProvider =
        new ToastProvider(builder.appComponent);
    // Created after its presenter and Toast providers, for the reason given on initialize.
    this.reportProblemActivityMembersInjector =
        ReportProblemActivity_MembersInjector.create(
            reportProblemPresenterProvider, getToastProvider);
  }

  /**
   * Applies the injector from initialize to this activity, which pulls a presenter and a Toast
   * from their providers.
   */
  @Override
  public void inject(ReportProblemActivity activity) {
    reportProblemActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReportProblemModule reportProblemModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checked in order. For example, a builder given only an AppComponent throws an
     * IllegalStateException naming ReportProblemModule, and no component is created.
     */
    public ReportProblemComponent build() {
      if (reportProblemModule == null) {
        throw new IllegalStateException(
            ReportProblemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportProblemComponent(this);
    }

    /**
     * Throws a NullPointerException on null. A later call replaces the stored module, and the
     * builder is returned for chaining.
     */
    public Builder reportProblemModule(ReportProblemModule reportProblemModule) {
      this.reportProblemModule = Preconditions.checkNotNull(reportProblemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up the Toast from AppComponent on every get, holding no copy of it.
   */
  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      // A null Toast from AppComponent fails here with a NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the model factory's fourth argument, fetched from getIotService per call.
   */
  private static class IotServiceProvider implements Provider<IotService> {
    private final AppComponent appComponent;

    IotServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IotService get() {
      return Preconditions.checkNotNull(appComponent.getIotService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the model factory's third argument, fetched from getIotcaWebAPIContext per call.
   */
  private static class IotcaWebApiContextProvider implements Provider<IotcaWebAPIContext> {
    private final AppComponent appComponent;

    IotcaWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IotcaWebAPIContext get() {
      return Preconditions.checkNotNull(appComponent.getIotcaWebAPIContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the model factory's second argument, fetched per call.
   */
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
   * Supplies the model factory's first argument, fetched per call.
   */
  private static class BizomWebApiContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    BizomWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      // A null context from AppComponent is rejected here with a NullPointerException.
      return Preconditions.checkNotNull(appComponent.getBizOmWebApiContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
