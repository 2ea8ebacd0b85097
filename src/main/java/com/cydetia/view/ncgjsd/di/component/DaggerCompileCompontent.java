/*
 * Builds the object graph for CompileActivity. Builder collects a CompileModule and an
 * AppComponent, and build() refuses to continue unless both are set. The constructor then runs
 * initialize once to chain the providers. Four AppComponent-backed factories (two web API contexts
 * and two services) feed the module's model factory. That model and the module's view feed the
 * presenter factory. inject(CompileActivity) then fills the activity from the presenter and Toast
 * providers, so a component is only usable after build() returns.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.module.CompileModule;
import com.cydetia.view.ncgjsd.di.module.CompileModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.CompileModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CompileContract;
import com.cydetia.view.ncgjsd.mvp.presenters.CompilePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.CompilePresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.CompileActivity;
import com.cydetia.view.ncgjsd.ui.activity.CompileActivity_MembersInjector;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompileCompontent implements CompileCompontent {
  /**
   * Every provider field is assigned only in initialize, and none is wrapped for caching here, so
   * whether repeated get() calls share an instance depends on the factories and on AppComponent.
   */
  private Provider<CompileContract.Model> providerModelProvider;

  private Provider<CompileContract.View> providerViewProvider;

  private Provider<CompilePresenter> compilePresenterProvider;

  private Provider<UumWebAPIContext> getUumWebApiContextProvider;

  private Provider<UUmService> getUUmServiceProvider;

  private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

  private Provider<OmService> getOmServiceProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<CompileActivity> compileActivityMembersInjector;

  private DaggerCompileCompontent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the field value at
   * creation; creating compilePresenterProvider before providerModelProvider would hand it null.
   */
  private void initialize(final Builder builder) {

    this.getUumWebApiContextProvider =
        new Factory<UumWebAPIContext>() {
          // The AppComponent is read from the Builder once, when this factory is created, and kept
          // in a final field for every later get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UumWebAPIContext get() {
            // A null from AppComponent becomes an immediate NullPointerException carrying this
            // message, so a missing app-level dependency fails at injection time instead of inside
            // the activity.
            return Preconditions.checkNotNull(
                appComponent.getUumWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getUUmServiceProvider =
        new Factory<UUmService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UUmService get() {
            return Preconditions.checkNotNull(
                appComponent.getUUmService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getBizOmWebApiContextProvider =
        new Factory<BizomWebAPIContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BizomWebAPIContext get() {
            return Preconditions.checkNotNull(
                appComponent.getBizOmWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getOmServiceProvider =
        new Factory<OmService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OmService get() {
            return Preconditions.checkNotNull(
                appComponent.getOmService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model factory receives providers rather than values, so the AppComponent getters run
    // only when a model is actually requested.
    this.providerModelProvider =
        CompileModule_ProviderModelFactory.create(
            builder.compileModule,
            getUumWebApiContextProvider,
            getUUmServiceProvider,
            getBizOmWebApiContextProvider,
            getOmServiceProvider);

    this.providerViewProvider = CompileModule_ProviderViewFactory.create(builder.compileModule);

    // The no-op members injector means the presenter gets nothing beyond its constructor
    // arguments, model and view.
    this.compilePresenterProvider =
        CompilePresenter_Factory.create(
            MembersInjectors.<CompilePresenter>noOp(), providerModelProvider, providerViewProvider);

    this.getToastProvider =
        new Factory<Toast>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Toast get() {
            return Preconditions.checkNotNull(
                appComponent.getToast(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.compileActivityMembersInjector =
        CompileActivity_MembersInjector.create(compilePresenterProvider, getToastProvider);
  }

  @Override
  public void inject(CompileActivity activity) {
    // The presenter and Toast are requested from their providers at this call, so the activity's
    // injected fields are unset until it happens.
    compileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CompileModule compileModule;

    private AppComponent appComponent;

    private Builder() {}

    public CompileCompontent build() {
      // Both inputs are required; for example, calling build() after only appComponent(...) throws
      // IllegalStateException with the CompileModule canonical name followed by " must be set".
      if (compileModule == null) {
        throw new IllegalStateException(CompileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompileCompontent(this);
    }

    public Builder compileModule(CompileModule compileModule) {
      // A null module is rejected here with NullPointerException, so build() only ever sees null
      // when the setter was never called.
      this.compileModule = Preconditions.checkNotNull(compileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
