/*
 * Wires the dependencies for RechargeActivity. The Builder takes a RechargeWalletModule and an
 * AppComponent, build() rejects a missing one, and initialize() links the providers that inject()
 * uses to fill the activity. Six AppComponent-backed providers for pay, coupon and CA services and
 * their web contexts all feed the module's model factory. The model holds those service
 * dependencies, while the presenter is built only from the model and view. The activity injector
 * then combines that presenter provider with a Toast provider.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.di.module.RechargeWalletModule;
import com.cydetia.view.ncgjsd.di.module.RechargeWalletModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.RechargeWalletModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RechargeContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RechargeWalletPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.RechargeWalletPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.RechargeActivity;
import com.cydetia.view.ncgjsd.ui.activity.RechargeActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRechargeWalletComponent implements RechargeWalletComponent {
  /**
   * Creates the presenter handed to RechargeActivity. It needs the model and view providers
   * assigned before it.
   */
  private Provider<RechargeWalletPresenter> rechargeWalletPresenterProvider;

  private Provider<PayService> getPayServiceProvider;

  private Provider<BizpayWebAPIContext> getBizpayWebApiContextProvider;

  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

  private Provider<CouponService> getCouponServiceProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<RechargeContract.Model> providerModelProvider;

  private Provider<RechargeContract.View> providerViewProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private DaggerRechargeWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the anonymous providers. Each of their get() calls goes back to the
    // AppComponent.
    final AppComponent appComponent = builder.appComponent;

    // Returns the AppComponent's PayService, or throws NullPointerException with the message if it
    // returns null. The five providers below follow the same pattern for their own types.
    this.getPayServiceProvider = new Provider<PayService>() {
      @Override
      public PayService get() {
        return Preconditions.checkNotNull(
            appComponent.getPayService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getBizpayWebApiContextProvider = new Provider<BizpayWebAPIContext>() {
      @Override
      public BizpayWebAPIContext get() {
        return Preconditions.checkNotNull(
            appComponent.getBizpayWebApiContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getBizCoupWebApiContextProvider = new Provider<BizcoupWebAPIContext>() {
      @Override
      public BizcoupWebAPIContext get() {
        return Preconditions.checkNotNull(
            appComponent.getBizCoupWebApiContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getCouponServiceProvider = new Provider<CouponService>() {
      @Override
      public CouponService get() {
        return Preconditions.checkNotNull(
            appComponent.getCouponService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getCaServiceProvider = new Provider<CaService>() {
      @Override
      public CaService get() {
        return Preconditions.checkNotNull(
            appComponent.getCaService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getBikecaWebApiContextProvider = new Provider<BikecaWebAPIContext>() {
      @Override
      public BikecaWebAPIContext get() {
        return Preconditions.checkNotNull(
            appComponent.getBikecaWebApiContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Passes the module plus all six AppComponent providers in the order of create's parameters.
    // That is why every one of them must be assigned before this line.
    this.providerModelProvider =
        RechargeWalletModule_ProviderModelFactory.create(
            builder.rechargeWalletModule,
            getPayServiceProvider,
            getBizpayWebApiContextProvider,
            getBizCoupWebApiContextProvider,
            getCouponServiceProvider,
            getCaServiceProvider,
            getBikecaWebApiContextProvider);

    // The view comes only from the module and needs nothing from the AppComponent.
    this.providerViewProvider =
        RechargeWalletModule_ProviderViewFactory.create(builder.rechargeWalletModule);

    // The no-op members injector sets nothing on the presenter, so everything it gets arrives
    // through its model and view.
    this.rechargeWalletPresenterProvider =
        RechargeWalletPresenter_Factory.create(
            MembersInjectors.<RechargeWalletPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);

    // Only the activity uses this provider, which is why it is created after the presenter chain.
    this.getToastProvider = new Provider<Toast>() {
      @Override
      public Toast get() {
        return Preconditions.checkNotNull(
            appComponent.getToast(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must follow both the presenter and Toast providers. Placed earlier, it would capture null
    // fields.
    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(
            rechargeWalletPresenterProvider, getToastProvider);
  }

  /**
   * Fills the activity's injected presenter and Toast. The Toast is requested from the
   * AppComponent during this call.
   */
  @Override
  public void inject(RechargeActivity rechargeActivity) {
    rechargeActivityMembersInjector.injectMembers(rechargeActivity);
  }

  public static final class Builder {
    private RechargeWalletModule rechargeWalletModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent throws IllegalStateException naming the missing type's
     * canonical name. For example, omitting rechargeWalletModule(...) reports
     * RechargeWalletModule.
     */
    public RechargeWalletComponent build() {
      if (rechargeWalletModule == null) {
        throw new IllegalStateException(RechargeWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeWalletComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException. A second call replaces the earlier module.
     */
    public Builder rechargeWalletModule(RechargeWalletModule rechargeWalletModule) {
      this.rechargeWalletModule = Preconditions.checkNotNull(rechargeWalletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
