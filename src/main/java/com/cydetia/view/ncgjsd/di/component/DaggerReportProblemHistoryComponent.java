/*
 * Wires a ReportProblemHistoryActivity to its presenter and a Toast by chaining providers. The
 * Builder collects a ReportProblemHistoryModule and an AppComponent, and build refuses to go on
 * unless both are set. initialize then creates adapters that pull a BizomWebAPIContext, an
 * OmService and a Toast from the AppComponent. It feeds the first two with the module into the
 * model factory, joins model and view in the presenter factory, and gives presenter and Toast to
 * the activity's members injector. After construction, inject is the only entry point, and it just
 * runs that injector.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.module.ReportProblemHistoryModule;
import com.cydetia.view.ncgjsd.di.module.ReportProblemHistoryModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.ReportProblemHistoryModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemHistoryContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ReportProblemHistoryPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.ReportProblemHistoryPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemHistoryActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemHistoryActivity_MembersInjector;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportProblemHistoryComponent
    implements ReportProblemHistoryComponent {
  /**
   * Each provider field is assigned once in initialize and never reassigned. None is wrapped in a
   * cache, so every get walks the chain back to the AppComponent or the module factory.
   */
  private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

  private Provider<OmService> getOmServiceProvider;

  private Provider<ReportProblemHistoryContract.Model> providerModelProvider;

  private Provider<ReportProblemHistoryContract.View> providerViewProvider;

  private Provider<ReportProblemHistoryPresenter> reportProblemHistoryPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<ReportProblemHistoryActivity>
      reportProblemHistoryActivityMembersInjector;

  /**
   * Private, so an instance can only come from Builder.build, which has already rejected a missing
   * module or AppComponent before initialize reads them.
   */
  private DaggerReportProblemHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is assigned before the factory that captures it. Moving the
   * presenter factory above the model factory, for example, would pass it the still-null
   * providerModelProvider field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // The adapter keeps only the AppComponent reference. getBizOmWebApiContext is not called here
    // but each time a value is requested during inject.
    this.getBizOmWebApiContextProvider =
        new BizOmWebApiContextProvider(builder.appComponent);

    this.getOmServiceProvider = new OmServiceProvider(builder.appComponent);

    this.providerModelProvider =
        ReportProblemHistoryModule_ProviderModelFactory.create(
            builder.reportProblemHistoryModule,
            getBizOmWebApiContextProvider,
            getOmServiceProvider);

    this.providerViewProvider =
        ReportProblemHistoryModule_ProviderViewFactory.create(
            builder.reportProblemHistoryModule);

    // The presenter gets a no-op members injector, so nothing is field-injected into it beyond
    // what its factory draws from the model and view providers.
    this.reportProblemHistoryPresenterProvider =
        ReportProblemHistoryPresenter_Factory.create(
            MembersInjectors.noOp(), providerModelProvider, providerViewProvider);

    this.getToastProvider = new ToastProvider(builder.appComponent);

    this.reportProblemHistoryActivityMembersInjector =
        ReportProblemHistoryActivity_MembersInjector.create(
            reportProblemHistoryPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(ReportProblemHistoryActivity reportProblemHistoryActivity) {
    reportProblemHistoryActivityMembersInjector.injectMembers(reportProblemHistoryActivity);
  }

  /**
   * Both inputs are required. The setters may be called in any order, and calling one twice
   * replaces the earlier value.
   */
  public static final class Builder {
    private ReportProblemHistoryModule reportProblemHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing the message names only the
     * module. Each call creates a separate component that shares the same module and AppComponent.
     */
    public ReportProblemHistoryComponent build() {
      if (reportProblemHistoryModule == null) {
        throw new IllegalStateException(
            ReportProblemHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportProblemHistoryComponent(this);
    }

    public Builder reportProblemHistoryModule(
        ReportProblemHistoryModule reportProblemHistoryModule) {
      // checkNotNull throws NullPointerException immediately on null. build can therefore only
      // fail for a setter that was never called.
      this.reportProblemHistoryModule = Preconditions.checkNotNull(reportProblemHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * All three adapters follow the same pattern. On every get they ask the AppComponent afresh and
   * turn a null result into a NullPointerException with the fixed message, so null never reaches
   * the model or the activity.
   */
  private static class BizOmWebApiContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    BizOmWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBizOmWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OmServiceProvider implements Provider<OmService> {
    private final AppComponent appComponent;

    OmServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OmService get() {
      return Preconditions.checkNotNull(
          appComponent.getOmService(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
