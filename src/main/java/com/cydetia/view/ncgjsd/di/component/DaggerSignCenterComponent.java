/*
 * Wires the sign-center screen. A Builder takes a SignCenterModule and an AppComponent, and
 * initialize turns them into a chain of providers that ends in a members injector for
 * SignCenterActivity. Two web API contexts and two services are fetched from the AppComponent on
 * demand and passed, with the module, to the model factory. The model and view providers then feed
 * the presenter factory, and the presenter and a Toast provider feed the activity injector that
 * injent uses.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.module.SignCenterModule;
import com.cydetia.view.ncgjsd.di.module.SignCenterModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.SignCenterModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SignCenterContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SignCenterPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.SignCenterPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.SignCenterActivity;
import com.cydetia.view.ncgjsd.ui.activity.SignCenterActivity_MembersInjector;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignCenterComponent implements SignCenterComponent {
  /**
   * Assigned last in initialize because it needs both the presenter and Toast providers; injent
   * uses only this field.
   */
  private MembersInjector<SignCenterActivity> signCenterActivityMembersInjector;

  private Provider<SignCenterPresenter> signCenterPresenterProvider;

  private Provider<SignCenterContract.Model> provideModelProvider;

  private Provider<SignCenterContract.View> provideViewProvider;

  /**
   * Each AppComponent-backed provider asks the AppComponent again on every get(); nothing in this
   * class caches the result.
   */
  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

  private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

  private Provider<CouponService> getCouponServiceProvider;

  private Provider<OmService> getOmServiceProvider;

  private Provider<Toast> getToastProvider;

  private DaggerSignCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These four providers must be assigned before provideModelProvider, because their current
    // field values are passed to the model factory; moving them lower would pass nulls.
    this.getBizCoupWebApiContextProvider =
        new Provider<BizcoupWebAPIContext>() {
          // Copied from the builder when the provider is created, so a later setter call on the
          // same Builder does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BizcoupWebAPIContext get() {
            // A null from the AppComponent fails here with NullPointerException and this message
            // rather than reaching the model.
            return Preconditions.checkNotNull(
                appComponent.getBizCoupWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getBizOmWebApiContextProvider =
        new Provider<BizomWebAPIContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BizomWebAPIContext get() {
            return Preconditions.checkNotNull(
                appComponent.getBizOmWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getCouponServiceProvider =
        new Provider<CouponService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CouponService get() {
            return Preconditions.checkNotNull(
                appComponent.getCouponService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getOmServiceProvider =
        new Provider<OmService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OmService get() {
            return Preconditions.checkNotNull(
                appComponent.getOmService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideModelProvider =
        SignCenterModule_ProvideModelFactory.create(
            builder.signCenterModule,
            getBizCoupWebApiContextProvider,
            getBizOmWebApiContextProvider,
            getCouponServiceProvider,
            getOmServiceProvider);

    this.provideViewProvider =
        SignCenterModule_ProvideViewFactory.create(builder.signCenterModule);

    // The noOp injector means the presenter gets no member injection after construction; it
    // receives only the model and view providers.
    this.signCenterPresenterProvider =
        SignCenterPresenter_Factory.create(
            MembersInjectors.<SignCenterPresenter>noOp(), provideModelProvider, provideViewProvider);

    // Does the same on-demand, null-checked lookup as the anonymous providers above, but for the
    // Toast.
    this.getToastProvider = new ToastProvider(builder.appComponent);

    this.signCenterActivityMembersInjector =
        SignCenterActivity_MembersInjector.create(
            signCenterPresenterProvider, getToastProvider);
  }

  /**
   * Fills the activity's injectable members with a presenter and a Toast taken from the providers
   * built in initialize.
   */
  @Override
  public void injent(SignCenterActivity signCenterActivity) {
    signCenterActivityMembersInjector.injectMembers(signCenterActivity);
  }

  public static final class Builder {
    private SignCenterModule signCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: a missing module or AppComponent fails here with
     * IllegalStateException naming that class, before any provider exists.
     */
    public SignCenterComponent build() {
      if (signCenterModule == null) {
        throw new IllegalStateException(SignCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignCenterComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; a second call replaces the earlier
     * module.
     */
    public Builder signCenterModule(SignCenterModule signCenterModule) {
      this.signCenterModule = Preconditions.checkNotNull(signCenterModule);
      return this;
    }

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
      // Each get() calls getToast() anew, so whether callers share one Toast depends on the
      // AppComponent.
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
