/*
 * Wires the dependencies for RecommendActivity. The Builder takes a RecommendModule and an
 * AppComponent, build() rejects a missing one, and initialize() links providers for inject() to
 * use. Two AppComponent-backed providers, for the bikeca web context and the CA service, feed the
 * module's model factory. The presenter is made from that model and the module's view, and the
 * activity receives it along with a Toast.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.module.RecommendModule;
import com.cydetia.view.ncgjsd.di.module.RecommendModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.RecommendModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RecommendContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RecommendPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.RecommendPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.RecommendActivity;
import com.cydetia.view.ncgjsd.ui.activity.RecommendActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecommendCompontent implements RecommendCompontent {
  private Provider<RecommendPresenter> recommendPresenterProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<RecommendContract.Model> providerModelProvider;

  private Provider<RecommendContract.View> providerViewProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<RecommendActivity> recommendActivityMembersInjector;

  private DaggerRecommendCompontent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the anonymous providers. The AppComponent is queried on each get(), not once
    // here.
    final AppComponent appComponent = builder.appComponent;

    // A null from the AppComponent surfaces as NullPointerException with this message when the
    // value is requested.
    this.getBikecaWebApiContextProvider = new Provider<BikecaWebAPIContext>() {
      @Override
      public BikecaWebAPIContext get() {
        return Preconditions.checkNotNull(
            appComponent.getBikecaWebApiContext(),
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

    // The model is the only consumer of the two service providers, so it must be created after
    // both.
    this.providerModelProvider =
        RecommendModule_ProviderModelFactory.create(
            builder.recommendModule, getBikecaWebApiContextProvider, getCaServiceProvider);

    this.providerViewProvider =
        RecommendModule_ProviderViewFactory.create(builder.recommendModule);

    // The no-op injector adds nothing to the presenter, so its inputs are only the model and view.
    this.recommendPresenterProvider =
        RecommendPresenter_Factory.create(
            MembersInjectors.<RecommendPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);

    this.getToastProvider = new Provider<Toast>() {
      @Override
      public Toast get() {
        return Preconditions.checkNotNull(
            appComponent.getToast(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Comes last, because it captures the presenter and Toast providers assigned above.
    this.recommendActivityMembersInjector =
        RecommendActivity_MembersInjector.create(
            recommendPresenterProvider, getToastProvider);
  }

  /**
   * Sets the activity's presenter and Toast. The Toast is fetched from the AppComponent during
   * this call.
   */
  @Override
  public void inject(RecommendActivity recommendActivity) {
    recommendActivityMembersInjector.injectMembers(recommendActivity);
  }

  public static final class Builder {
    private RecommendModule recommendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. For example, skipping appComponent(...) throws
     * IllegalStateException with AppComponent's canonical name followed by " must be set".
     */
    public RecommendCompontent build() {
      if (recommendModule == null) {
        throw new IllegalStateException(RecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendCompontent(this);
    }

    /**
     * A null argument fails here with NullPointerException. Repeated calls keep the last module.
     */
    public Builder recommendModule(RecommendModule recommendModule) {
      this.recommendModule = Preconditions.checkNotNull(recommendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
