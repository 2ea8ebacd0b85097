/*
 * Assembles the dependencies for WithdrawActivity and injects them into it. The Builder collects a
 * WithdrawModule and an AppComponent, and initialize links a chain of providers from them. Four
 * small adapters pull services and API contexts from AppComponent, and those feed the module's
 * model factory. The model and the module's view feed the presenter factory, and the presenter
 * together with a Toast adapter feeds the activity's members injector. Only build can create the
 * component, so initialize runs exactly once and the injector is always in place before inject is
 * called.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DingdService;
import com.cydetia.view.ncgjsd.di.module.WithdrawModule;
import com.cydetia.view.ncgjsd.di.module.WithdrawModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.WithdrawModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WithdrawContract;
import com.cydetia.view.ncgjsd.mvp.presenters.WithdrawPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.WithdrawPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.WithdrawActivity;
import com.cydetia.view.ncgjsd.ui.activity.WithdrawActivity_MembersInjector;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWithdrawComponent implements WithdrawComponent {
  /**
   * Each provider field is assigned once in initialize and never changed afterwards; later fields
   * are built from earlier ones, so their assignment order is fixed.
   */
  private Provider<CouponService> getCouponServiceProvider;
  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;
  private Provider<DingdWebAPIContext> getDingdWebAPIContextProvider;
  private Provider<DingdService> getDingdServiceProvider;
  private Provider<WithdrawContract.Model> provideModelProvider;
  private Provider<WithdrawContract.View> provideViewProvider;
  private Provider<WithdrawPresenter> withdrawPresenterProvider;
  private Provider<Toast> getToastProvider;
  private MembersInjector<WithdrawActivity> withdrawActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both required inputs have been checked.
   */
  private DaggerWithdrawComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set the module and the app component on the returned Builder, then
   * call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only links providers together; the AppComponent adapters just store the reference, so nothing
   * is fetched from AppComponent until some get() runs during inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getCouponServiceProvider = new CouponServiceProvider(builder.appComponent);
    this.getBizCoupWebApiContextProvider = new BizCoupWebApiContextProvider(builder.appComponent);
    this.getDingdWebAPIContextProvider = new DingdWebAPIContextProvider(builder.appComponent);
    this.getDingdServiceProvider = new DingdServiceProvider(builder.appComponent);
    // The model factory takes the module plus the four AppComponent-backed providers, so those
    // four must be assigned above this line.
    this.provideModelProvider = WithdrawModule_ProvideModelFactory.create(
        builder.withdrawModule,
        getCouponServiceProvider,
        getBizCoupWebApiContextProvider,
        getDingdWebAPIContextProvider,
        getDingdServiceProvider);
    this.provideViewProvider = WithdrawModule_ProvideViewFactory.create(builder.withdrawModule);
    // The no-op members injector means the presenter receives nothing beyond its constructor
    // arguments, which are the model and view providers.
    this.withdrawPresenterProvider =
        WithdrawPresenter_Factory.create(
            MembersInjectors.<WithdrawPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.getToastProvider = new ToastProvider(builder.appComponent);
    // Combines the presenter and Toast providers into the injector that inject hands each activity
    // to.
    this.withdrawActivityMembersInjector =
        WithdrawActivity_MembersInjector.create(withdrawPresenterProvider, getToastProvider);
  }

  /**
   * Each call fills the fields of the activity passed in through the members injector built in
   * initialize.
   */
  @Override
  public void inject(WithdrawActivity activity) {
    withdrawActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build, in either order; calling a setter again replaces the
   * earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private WithdrawModule withdrawModule;

    private Builder() {
    }

    public WithdrawComponent build() {
      // The module is checked first, so if both inputs are missing the exception names
      // WithdrawModule.
      if (withdrawModule == null) {
        throw new IllegalStateException(WithdrawModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawComponent(this);
    }

    public Builder withdrawModule(WithdrawModule withdrawModule) {
      // A null argument fails here with an exception, instead of surfacing later at build.
      this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent on every get(); a null result throws with the message below instead of
   * returning null. The four adapters that follow use the same pattern for their own getters.
   */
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
   * Same pattern as the coupon adapter, reading the bizcoup web API context from AppComponent.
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

  /**
   * Same pattern, reading the dingd web API context from AppComponent.
   */
  private static class DingdWebAPIContextProvider implements Provider<DingdWebAPIContext> {
    private final AppComponent appComponent;

    DingdWebAPIContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DingdWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getDingdWebAPIContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading DingdService from AppComponent.
   */
  private static class DingdServiceProvider implements Provider<DingdService> {
    private final AppComponent appComponent;

    DingdServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DingdService get() {
      return Preconditions.checkNotNull(
          appComponent.getDingdService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, supplying the Toast the activity injector asks for.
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
