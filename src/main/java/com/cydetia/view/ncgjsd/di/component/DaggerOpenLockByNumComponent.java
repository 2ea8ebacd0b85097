/*
 * Prepares OpenLockByNumActivity's presenter and Toast from an AppComponent and an
 * OpenLockByNumModule, both required by the Builder. initialize wraps AppComponent's
 * ThirdpartyWebAPIContext and ThirdPartyService as providers. It passes them to the module's Model
 * factory, pairs that Model with the module's View in the presenter factory, and hands the
 * presenter and Toast providers to the activity's members injector. inject() only delegates to
 * that injector.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.module.OpenLockByNumModule;
import com.cydetia.view.ncgjsd.di.module.OpenLockByNumModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.OpenLockByNumModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockByNumContract;
import com.cydetia.view.ncgjsd.mvp.presenters.OpenLockByNumPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.OpenLockByNumPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.OpenLockByNumActivity;
import com.cydetia.view.ncgjsd.ui.activity.OpenLockByNumActivity_MembersInjector;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOpenLockByNumComponent implements OpenLockByNumComponent {
  private Provider<ThirdpartyWebAPIContext> getThirdpartyWebAPIContextProvider;

  private Provider<ThirdPartyService> getThirdPartyServiceProvider;

  private Provider<OpenLockByNumContract.Model> providerModelProvider;

  private Provider<OpenLockByNumContract.View> providerViewProvider;

  private Provider<OpenLockByNumPresenter> openLockByNumPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<OpenLockByNumActivity> openLockByNumActivityMembersInjector;

  private DaggerOpenLockByNumComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: the two third-party wrappers, then the Model that takes them,
   * then the View and presenter, then Toast and the injector. Each create call captures the field
   * as it currently stands, so moving a step earlier would pass a null provider.
   */
  private void initialize(final Builder builder) {

    this.getThirdpartyWebAPIContextProvider =
        new ThirdpartyWebApiContextProvider(builder.appComponent);

    this.getThirdPartyServiceProvider = new ThirdPartyServiceProvider(builder.appComponent);

    // The context provider comes before the service provider, the parameter order of this
    // factory's create method.
    this.providerModelProvider =
        OpenLockByNumModule_ProviderModelFactory.create(
            builder.openLockByNumModule,
            getThirdpartyWebAPIContextProvider,
            getThirdPartyServiceProvider);

    this.providerViewProvider =
        OpenLockByNumModule_ProviderViewFactory.create(builder.openLockByNumModule);

    // noOp() leaves the presenter without field injection; it depends only on the Model and View
    // providers given here.
    this.openLockByNumPresenterProvider =
        OpenLockByNumPresenter_Factory.create(
            MembersInjectors.<OpenLockByNumPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);

    this.getToastProvider = new ToastProvider(builder.appComponent);

    this.openLockByNumActivityMembersInjector =
        OpenLockByNumActivity_MembersInjector.create(
            openLockByNumPresenterProvider, getToastProvider);
  }

  /**
   * Fills the given activity through the members injector. Calling this on a component whose
   * build() failed is impossible, since no instance exists in that case.
   */
  @Override
  public void inject(OpenLockByNumActivity activity) {
    openLockByNumActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OpenLockByNumModule openLockByNumModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so when both are missing the exception names
     * OpenLockByNumModule. Otherwise the message names whichever input is still null.
     */
    public OpenLockByNumComponent build() {
      if (openLockByNumModule == null) {
        throw new IllegalStateException(
            OpenLockByNumModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpenLockByNumComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException. A later call replaces the earlier module.
     */
    public Builder openLockByNumModule(OpenLockByNumModule openLockByNumModule) {
      this.openLockByNumModule = Preconditions.checkNotNull(openLockByNumModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Both the context wrapper and the service wrapper below re-query AppComponent on each get(). A
   * null return raises NullPointerException with the message shown instead of being handed to the
   * Model factory.
   */
  private static class ThirdpartyWebApiContextProvider
      implements Provider<ThirdpartyWebAPIContext> {
    private final AppComponent appComponent;

    ThirdpartyWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThirdpartyWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getThirdpartyWebAPIContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThirdPartyServiceProvider implements Provider<ThirdPartyService> {
    private final AppComponent appComponent;

    ThirdPartyServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThirdPartyService get() {
      return Preconditions.checkNotNull(
          appComponent.getThirdPartyService(),
          "Cannot return null from a non-@Nullable component method");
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
