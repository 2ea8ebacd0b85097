/*
 * Wires the buy-month screen together. A Builder takes a BuyMonthModule and an AppComponent.
 * initialize reads the Bikeca web API context and CA service from AppComponent, feeds them to the
 * module's model factory, and passes the model and the module's view to the presenter factory.
 * inject then gives a BuyMonthActivity that presenter plus a Toast, also read from AppComponent.
 * No members are injected into the presenter, and both builder parts are required.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.module.BuyMonthModule;
import com.cydetia.view.ncgjsd.di.module.BuyMonthModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.BuyMonthModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BuyMonthContract;
import com.cydetia.view.ncgjsd.mvp.presenters.BuyMonthPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.BuyMonthPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.BuyMonthActivity;
import com.cydetia.view.ncgjsd.ui.activity.BuyMonthActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBuyMonthComponent implements BuyMonthComponent {
  /**
   * Used by inject to supply the activity's presenter and Toast.
   */
  private MembersInjector<BuyMonthActivity> buyMonthActivityMembersInjector;

  private Provider<BuyMonthPresenter> buyMonthPresenterProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<BuyMonthContract.Model> provideModelProvider;

  private Provider<BuyMonthContract.View> provideViewProvider;

  /**
   * Read from AppComponent on every request, like the other adapter-backed providers.
   */
  private Provider<Toast> getToastProvider;

  /**
   * Private, so a component can only come from Builder.build once both parts are checked.
   */
  private DaggerBuyMonthComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values present at that moment. The context and CA service
   * adapters must therefore precede the model factory, and both the presenter and Toast providers
   * must precede the activity injector.
   */
  private void initialize(final Builder builder) {

    this.getBikecaWebApiContextProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getBikecaWebApiContext(
            builder.appComponent);

    this.getCaServiceProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getCaService(builder.appComponent);

    this.provideModelProvider =
        BuyMonthModule_ProvideModelFactory.create(
            builder.buyMonthModule, getBikecaWebApiContextProvider, getCaServiceProvider);

    this.provideViewProvider = BuyMonthModule_ProvideViewFactory.create(builder.buyMonthModule);

    // noOp means the presenter gets only its constructor arguments, the model and view, with no
    // field injection afterwards.
    this.buyMonthPresenterProvider =
        BuyMonthPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    this.getToastProvider =
        new com_cydetia_view_ncgjsd_di_component_AppComponent_getToast(builder.appComponent);

    // Assigned last because it needs both the presenter provider and the Toast provider.
    this.buyMonthActivityMembersInjector =
        BuyMonthActivity_MembersInjector.create(buyMonthPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(BuyMonthActivity searchActivity) {
    buyMonthActivityMembersInjector.injectMembers(searchActivity);
  }

  public static final class Builder {
    private BuyMonthModule buyMonthModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, calling build with only buyMonthModule set throws IllegalStateException naming
     * AppComponent.
     */
    public BuyMonthComponent build() {
      if (buyMonthModule == null) {
        throw new IllegalStateException(BuyMonthModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyMonthComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException.
     */
    public Builder buyMonthModule(BuyMonthModule buyMonthModule) {
      this.buyMonthModule = Preconditions.checkNotNull(buyMonthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() asks AppComponent for the Bikeca context on each request and throws NullPointerException
   * if it gets null.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getBikecaWebApiContext
      implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getBikecaWebApiContext(
        AppComponent appComponent) {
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
   * The same adapter for the CA service; both this and the context adapter feed only the model
   * factory.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getCaService
      implements Provider<CaService> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getCaService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaService get() {
      return Preconditions.checkNotNull(
          appComponent.getCaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Toast to the activity's member injector; a null from AppComponent fails with
   * NullPointerException.
   */
  private static class com_cydetia_view_ncgjsd_di_component_AppComponent_getToast
      implements Provider<Toast> {
    private final AppComponent appComponent;

    com_cydetia_view_ncgjsd_di_component_AppComponent_getToast(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
