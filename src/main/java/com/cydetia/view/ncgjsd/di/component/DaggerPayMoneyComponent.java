/*
 * Builds the provider graph that supplies PayMoneyActivity with its presenter and a Toast,
 * starting from a PayMoneyModule and an AppComponent handed to the Builder. initialize runs once
 * from the private constructor and creates each adapter, factory and injector so that nothing is
 * used before it is assigned. On inject, the activity's members injector draws on the presenter
 * provider, which pulls a model built from eight AppComponent-backed providers and a view from the
 * module. Every adapter defers its AppComponent call to get time and rejects a null result.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.di.module.PayMoneyModule;
import com.cydetia.view.ncgjsd.di.module.PayMoneyModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.PayMoneyModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMoneyContract;
import com.cydetia.view.ncgjsd.mvp.presenters.PayMoneyPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.PayMoneyPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.PayMoneyPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.PayMoneyActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayMoneyActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayMoneyComponent implements PayMoneyComponent {
  /**
   * Field declaration order differs from assignment order in initialize; only the latter decides
   * what each create call captures, so rearranging these declarations is harmless.
   */
  private MembersInjector<PayMoneyPresenter> payMoneyPresenterMembersInjector;

  private MembersInjector<PayMoneyActivity> payMoneyActivityMembersInjector;

  private Provider<PayMoneyPresenter> payMoneyPresenterProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<BizpayWebAPIContext> getBizpayWebApiContextProvider;

  private Provider<PayService> getPayServiceProvider;

  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

  private Provider<CouponService> getCouponServiceProvider;

  private Provider<MscWebAPIContext> getMscWebAPIContextProvider;

  private Provider<MscService> getMscServiceProvider;

  private Provider<PayMoneyContract.Model> provideModelProvider;

  private Provider<PayMoneyContract.View> provideViewProvider;

  private Provider<Toast> getToastProvider;

  /**
   * Reached only from Builder.build once both inputs are non-null.
   */
  private DaggerPayMoneyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each create call copies the field values current
   * at that moment; moving the presenter provider above the model or view provider would hand it
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The Bikeca and Ca adapters are created first since both the presenter members injector and
    // the model factory take them; the same two instances go to each.
    this.getBikecaWebApiContextProvider = new BikecaWebApiContextProvider(builder.appComponent);

    this.getCaServiceProvider = new CaServiceProvider(builder.appComponent);

    this.payMoneyPresenterMembersInjector =
        PayMoneyPresenter_MembersInjector.create(
            getBikecaWebApiContextProvider,
            getCaServiceProvider);

    this.getBizpayWebApiContextProvider = new BizpayWebApiContextProvider(builder.appComponent);

    this.getPayServiceProvider = new PayServiceProvider(builder.appComponent);

    // The coupon and msc adapters created from here on are consumed only by the model factory,
    // unlike the Bikeca and Ca adapters.
    this.getBizCoupWebApiContextProvider = new BizCoupWebApiContextProvider(builder.appComponent);

    this.getCouponServiceProvider = new CouponServiceProvider(builder.appComponent);

    this.getMscWebAPIContextProvider = new MscWebApiContextProvider(builder.appComponent);

    this.getMscServiceProvider = new MscServiceProvider(builder.appComponent);

    // Takes the module and eight providers, each an adapter that calls its AppComponent getter
    // whenever it is asked for a value and throws if that getter returns null.
    this.provideModelProvider =
        PayMoneyModule_ProvideModelFactory.create(
            builder.payMoneyModule,
            getBizpayWebApiContextProvider,
            getPayServiceProvider,
            getBikecaWebApiContextProvider,
            getCaServiceProvider,
            getBizCoupWebApiContextProvider,
            getCouponServiceProvider,
            getMscWebAPIContextProvider,
            getMscServiceProvider);

    // No AppComponent data reaches the view; it comes from the module alone.
    this.provideViewProvider = PayMoneyModule_ProvideViewFactory.create(builder.payMoneyModule);

    // No scoping wrapper is applied, so each get on this provider goes through
    // PayMoneyPresenter_Factory again.
    this.payMoneyPresenterProvider =
        PayMoneyPresenter_Factory.create(
            payMoneyPresenterMembersInjector, provideModelProvider, provideViewProvider);

    // Created last because only the activity injector needs it.
    this.getToastProvider = new ToastProvider(builder.appComponent);

    this.payMoneyActivityMembersInjector =
        PayMoneyActivity_MembersInjector.create(payMoneyPresenterProvider, getToastProvider);
  }

  /**
   * The activity is handed to its members injector, which draws on payMoneyPresenterProvider and
   * the toast adapter; an AppComponent getter returning null makes this call throw
   * NullPointerException.
   */
  @Override
  public void inject(PayMoneyActivity activity) {
    payMoneyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PayMoneyModule payMoneyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module before appComponent, so a builder with neither set reports the missing
     * PayMoneyModule; otherwise a fully wired component is returned.
     */
    public PayMoneyComponent build() {
      if (payMoneyModule == null) {
        throw new IllegalStateException(PayMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayMoneyComponent(this);
    }

    /**
     * Null is refused immediately, not deferred to build; a second call overwrites the first
     * module.
     */
    public Builder payMoneyModule(PayMoneyModule payMoneyModule) {
      this.payMoneyModule = Preconditions.checkNotNull(payMoneyModule);
      return this;
    }

    /**
     * Same rule as the module setter; the stored AppComponent is shared by every adapter created
     * in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps getBikecaWebApiContext as a Provider; the result is fetched on each get and never
   * cached, and null triggers the message below.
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

  private static class BizpayWebApiContextProvider implements Provider<BizpayWebAPIContext> {
    private final AppComponent appComponent;

    BizpayWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizpayWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBizpayWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PayServiceProvider implements Provider<PayService> {
    private final AppComponent appComponent;

    PayServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PayService get() {
      return Preconditions.checkNotNull(
          appComponent.getPayService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls getBizCoupWebApiContext, whose casing differs from the BizcoupWebAPIContext type it
   * returns.
   */
  private static class BizCoupWebApiContextProvider implements Provider<BizcoupWebAPIContext> {
    private final AppComponent appComponent;

    BizCoupWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizcoupWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBizCoupWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CouponServiceProvider implements Provider<CouponService> {
    private final AppComponent appComponent;

    CouponServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CouponService get() {
      return Preconditions.checkNotNull(
          appComponent.getCouponService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls getMscWebAPIContext, spelled with API in capitals unlike the Bikeca, Bizpay and BizCoup
   * context getters.
   */
  private static class MscWebApiContextProvider implements Provider<MscWebAPIContext> {
    private final AppComponent appComponent;

    MscWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MscWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getMscWebAPIContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MscServiceProvider implements Provider<MscService> {
    private final AppComponent appComponent;

    MscServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MscService get() {
      return Preconditions.checkNotNull(
          appComponent.getMscService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Held by the activity injector only; each get asks AppComponent for the Toast again.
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
