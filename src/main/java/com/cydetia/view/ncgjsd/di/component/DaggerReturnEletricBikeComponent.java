/*
 * Assembles what a ReturnElectricBikeActivity needs: a presenter and a Toast. Builder gathers a
 * ReturnEletricBikeModule and an AppComponent, and build checks both before the private
 * constructor runs initialize. initialize wraps the AppComponent's ThirdpartyWebAPIContext,
 * ThirdPartyService and Toast in adapters, then passes the first two to the module's model
 * factory. The model and the module's view feed the presenter factory, and the presenter and Toast
 * go to the activity's members injector, which inject runs.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.module.ReturnEletricBikeModule;
import com.cydetia.view.ncgjsd.di.module.ReturnEletricBikeModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.ReturnEletricBikeModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReturnElectricBikeContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ReturnElectricBikePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.ReturnElectricBikePresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.ReturnElectricBikeActivity;
import com.cydetia.view.ncgjsd.ui.activity.ReturnElectricBikeActivity_MembersInjector;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReturnEletricBikeComponent implements ReturnEletricBikeComponent {
  /**
   * Every provider here is set once during initialize. Nothing memoizes results, so each get
   * passes through to the AppComponent or the module factory again.
   */
  private Provider<ThirdpartyWebAPIContext> getThirdpartyWebAPIContextProvider;

  private Provider<ThirdPartyService> getThirdPartyServiceProvider;

  private Provider<ReturnElectricBikeContract.Model> providerModelProvider;

  private Provider<ReturnElectricBikeContract.View> providerViewProvider;

  private Provider<ReturnElectricBikePresenter> returnElectricBikePresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<ReturnElectricBikeActivity> returnElectricBikeActivityMembersInjector;

  /**
   * Only Builder.build calls this constructor, after confirming that the module and AppComponent
   * fields are non-null.
   */
  private DaggerReturnEletricBikeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order. A factory receives whatever is in a provider field at the
   * moment create is called, so a field assigned later would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // The AppComponent is not queried here. The adapters call it lazily, once per get.
    this.getThirdpartyWebAPIContextProvider =
        new ThirdpartyWebAPIContextProvider(builder.appComponent);

    this.getThirdPartyServiceProvider = new ThirdPartyServiceProvider(builder.appComponent);

    // The model depends on the module instance plus both third-party providers. The view comes
    // from the module alone.
    this.providerModelProvider =
        ReturnEletricBikeModule_ProviderModelFactory.create(
            builder.returnEletricBikeModule,
            getThirdpartyWebAPIContextProvider,
            getThirdPartyServiceProvider);

    this.providerViewProvider =
        ReturnEletricBikeModule_ProviderViewFactory.create(builder.returnEletricBikeModule);

    // A no-op members injector means the presenter receives no field injection after its factory
    // builds it from the model and view providers.
    this.returnElectricBikePresenterProvider =
        ReturnElectricBikePresenter_Factory.create(
            MembersInjectors.noOp(), providerModelProvider, providerViewProvider);

    this.getToastProvider = new ToastProvider(builder.appComponent);

    // The presenter chain is not evaluated until injectMembers runs in inject.
    this.returnElectricBikeActivityMembersInjector =
        ReturnElectricBikeActivity_MembersInjector.create(
            returnElectricBikePresenterProvider, getToastProvider);
  }

  @Override
  public void inject(ReturnElectricBikeActivity returnElectricBikeActivity) {
    returnElectricBikeActivityMembersInjector.injectMembers(returnElectricBikeActivity);
  }

  public static final class Builder {
    private ReturnEletricBikeModule returnEletricBikeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is reported before a missing AppComponent. Repeated calls each yield a new
     * component over the same two inputs.
     */
    public ReturnEletricBikeComponent build() {
      if (returnEletricBikeModule == null) {
        throw new IllegalStateException(
            ReturnEletricBikeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnEletricBikeComponent(this);
    }

    public Builder returnEletricBikeModule(ReturnEletricBikeModule returnEletricBikeModule) {
      // A null argument throws NullPointerException here rather than being stored, so build's
      // checks catch only setters that were never called.
      this.returnEletricBikeModule = Preconditions.checkNotNull(returnEletricBikeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The three adapters share one shape. Each get re-asks the AppComponent and converts a null
   * answer into a NullPointerException carrying the fixed message.
   */
  private static class ThirdpartyWebAPIContextProvider
      implements Provider<ThirdpartyWebAPIContext> {
    private final AppComponent appComponent;

    ThirdpartyWebAPIContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThirdpartyWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getThirdpartyWebAPIContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThirdPartyServiceProvider implements Provider<ThirdPartyService> {
    private final AppComponent appComponent;

    ThirdPartyServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ThirdPartyService get() {
      return Preconditions.checkNotNull(
          appComponent.getThirdPartyService(),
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
