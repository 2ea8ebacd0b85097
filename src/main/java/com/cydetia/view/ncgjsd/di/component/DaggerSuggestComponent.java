/*
 * Wires SuggestActivity to a SuggestPresenter and a Toast. The Builder demands a SuggestModule and
 * an AppComponent. initialize turns the AppComponent's Bizom web context and OmService into
 * null-checked providers and feeds them, with the module, to the model factory. It then joins that
 * model with the module's view provider in the presenter factory. inject(SuggestActivity) pushes
 * the presenter provider and the Toast provider into the activity through its members injector.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.module.SuggestModule;
import com.cydetia.view.ncgjsd.di.module.SuggestModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.SuggestModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SuggestContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SuggestPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.SuggestPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.SuggestActivity;
import com.cydetia.view.ncgjsd.ui.activity.SuggestActivity_MembersInjector;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSuggestComponent implements SuggestComponent {
    private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

    private Provider<OmService> getOmServiceProvider;

    private Provider<SuggestContract.View> providerViewProvider;

    private MembersInjector<SuggestActivity> suggestActivityMembersInjector;

    private Provider<Toast> getToastProvider;

    private Provider<SuggestContract.Model> providerModelProvider;

    private Provider<SuggestPresenter> suggestPresenterProvider;

    private DaggerSuggestComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. The two AppComponent adapters must exist before the model factory, and model
     * and view before the presenter factory. The activity injector comes last because it needs the
     * presenter and Toast providers.
     */
    @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getBizOmWebApiContextProvider =
            new GetBizOmWebApiContextProvider(builder.appComponent);

    this.getOmServiceProvider =
            new GetOmServiceProvider(builder.appComponent);

    this.providerModelProvider =
            SuggestModule_ProviderModelFactory.create(
                    builder.suggestModule, getBizOmWebApiContextProvider, getOmServiceProvider);

    this.providerViewProvider = SuggestModule_ProviderViewFactory.create(builder.suggestModule);

    // A no-op members injector is passed, so nothing beyond the model and view constructor inputs
    // is set on the presenter after it is created.
    this.suggestPresenterProvider =
            SuggestPresenter_Factory.create(
                    MembersInjectors.<SuggestPresenter>noOp(),
                    providerModelProvider,
                    providerViewProvider);

    // Used only by the activity injector; the presenter has no access to the Toast.
    this.getToastProvider = new GetToastProvider(builder.appComponent);

    this.suggestActivityMembersInjector =
            SuggestActivity_MembersInjector.create(suggestPresenterProvider, getToastProvider);
  }

  /**
   * Sets the activity's injected members. This can throw NullPointerException if getOmService,
   * getBizOmWebApiContext or getToast on the AppComponent returns null when reached.
   */
  @Override
  public void inject(SuggestActivity suggestActivity) {
    suggestActivityMembersInjector.injectMembers(suggestActivity);
  }

  public static final class Builder {
    private SuggestModule suggestModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks suggestModule first, then appComponent, each with IllegalStateException. Every
     * successful call returns a separate component.
     */
    public SuggestComponent build() {
      if (suggestModule == null) {
        throw new IllegalStateException(SuggestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSuggestComponent(this);
    }

    /**
     * Null is rejected immediately by Preconditions; a repeat call overwrites the earlier module.
     */
    public Builder suggestModule(SuggestModule suggestModule) {
      this.suggestModule = Preconditions.checkNotNull(suggestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get() re-queries the AppComponent on every call and keeps no result; a null answer becomes a
   * NullPointerException with the fixed message. The two classes below work the same way.
   */
  private static class GetOmServiceProvider implements Provider<OmService> {
    private final AppComponent appComponent;

    GetOmServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OmService get() {
      return Preconditions.checkNotNull(
    		  appComponent.getOmService(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetBizOmWebApiContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    GetBizOmWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      return Preconditions.checkNotNull(
    		  appComponent.getBizOmWebApiContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    GetToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
    		  appComponent.getToast(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
