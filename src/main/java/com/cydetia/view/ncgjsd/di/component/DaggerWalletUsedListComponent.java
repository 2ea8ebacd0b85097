/*
 * Builds the provider chain that injects a WalletUsedListFragment's presenter, whose model and
 * view come from WalletUsedListModule and whose model also uses a BizcoupWebAPIContext and
 * CouponService taken from a parent AppComponent. Builder.build() demands both the module and the
 * AppComponent; the constructor then links AppComponent adapters to the model factory, adds the
 * view factory, combines both in the presenter factory, and finally wraps that in the fragment's
 * member injector. inject() runs only that injector, and no provider is cached here, so every
 * injection walks the chain again.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.module.WalletUsedListModule;
import com.cydetia.view.ncgjsd.di.module.WalletUsedListModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.WalletUsedListModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletUsedListContract;
import com.cydetia.view.ncgjsd.mvp.presenters.WalletUsedListPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.WalletUsedListPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.fragment.WalletUsedListFragment;
import com.cydetia.view.ncgjsd.ui.fragment.WalletUsedListFragment_MembersInjector;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletUsedListComponent implements WalletUsedListComponent {
  /**
   * Each delegates to an AppComponent accessor per get() and throws if the parent returns null.
   */
  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

  private Provider<CouponService> getCouponServiceProvider;

  /**
   * Model binding from WalletUsedListModule, fed by the Bizcoup context and coupon service
   * providers.
   */
  private Provider<WalletUsedListContract.Model> providerModelProvider;

  private Provider<WalletUsedListContract.View> providerViewProvider;

  private MembersInjector<WalletUsedListFragment> walletUsedListFragmentMembersInjector;

  private Provider<WalletUsedListPresenter> walletUsedListPresenterProvider;

  /**
   * Private, so the only route in is Builder.build(), which guarantees both inputs are non-null.
   */
  private DaggerWalletUsedListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order, because each create() keeps the provider references it
   * receives; a later-assigned field would be passed in as null.
   */
  private void initialize(final Builder builder) {
    this.getBizCoupWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getBizCoupWebApiContext(
            builder.appComponent);
    this.getCouponServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getCouponService(builder.appComponent);
    this.providerModelProvider =
        WalletUsedListModule_ProviderModelFactory.create(
            builder.walletUsedListModule,
            getBizCoupWebApiContextProvider,
            getCouponServiceProvider);
    this.providerViewProvider =
        WalletUsedListModule_ProviderViewFactory.create(builder.walletUsedListModule);
    // A no-op member injector is passed because the presenter has no injected fields; only the
    // model and view providers are used.
    this.walletUsedListPresenterProvider =
        WalletUsedListPresenter_Factory.create(
            MembersInjectors.<WalletUsedListPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);
    // The fragment's only injected dependency is the presenter obtained from this provider.
    this.walletUsedListFragmentMembersInjector =
        WalletUsedListFragment_MembersInjector.create(walletUsedListPresenterProvider);
  }

  @Override
  public void inject(WalletUsedListFragment walletUsedListFragment) {
    // Each call fetches a presenter through the provider chain at that moment, so separate
    // fragments trigger separate get() calls.
    walletUsedListFragmentMembersInjector.injectMembers(walletUsedListFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WalletUsedListModule walletUsedListModule;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent; with both missing the exception names the
     * module.
     */
    public WalletUsedListComponent build() {
      if (walletUsedListModule == null) {
        throw new IllegalStateException(
            WalletUsedListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletUsedListComponent(this);
    }

    public Builder walletUsedListModule(WalletUsedListModule walletUsedListModule) {
      // A null argument fails here with NullPointerException instead of being stored and reported
      // later by build().
      this.walletUsedListModule = Preconditions.checkNotNull(walletUsedListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter for AppComponent.getBizCoupWebApiContext(); the parent is consulted on each get(), so
   * any sharing of the instance is up to AppComponent.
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
   * Adapter for AppComponent.getCouponService(), with the same per-call null check.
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
