/*
 * Supplies SearchDestinationStationActivity with a SearchDestinationStationPresenter built from an
 * AppComponent and a SearchDestinationStationModule. Builder requires both inputs, and initialize
 * links the providers in dependency order: AppComponent lookups first, then the model and view
 * factories, then the presenter factory, and last the activity injector. The single module
 * instance backs both the model and the view factory. Each inject call pulls a presenter through
 * this chain, and the model receives the web API context and CaService fetched from the
 * AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.module.SearchDestinationStationModule;
import com.cydetia.view.ncgjsd.di.module.SearchDestinationStationModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.SearchDestinationStationModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SearchDestinationStationContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SearchDestinationStationPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.SearchDestinationStationPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.SearchDestinationStationActivity;
import com.cydetia.view.ncgjsd.ui.activity.SearchDestinationStationActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchDestinationComponent implements SearchDestinationComponent {
  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<SearchDestinationStationContract.Model> providerModelProvider;

  private Provider<SearchDestinationStationContract.View> providerViewProvider;

  /**
   * Combines the model and view providers; nothing in this class wraps it in a caching layer.
   */
  private Provider<SearchDestinationStationPresenter> searchDestinationStationPresenterProvider;

  private MembersInjector<SearchDestinationStationActivity>
      searchDestinationStationActivityMembersInjector;

  /**
   * Reached only through Builder.build, so both builder fields are non-null when initialize reads
   * them.
   */
  private DaggerSearchDestinationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they currently are, so every provider must be
   * assigned before it is passed on. Moving the activity injector above the presenter factory, for
   * example, would give it a null presenter provider.
   */
  private void initialize(final Builder builder) {

    this.getBikecaWebApiContextProvider =
        new BikecaWebApiContextProvider(builder.appComponent);

    this.getCaServiceProvider = new CaServiceProvider(builder.appComponent);

    this.providerModelProvider =
        SearchDestinationStationModule_ProviderModelFactory.create(
            builder.searchDestinationStationModule,
            getBikecaWebApiContextProvider,
            getCaServiceProvider);

    this.providerViewProvider =
        SearchDestinationStationModule_ProviderViewFactory.create(
            builder.searchDestinationStationModule);

    // Passing a no-op members injector means the presenter gets no field injection after it is
    // constructed; its only inputs are the model and the view.
    this.searchDestinationStationPresenterProvider =
        SearchDestinationStationPresenter_Factory.create(
            MembersInjectors.<SearchDestinationStationPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);

    this.searchDestinationStationActivityMembersInjector =
        SearchDestinationStationActivity_MembersInjector.create(
            searchDestinationStationPresenterProvider);
  }

  @Override
  public void inject(SearchDestinationStationActivity searchDestinationStationActivity) {
    // Sets the activity's injected members, resolving the presenter through the provider chain at
    // this moment.
    searchDestinationStationActivityMembersInjector.injectMembers(searchDestinationStationActivity);
  }

  public static final class Builder {
    private SearchDestinationStationModule searchDestinationStationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing only the module is
     * reported.
     */
    public SearchDestinationComponent build() {
      if (searchDestinationStationModule == null) {
        throw new IllegalStateException(
            SearchDestinationStationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchDestinationComponent(this);
    }

    public Builder searchDestinationStationModule(
        SearchDestinationStationModule searchDestinationStationModule) {
      // Null is rejected here with a NullPointerException; a missing call to this setter is
      // instead caught by build with an IllegalStateException.
      this.searchDestinationStationModule =
          Preconditions.checkNotNull(searchDestinationStationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
}
