/*
 * Wires the site screen. A Builder collects a SiteModule and an AppComponent, and initialize
 * builds providers for two bike web API contexts and two services that read from the AppComponent
 * lazily. These go with the module into the model factory; the model and view providers feed the
 * presenter factory, and the presenter plus a Toast provider make the SiteActivity members
 * injector that inject calls.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.module.SiteModule;
import com.cydetia.view.ncgjsd.di.module.SiteModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.SiteModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SiteContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SitePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.SitePresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.SiteActivity;
import com.cydetia.view.ncgjsd.ui.activity.SiteActivity_MembersInjector;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSiteComponent implements SiteComponent {
  /**
   * Depends on every other provider, which is why it is assigned at the end of initialize.
   */
  private MembersInjector<SiteActivity> siteActivityMembersInjector;

  private Provider<SitePresenter> sitePresenterProvider;

  private Provider<SiteContract.Model> provideModelProvider;

  private Provider<SiteContract.View> provideViewProvider;

  /**
   * None of these providers stores what it returns; every get() goes back to the AppComponent.
   */
  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<BikebhtWebAPIContext> getBikebhtWebApiContextProvider;

  private Provider<BhtService> getBhtServiceProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<Toast> getToastProvider;

  private DaggerSiteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: the model factory below receives these fields' values at the moment it is
    // created, so they must already be assigned or it would get nulls.
    this.getBikecaWebApiContextProvider =
        new Provider<BikecaWebAPIContext>() {
          // The AppComponent reference is captured when this provider is created, so changing the
          // builder afterwards has no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BikecaWebAPIContext get() {
            // A null return from the AppComponent throws NullPointerException with this message
            // instead of being handed on.
            return Preconditions.checkNotNull(
                appComponent.getBikecaWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getBikebhtWebApiContextProvider =
        new Provider<BikebhtWebAPIContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BikebhtWebAPIContext get() {
            return Preconditions.checkNotNull(
                appComponent.getBikebhtWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getBhtServiceProvider =
        new Provider<BhtService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BhtService get() {
            return Preconditions.checkNotNull(
                appComponent.getBhtService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getCaServiceProvider =
        new Provider<CaService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CaService get() {
            return Preconditions.checkNotNull(
                appComponent.getCaService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideModelProvider =
        SiteModule_ProvideModelFactory.create(
            builder.siteModule,
            getBikecaWebApiContextProvider,
            getBikebhtWebApiContextProvider,
            getBhtServiceProvider,
            getCaServiceProvider);

    this.provideViewProvider = SiteModule_ProvideViewFactory.create(builder.siteModule);

    // With the noOp injector the presenter's members are left untouched after its constructor
    // receives the model and view providers.
    this.sitePresenterProvider =
        SitePresenter_Factory.create(
            MembersInjectors.<SitePresenter>noOp(), provideModelProvider, provideViewProvider);

    // The Toast is looked up the same lazy, null-checked way as the services above.
    this.getToastProvider = new ToastProvider(builder.appComponent);

    this.siteActivityMembersInjector =
        SiteActivity_MembersInjector.create(
            sitePresenterProvider, getToastProvider);
  }

  /**
   * Injects a presenter and a Toast into the activity, each obtained through the providers built
   * in initialize.
   */
  @Override
  public void inject(SiteActivity siteActivity) {
    siteActivityMembersInjector.injectMembers(siteActivity);
  }

  public static final class Builder {
    private SiteModule siteModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent; the first one missing throws
     * IllegalStateException naming its class.
     */
    public SiteComponent build() {
      if (siteModule == null) {
        throw new IllegalStateException(SiteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSiteComponent(this);
    }

    public Builder siteModule(SiteModule siteModule) {
      this.siteModule = Preconditions.checkNotNull(siteModule);
      return this;
    }

    /**
     * Throws NullPointerException on null; calling again overwrites the stored AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      // getToast() runs again on every call, so repeated injections share a Toast only if the
      // AppComponent returns the same one.
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
