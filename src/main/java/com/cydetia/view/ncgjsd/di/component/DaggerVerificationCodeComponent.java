/*
 * Wires the object graph that fills a VerificationCodeActivity's injected members, taking shared
 * services from a parent AppComponent and screen-specific bindings from a VerificationCodeModule.
 * Builder collects both, build() rejects either one missing, and the constructor runs initialize()
 * once to link providers into a chain. AppComponent adapters feed the presenter's member injector
 * and the model factory; those, plus the view factory, feed the presenter factory; that, plus the
 * Toast adapter, feeds the activity's member injector. inject() only runs that last injector, and
 * this component adds no caching around any provider, so each get() goes through to its factory or
 * to the AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.module.VerificationCodeModule;
import com.cydetia.view.ncgjsd.di.module.VerificationCodeModule_ProvideLoginModelFactory;
import com.cydetia.view.ncgjsd.di.module.VerificationCodeModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.VerificationCodeContract;
import com.cydetia.view.ncgjsd.mvp.presenters.VerificationCodePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.VerificationCodePresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.VerificationCodePresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.VerificationCodeActivity;
import com.cydetia.view.ncgjsd.ui.activity.VerificationCodeActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerificationCodeComponent implements VerificationCodeComponent {
  /**
   * Bridges to AppComponent accessors; each is an adapter class declared at the end of this file
   * and consults the parent on every get().
   */
  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<Toast> getToastProvider;

  private Provider<UUmService> getUUmServiceProvider;

  private Provider<UumWebAPIContext> getUumWebApiContextProvider;

  /**
   * Model binding from VerificationCodeModule, built from the UUm service and UUm web API context
   * providers.
   */
  private Provider<VerificationCodeContract.VCodeModel> provideLoginModelProvider;

  /**
   * View binding supplied by VerificationCodeModule alone, with no other provider inputs.
   */
  private Provider<VerificationCodeContract.View> provideViewProvider;

  /**
   * Last link in the chain and the only one inject() uses; it sets the activity's presenter and
   * Toast fields.
   */
  private MembersInjector<VerificationCodeActivity> verificationCodeActivityMembersInjector;

  private Provider<VerificationCodePresenter> verificationCodePresenterProvider;

  /**
   * Handed to the presenter factory and applied to the presenter it constructs, setting the
   * presenter's Bikeca context and Ca service fields on top of its constructor inputs.
   */
  private MembersInjector<VerificationCodePresenter> verificationCodePresenterMembersInjector;

  /**
   * Reachable only from Builder.build(), after both inputs have passed their null checks, so
   * initialize() can read them directly.
   */
  private DaggerVerificationCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call captures the provider fields as they are at that moment, so
   * a field must be assigned before any later step passes it on; moving the presenter factory
   * above its member injector would hand it null.
   */
  private void initialize(final Builder builder) {

    this.getBikecaWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getBikecaWebApiContext(
            builder.appComponent);
    this.getCaServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getCaService(builder.appComponent);
    this.verificationCodePresenterMembersInjector =
        VerificationCodePresenter_MembersInjector.create(
            getBikecaWebApiContextProvider, getCaServiceProvider);

    this.getUUmServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getUUmService(builder.appComponent);
    this.getUumWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getUumWebApiContext(
            builder.appComponent);
    this.provideLoginModelProvider =
        VerificationCodeModule_ProvideLoginModelFactory.create(
            builder.verificationCodeModule,
            getUUmServiceProvider,
            getUumWebApiContextProvider);

    this.provideViewProvider =
        VerificationCodeModule_ProvideViewFactory.create(builder.verificationCodeModule);
    this.verificationCodePresenterProvider =
        VerificationCodePresenter_Factory.create(
            verificationCodePresenterMembersInjector, provideLoginModelProvider, provideViewProvider);

    // The Toast provider is set up just before its only consumer, the activity's member injector.
    this.getToastProvider = new com_cydetia_view_ncgjsd_di_component_AppComponent_getToast(builder.appComponent);
    this.verificationCodeActivityMembersInjector =
        VerificationCodeActivity_MembersInjector.create(verificationCodePresenterProvider, getToastProvider);
  }

  @Override
  public void inject(VerificationCodeActivity verificationCodeActivity) {
    // Each call asks the presenter provider for a presenter and the Toast provider for a Toast;
    // nothing here caches them, so injecting two activities goes through the factories twice.
    verificationCodeActivityMembersInjector.injectMembers(verificationCodeActivity);
  }

  /**
   * Holds the two required inputs; both setters return this so calls can be chained before
   * build().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private VerificationCodeModule verificationCodeModule;

    private Builder() {}

    public VerificationCodeComponent build() {
      // The module is checked before AppComponent, so with neither set the exception names the
      // module.
      if (verificationCodeModule == null) {
        throw new IllegalStateException(
            VerificationCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationCodeComponent(this);
    }

    public Builder verificationCodeModule(VerificationCodeModule verificationCodeModule) {
      // A null argument fails here with NullPointerException, so build() only ever sees a field
      // that was never set, not one set to null.
      this.verificationCodeModule = Preconditions.checkNotNull(verificationCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getBikecaWebApiContext() to a Provider; the parent is called on every
   * get(), so whether the instance is shared is decided by AppComponent.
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
      // A null from the parent becomes a NullPointerException with this message at get() time,
      // that is, during injection rather than at build().
      return Preconditions.checkNotNull(
          appComponent.getBikecaWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the Ca service used by the presenter's member injector.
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
   * Same adapter pattern, for the UUm context feeding the model factory.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getUumWebApiContext
      implements Provider<UumWebAPIContext> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getUumWebApiContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UumWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getUumWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the UUm service feeding the model factory.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getUUmService
      implements Provider<UUmService> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getUUmService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UUmService get() {
      return Preconditions.checkNotNull(
          appComponent.getUUmService(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Same adapter pattern for the Toast; a null Toast from the parent makes injection of the
   * activity fail.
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
