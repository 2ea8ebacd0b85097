/*
 * Wires the dependencies of an IntimacyAccountActivity. A Builder collects an
 * IntimacyAccountModule and an AppComponent, the private constructor runs initialize once, and
 * inject then fills an activity's members. In initialize, the web API context and CaService come
 * from the AppComponent and feed both the presenter's members injector and the module's model
 * factory. The model and view providers feed the presenter factory, and its provider, together
 * with a Toast provider, feeds the activity injector. Every field is assigned once in initialize
 * and only read afterwards.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.module.IntimacyAccountModule;
import com.cydetia.view.ncgjsd.di.module.IntimacyAccountModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.IntimacyAccountModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.IntimacyAccountContract;
import com.cydetia.view.ncgjsd.mvp.presenters.IntimacyAccountPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.IntimacyAccountPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.IntimacyAccountPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.IntimacyAccountActivity;
import com.cydetia.view.ncgjsd.ui.activity.IntimacyAccountActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntimacyAccountComponent implements IntimacyAccountComponent {
  /**
   * Wraps the AppComponent and is shared by the presenter members injector and the model factory.
   */
  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private MembersInjector<IntimacyAccountPresenter> intimacyAccountPresenterMembersInjector;

  private Provider<IntimacyAccountContract.Model> providerModelProvider;

  private Provider<IntimacyAccountContract.View> providerViewProvider;

  private Provider<IntimacyAccountPresenter> intimacyAccountPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<IntimacyAccountActivity> intimacyAccountActivityMembersInjector;

  private DaggerIntimacyAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is passed by reference into factories created after it.
   * For example, assigning getCaServiceProvider after the model factory line would hand that
   * factory null.
   */
  private void initialize(final Builder builder) {
    this.getBikecaWebApiContextProvider =
        new BikecaWebApiContextProvider(builder.appComponent);
    this.getCaServiceProvider = new CaServiceProvider(builder.appComponent);
    // Injects the context and CaService into a presenter after it is built. It is handed to the
    // presenter factory rather than used directly here.
    this.intimacyAccountPresenterMembersInjector =
        IntimacyAccountPresenter_MembersInjector.create(
            getBikecaWebApiContextProvider, getCaServiceProvider);
    this.providerModelProvider =
        IntimacyAccountModule_ProviderModelFactory.create(
            builder.intimacyAccountModule, getCaServiceProvider, getBikecaWebApiContextProvider);
    this.providerViewProvider =
        IntimacyAccountModule_ProviderViewFactory.create(builder.intimacyAccountModule);
    // The activity injector below receives this provider, not a presenter instance.
    this.intimacyAccountPresenterProvider =
        IntimacyAccountPresenter_Factory.create(
            intimacyAccountPresenterMembersInjector, providerModelProvider, providerViewProvider);
    this.getToastProvider = new ToastProvider(builder.appComponent);
    this.intimacyAccountActivityMembersInjector =
        IntimacyAccountActivity_MembersInjector.create(
            intimacyAccountPresenterProvider, getToastProvider);
  }

  /**
   * Fills the activity's members from the presenter and Toast providers. A component exists only
   * through Builder.build, so both inputs are already set.
   */
  @Override
  public void inject(IntimacyAccountActivity intimacyAccountActivity) {
    intimacyAccountActivityMembersInjector.injectMembers(intimacyAccountActivity);
  }

  /**
   * Each setter rejects null at once with NullPointerException, and calling it again replaces the
   * earlier value.
   */
  public static final class Builder {
    private IntimacyAccountModule intimacyAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, checking the module first. For
     * example, calling build() after only appComponent(...) fails on the module.
     */
    public IntimacyAccountComponent build() {
      if (intimacyAccountModule == null) {
        throw new IllegalStateException(
            IntimacyAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntimacyAccountComponent(this);
    }

    public Builder intimacyAccountModule(IntimacyAccountModule intimacyAccountModule) {
      this.intimacyAccountModule = Preconditions.checkNotNull(intimacyAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls getBikecaWebApiContext on every get instead of caching the result. If that returns null,
   * it throws NullPointerException with the message below.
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

  /**
   * Same uncached lookup for CaService, failing fast on null.
   */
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

  /**
   * Reads getToast on every get and fails with NullPointerException when it returns null.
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
