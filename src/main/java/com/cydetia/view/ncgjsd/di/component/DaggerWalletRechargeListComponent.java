/*
 * Assembles what WalletRechargeListFragment needs injected: a presenter built from a model and
 * view supplied by WalletRechargeListModule, with the model drawing on a BizcoupWebAPIContext and
 * CouponService fetched from a parent AppComponent. Builder.build() insists on both the module and
 * the AppComponent, then initialize() links the providers once, from the AppComponent adapters
 * through the model and view factories and the presenter factory to the fragment's member
 * injector. inject() only runs that injector, and since no provider here is wrapped in a cache,
 * each injection resolves the chain anew.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.module.WalletRechargeListModule;
import com.cydetia.view.ncgjsd.di.module.WalletRechargeListModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.WalletRechargeListModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletRechargeListContract;
import com.cydetia.view.ncgjsd.mvp.presenters.WalletRechargeListPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.WalletRechargeListPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.fragment.WalletRechargeListFragment;
import com.cydetia.view.ncgjsd.ui.fragment.WalletRechargeListFragment_MembersInjector;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletRechargeListComponent implements WalletRechargeListComponent {
  /**
   * Adapters over AppComponent; they call the parent on every get() and reject a null result.
   */
  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

  private Provider<CouponService> getCouponServiceProvider;

  /**
   * Model binding from the module, built from the Bizcoup context and coupon service providers.
   */
  private Provider<WalletRechargeListContract.Model> providerModelProvider;

  private Provider<WalletRechargeListContract.View> providerViewProvider;

  private MembersInjector<WalletRechargeListFragment> walletRechargeListFragmentMembersInjector;

  private Provider<WalletRechargeListPresenter> walletRechargeListPresenterProvider;

  /**
   * Only Builder.build() calls this, after it has verified that both inputs are present.
   */
  private DaggerWalletRechargeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order: each factory captures the provider references passed to
   * it, so a field still unassigned at that point would reach it as null.
   */
  private void initialize(final Builder builder) {
    this.getBizCoupWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getBizCoupWebApiContext(
            builder.appComponent);
    this.getCouponServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getCouponService(builder.appComponent);
    this.providerModelProvider =
        WalletRechargeListModule_ProviderModelFactory.create(
            builder.walletRechargeListModule,
            getBizCoupWebApiContextProvider,
            getCouponServiceProvider);
    this.providerViewProvider =
        WalletRechargeListModule_ProviderViewFactory.create(builder.walletRechargeListModule);
    // The presenter has no injected members of its own, so a no-op injector is passed and only the
    // model and view providers matter.
    this.walletRechargeListPresenterProvider =
        WalletRechargeListPresenter_Factory.create(
            MembersInjectors.<WalletRechargeListPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);
    // The presenter is the fragment's sole injected dependency.
    this.walletRechargeListFragmentMembersInjector =
        WalletRechargeListFragment_MembersInjector.create(walletRechargeListPresenterProvider);
  }

  @Override
  public void inject(WalletRechargeListFragment walletRechargeListFragment) {
    // Each call obtains a presenter from the provider at that moment; two fragments injected
    // through one component trigger separate get() calls.
    walletRechargeListFragmentMembersInjector.injectMembers(walletRechargeListFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WalletRechargeListModule walletRechargeListModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the first missing input, checking the module
     * before AppComponent.
     */
    public WalletRechargeListComponent build() {
      if (walletRechargeListModule == null) {
        throw new IllegalStateException(
            WalletRechargeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletRechargeListComponent(this);
    }

    public Builder walletRechargeListModule(WalletRechargeListModule walletRechargeListModule) {
      // Rejects null immediately with NullPointerException, so build() only has to detect a setter
      // that was never called.
      this.walletRechargeListModule = Preconditions.checkNotNull(walletRechargeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.getBizCoupWebApiContext(); a null result surfaces as NullPointerException
   * while the model is being built, not at build().
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getBizCoupWebApiContext
      implements Provider<BizcoupWebAPIContext> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getBizCoupWebApiContext(
        AppComponent appComponent) {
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
   * Same wrapping for the coupon service, again checked on every get().
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getCouponService
      implements Provider<CouponService> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getCouponService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CouponService get() {
      return Preconditions.checkNotNull(
          appComponent.getCouponService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
