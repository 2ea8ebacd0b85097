/*
 * Wires a ReportMaProblemActivity to its presenter and a Toast through Dagger providers. A Builder
 * collects a ReportProblemModule and an AppComponent, and build checks both before running
 * initialize once. initialize wraps four AppComponent getters in providers and passes all four to
 * the module's model factory. It then combines the model with the module's view in the presenter
 * factory and gives the presenter and Toast providers to the activity's members injector. inject
 * applies that injector, and the provider fields are assigned only in initialize.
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
import com.cydetia.view.ncgjsd.ui.activity.ReportMaProblemActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportMaProblemActivity_MembersInjector;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportMscProblemComponent implements ReportMscProblemComponent {
  private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

  private Provider<OmService> getOmServiceProvider;

  private Provider<IotcaWebAPIContext> getIotcaWebAPIContextProvider;

  private Provider<IotService> getIotServiceProvider;

  /**
   * Built from the module plus all four AppComponent-backed providers, in the argument order that
   * the factory's create method takes.
   */
  private Provider<ReportProblemContract.Model> provideModelProvider;

  private Provider<ReportProblemContract.View> provideViewProvider;

  private Provider<ReportProblemPresenter> reportProblemPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<ReportMaProblemActivity> reportMaProblemActivityMembersInjector;

  private DaggerReportMscProblemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before the statement that passes it on, because a factory
   * receives the field's current value, which is null until set. Keep the four AppComponent
   * providers ahead of the model factory, and the presenter ahead of the injector.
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
    // noOp means nothing is injected into the presenter after construction. It depends only on the
    // model and view providers.
    this.reportProblemPresenterProvider =
        ReportProblemPresenter_Factory.create(
            MembersInjectors.<ReportProblemPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.getToastProvider =
        new ToastProvider(builder.appComponent);
    // The activity injector is created last, after both of its inputs (the presenter and Toast
    // providers) have been assigned.
    this.reportMaProblemActivityMembersInjector =
        ReportMaProblemActivity_MembersInjector.create(
            reportProblemPresenterProvider, getToastProvider);
  }

  /**
   * Hands the activity to the injector from initialize, which draws the presenter and Toast from
   * the stored providers.
   */
  @Override
  public void inject(ReportMaProblemActivity activity) {
    reportMaProblemActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReportProblemModule reportProblemModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in order. With neither input set, the exception names ReportProblemModule;
     * with only the module set, it names AppComponent.
     */
    public ReportMscProblemComponent build() {
      if (reportProblemModule == null) {
        throw new IllegalStateException(
            ReportProblemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportMscProblemComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, and a second call overwrites the first
     * module.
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
   * Each nested provider holds only the AppComponent and calls the matching getter on every get,
   * so the component itself caches none of these objects.
   */
  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      // A null from AppComponent stops here with a NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the fourth model-factory argument, calling getIotService anew each time.
   */
  private static class IotServiceProvider implements Provider<IotService> {
    private final AppComponent appComponent;

    IotServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IotService get() {
      // Fails with a NullPointerException if AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.getIotService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the third model-factory argument from getIotcaWebAPIContext, checked for null on each
   * call.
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
   * Supplies the second model-factory argument, looked up on each call.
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
   * Supplies the first model-factory argument, looked up on each call and rejected with a
   * NullPointerException if null.
   */
  private static class BizomWebApiContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    BizomWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      return Preconditions.checkNotNull(appComponent.getBizOmWebApiContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
