/*
 * Wires the bus-order screen together. A Builder takes a BusOrderModule and an AppComponent.
 * initialize turns AppComponent's Bizpay web API context and pay service into providers, passes
 * them with the module to the model factory, and combines that model with the module's view in the
 * presenter factory. inject fills a BusOrderFragment with a presenter from that chain. No members
 * are injected into the presenter, and build must succeed before injection.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.di.module.BusOrderModule;
import com.cydetia.view.ncgjsd.di.module.BusOrderModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.BusOrderModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BusOrderContract;
import com.cydetia.view.ncgjsd.mvp.presenters.BusOrderPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.BusOrderPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.fragment.BusOrderFragment;
import com.cydetia.view.ncgjsd.ui.fragment.BusOrderFragment_MembersInjector;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBusOrderComponent implements BusOrderComponent {
  /**
   * Used by inject; its only dependency is the presenter provider.
   */
  private MembersInjector<BusOrderFragment> busOrderFragmentMembersInjector;

  private Provider<BusOrderPresenter> busOrderPresenterProvider;

  private Provider<BizpayWebAPIContext> getBizpayWebApiContextProvider;

  private Provider<PayService> getPayServiceProvider;

  private Provider<BusOrderContract.Model> provideModelProvider;

  private Provider<BusOrderContract.View> provideViewProvider;

  /**
   * Only Builder.build calls this, after confirming both parts are set.
   */
  private DaggerBusOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapters are assigned first because the model factory captures their current values when
   * created. A null here would surface only when the fragment is injected.
   */
  private void initialize(final Builder builder) {

    this.getBizpayWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getBizpayWebApiContext(
            builder.appComponent);

    this.getPayServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getPayService(builder.appComponent);

    this.provideModelProvider =
        BusOrderModule_ProvideModelFactory.create(
            builder.busOrderModule, getBizpayWebApiContextProvider, getPayServiceProvider);

    this.provideViewProvider = BusOrderModule_ProvideViewFactory.create(builder.busOrderModule);

    // noOp gives the presenter no injected fields; it is built solely from the model and view
    // providers.
    this.busOrderPresenterProvider =
        BusOrderPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    // Assigned last because it needs the presenter provider to be complete.
    this.busOrderFragmentMembersInjector =
        BusOrderFragment_MembersInjector.create(busOrderPresenterProvider);
  }

  @Override
  public void inject(BusOrderFragment searchHistoryFragment) {
    busOrderFragmentMembersInjector.injectMembers(searchHistoryFragment);
  }

  public static final class Builder {
    private BusOrderModule busOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the module or AppComponent was never set,
     * checking the module first.
     */
    public BusOrderComponent build() {
      if (busOrderModule == null) {
        throw new IllegalStateException(BusOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusOrderComponent(this);
    }

    /**
     * checkNotNull rejects null immediately, so a missing value at build means the setter was
     * never called.
     */
    public Builder busOrderModule(BusOrderModule busOrderModule) {
      this.busOrderModule = Preconditions.checkNotNull(busOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() fetches the Bizpay context from AppComponent on each request and throws
   * NullPointerException if it is null.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getBizpayWebApiContext
      implements Provider<BizpayWebAPIContext> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getBizpayWebApiContext(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizpayWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBizpayWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter for the pay service: the getter runs on each get(), and a null result is
   * refused.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getPayService
      implements Provider<PayService> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getPayService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PayService get() {
      return Preconditions.checkNotNull(
          appComponent.getPayService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
