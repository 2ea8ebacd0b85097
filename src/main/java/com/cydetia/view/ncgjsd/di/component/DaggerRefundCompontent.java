/*
 * Wires what RefundMsgActivity needs from a RefundModule and an AppComponent, both set on the
 * Builder and checked in build(). initialize() adapts the AppComponent's BikecaWebAPIContext,
 * CaService and Toast into providers. The first two go to the module's model factory and also to a
 * members injector for RefundPresenter. The presenter factory combines model, view and that
 * injector, so each presenter is constructed and then gets its own fields filled with the same two
 * services. inject() hands the activity a presenter and a Toast.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.module.RefundModule;
import com.cydetia.view.ncgjsd.di.module.RefundModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.RefundModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RefundPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.RefundPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.RefundPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.RefundMsgActivity;
import com.cydetia.view.ncgjsd.ui.activity.RefundMsgActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundCompontent implements RefundCompontent {
  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private MembersInjector<RefundPresenter> refundPresenterMembersInjector;

  private Provider<RefundContract.Model> providerModelProvider;

  private Provider<RefundContract.View> providerViewProvider;

  private Provider<RefundPresenter> refundPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<RefundMsgActivity> refundMsgActivityMembersInjector;

  private DaggerRefundCompontent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider captures the AppComponent once; each get() asks it again, and a null result
    // becomes a NullPointerException.
    this.getBikecaWebApiContextProvider =
        new Factory<BikecaWebAPIContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BikecaWebAPIContext get() {
            return Preconditions.checkNotNull(
                appComponent.getBikecaWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getCaServiceProvider =
        new Factory<CaService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CaService get() {
            return Preconditions.checkNotNull(
                appComponent.getCaService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unlike a no-op injector, this one is applied to every RefundPresenter the factory creates,
    // after construction, using the same two providers as the model below. Argument order follows
    // the injector's parameters, and a swap would not compile because the Provider types differ.
    this.refundPresenterMembersInjector =
        RefundPresenter_MembersInjector.create(getBikecaWebApiContextProvider, getCaServiceProvider);

    // This relies on both bridge providers already being assigned above; the model factory
    // receives the web API context before the CaService.
    this.providerModelProvider =
        RefundModule_ProviderModelFactory.create(
            builder.refundModule, getBikecaWebApiContextProvider, getCaServiceProvider);

    this.providerViewProvider = RefundModule_ProviderViewFactory.create(builder.refundModule);

    // refundPresenterMembersInjector must exist before this line because the factory keeps the
    // reference it is given and runs it on each new presenter.
    this.refundPresenterProvider =
        RefundPresenter_Factory.create(
            refundPresenterMembersInjector, providerModelProvider, providerViewProvider);

    this.getToastProvider =
        new Factory<Toast>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Toast get() {
            return Preconditions.checkNotNull(
                appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This is the last step, after the Toast provider; inject() uses only this field.
    this.refundMsgActivityMembersInjector =
        RefundMsgActivity_MembersInjector.create(refundPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(RefundMsgActivity refundMsgActivity) {
    refundMsgActivityMembersInjector.injectMembers(refundMsgActivity);
  }

  public static final class Builder {
    private RefundModule refundModule;

    private AppComponent appComponent;

    private Builder() {}

    public RefundCompontent build() {
      // RefundModule is checked first, so its name is the one reported when both inputs are
      // missing.
      if (refundModule == null) {
        throw new IllegalStateException(RefundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundCompontent(this);
    }

    public Builder refundModule(RefundModule refundModule) {
      // A null module throws a NullPointerException here and leaves the field unchanged, so
      // build() still sees whatever was set before.
      this.refundModule = Preconditions.checkNotNull(refundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
