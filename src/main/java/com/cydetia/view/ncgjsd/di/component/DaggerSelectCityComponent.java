/*
 * Sets up the city selection screen: SelectCityActivity receives a SelectedCtiyPresenter and a
 * Toast, both resolved from an AppComponent and a SelectCityModule. The model depends on four
 * AppComponent values, two web API contexts and two services, each reached through a small
 * provider that calls the matching AppComponent getter and rejects null. Builder requires both
 * inputs, and initialize links the providers so that each exists before anything that takes it. An
 * inject call then pulls the presenter and the Toast through these providers.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.di.module.SelectCityModule;
import com.cydetia.view.ncgjsd.di.module.SelectCityModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.SelectCityModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SelectedCityContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SelectedCtiyPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.SelectedCtiyPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.SelectCityActivity;
import com.cydetia.view.ncgjsd.ui.activity.SelectCityActivity_MembersInjector;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSelectCityComponent implements SelectCityComponent {
  /**
   * Used only by the activity injector, not by the presenter chain, so it is set up late in
   * initialize.
   */
  private Provider<Toast> getToastProvider;

  private Provider<MtWebAPIContext> getMtWebAPIContextProvider;

  private Provider<MtService> getMtServiceProvider;

  private Provider<BizlocWebAPIContext> getBizlocWebApiContextProvider;

  private Provider<LocationService> getLocationServiceProvider;

  private Provider<SelectedCityContract.Model> providerModelProvider;

  private Provider<SelectedCityContract.View> providerViewProvider;

  private Provider<SelectedCtiyPresenter> selectedCtiyPresenterProvider;

  private MembersInjector<SelectCityActivity> selectCityActivityMembersInjector;

  /**
   * Private; Builder.build is the only caller and has already checked both inputs for null.
   */
  private DaggerSelectCityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields at the moment create is called, so every provider passed
   * in must already be assigned. The four AppComponent providers are created first because the
   * model factory takes all of them.
   */
  private void initialize(final Builder builder) {

    this.getMtWebAPIContextProvider =
        new MtWebApiContextProvider(builder.appComponent);

    this.getMtServiceProvider = new MtServiceProvider(builder.appComponent);

    this.getBizlocWebApiContextProvider =
        new BizlocWebApiContextProvider(builder.appComponent);

    this.getLocationServiceProvider =
        new LocationServiceProvider(builder.appComponent);

    // The argument order follows the factory's parameter list, so two providers of the same type
    // swapped here would not be noticed by the type checker.
    this.providerModelProvider =
        SelectCityModule_ProviderModelFactory.create(
            builder.selectCityModule,
            getMtWebAPIContextProvider,
            getMtServiceProvider,
            getBizlocWebApiContextProvider,
            getLocationServiceProvider);

    this.providerViewProvider =
        SelectCityModule_ProviderViewFactory.create(builder.selectCityModule);

    // A no-op members injector means no fields of the presenter are filled after construction; it
    // receives only the model and the view.
    this.selectedCtiyPresenterProvider =
        SelectedCtiyPresenter_Factory.create(
            MembersInjectors.<SelectedCtiyPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);

    // Assigned after the presenter because only the activity injector below needs it, and that
    // injector is created next.
    this.getToastProvider = new ToastProvider(builder.appComponent);

    this.selectCityActivityMembersInjector =
        SelectCityActivity_MembersInjector.create(selectedCtiyPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(SelectCityActivity selectCityActivity) {
    selectCityActivityMembersInjector.injectMembers(selectCityActivity);
  }

  public static final class Builder {
    private SelectCityModule selectCityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if neither is set the exception names
     * SelectCityModule.
     */
    public SelectCityComponent build() {
      if (selectCityModule == null) {
        throw new IllegalStateException(SelectCityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCityComponent(this);
    }

    public Builder selectCityModule(SelectCityModule selectCityModule) {
      // A null argument throws a NullPointerException here instead of deferring the failure to
      // build.
      this.selectCityModule = Preconditions.checkNotNull(selectCityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class MtWebApiContextProvider implements Provider<MtWebAPIContext> {
    private final AppComponent appComponent;

    MtWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MtWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getMtWebAPIContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MtServiceProvider implements Provider<MtService> {
    private final AppComponent appComponent;

    MtServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MtService get() {
      return Preconditions.checkNotNull(
          appComponent.getMtService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BizlocWebApiContextProvider implements Provider<BizlocWebAPIContext> {
    private final AppComponent appComponent;

    BizlocWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizlocWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBizlocWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationServiceProvider implements Provider<LocationService> {
    private final AppComponent appComponent;

    LocationServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationService get() {
      return Preconditions.checkNotNull(
          appComponent.getLocationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
