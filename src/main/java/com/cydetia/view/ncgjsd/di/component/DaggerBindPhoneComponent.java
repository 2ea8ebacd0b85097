/*
 * Wires the bind-phone screen together. A Builder takes a BindPhoneModule and an AppComponent.
 * initialize feeds the UUm service and web API context, read from AppComponent, into the module's
 * model factory, and passes that model and the module's view to the presenter factory. inject then
 * gives a BindPhoneNumActivity a presenter from this chain. Unlike the bind-mobile wiring, no
 * members are injected into the presenter itself.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.module.BindPhoneModule;
import com.cydetia.view.ncgjsd.di.module.BindPhoneModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.BindPhoneModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindPhoneContract;
import com.cydetia.view.ncgjsd.mvp.presenters.BindPhonePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.BindPhonePresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.BindPhoneNumActivity;
import com.cydetia.view.ncgjsd.ui.activity.BindPhoneNumActivity_MembersInjector;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  /**
   * Used by inject; its only dependency is the presenter provider.
   */
  private MembersInjector<BindPhoneNumActivity> bindPhoneNumActivityMembersInjector;

  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private Provider<UUmService> getUUmServiceProvider;

  private Provider<UumWebAPIContext> getUumWebApiContextProvider;

  private Provider<BindPhoneContract.Model> provideModelProvider;

  private Provider<BindPhoneContract.View> provideViewProvider;

  /**
   * Reached only from Builder.build, after both parts have been checked.
   */
  private DaggerBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values present at that moment. The AppComponent adapters
   * must therefore be set before the model factory that takes them, and the model and view before
   * the presenter factory.
   */
  private void initialize(final Builder builder) {

    this.getUUmServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getUUmService(builder.appComponent);

    this.getUumWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getUumWebApiContext(
            builder.appComponent);

    this.provideModelProvider =
        BindPhoneModule_ProvideModelFactory.create(
            builder.bindPhoneModule, getUUmServiceProvider, getUumWebApiContextProvider);

    this.provideViewProvider = BindPhoneModule_ProvideViewFactory.create(builder.bindPhoneModule);

    // noOp means nothing is injected into the presenter after construction; it receives only the
    // model and view through its constructor.
    this.bindPhonePresenterProvider =
        BindPhonePresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    // The activity gets only the presenter here, with no Toast, unlike the bind-mobile and
    // buy-month wiring.
    this.bindPhoneNumActivityMembersInjector =
        BindPhoneNumActivity_MembersInjector.create(bindPhonePresenterProvider);
  }

  @Override
  public void inject(BindPhoneNumActivity bindActivity) {
    bindPhoneNumActivityMembersInjector.injectMembers(bindActivity);
  }

  public static final class Builder {
    private BindPhoneModule bindPhoneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent throws IllegalStateException naming the missing class.
     */
    public BindPhoneComponent build() {
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException, before build is reached.
     */
    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() calls appComponent.getUUmService() on every request and throws NullPointerException if
   * it returns null.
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
   * The same adapter for the UUM web API context: the getter runs on each get(), and a null result
   * is refused.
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
}
