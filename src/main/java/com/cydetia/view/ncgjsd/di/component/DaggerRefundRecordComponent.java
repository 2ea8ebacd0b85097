/*
 * Wires what RefundRecordActivity needs from a RefundRecordModule and an AppComponent given to the
 * Builder. initialize() turns the AppComponent's CaService, BikecaWebAPIContext and Toast into
 * providers. The two services feed both a members injector for RefundRecordPresenter and the
 * module's model factory. The presenter factory joins that injector with the model and view
 * providers, so every presenter is constructed and then field-injected with the same services.
 * inject() passes the activity a presenter and a Toast; the component exists only after build()
 * has verified both inputs.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.module.RefundRecordModule;
import com.cydetia.view.ncgjsd.di.module.RefundRecordModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.RefundRecordModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundRecordContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RefundRecordPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.RefundRecordPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.RefundRecordPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.RefundRecordActivity;
import com.cydetia.view.ncgjsd.ui.activity.RefundRecordActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundRecordComponent implements RefundRecordComponent {
  private Provider<CaService> getCaServiceProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private MembersInjector<RefundRecordPresenter> refundRecordPresenterMembersInjector;

  private Provider<RefundRecordContract.Model> providerModelProvider;

  private Provider<RefundRecordContract.View> providerViewProvider;

  private Provider<RefundRecordPresenter> refundRecordPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<RefundRecordActivity> refundRecordActivityMembersInjector;

  private DaggerRefundRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider keeps the AppComponent captured at initialize time; every get() calls it again
    // and rejects a null result with a NullPointerException.
    this.getCaServiceProvider =
        new Factory<CaService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CaService get() {
            return Preconditions.checkNotNull(
                appComponent.getCaService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getBikecaWebApiContextProvider =
        new Factory<BikecaWebAPIContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BikecaWebAPIContext get() {
            return Preconditions.checkNotNull(
                appComponent.getBikecaWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // CaService is passed first here, the reverse of the model factory below, because each
    // create() follows its own parameter order. Mixing them up fails to compile, since the
    // Provider types differ.
    this.refundRecordPresenterMembersInjector =
        RefundRecordPresenter_MembersInjector.create(
            getCaServiceProvider, getBikecaWebApiContextProvider);

    // Both bridge providers must already be assigned, as create() stores the references it
    // receives; the module's view provider is wired next, from the same module.
    this.providerModelProvider =
        RefundRecordModule_ProviderModelFactory.create(
            builder.refundRecordModule, getBikecaWebApiContextProvider, getCaServiceProvider);

    this.providerViewProvider =
        RefundRecordModule_ProviderViewFactory.create(builder.refundRecordModule);

    // The injector built above is applied to each presenter after its constructor runs, so
    // presenter fields see the same CaService and web API context providers the model used.
    this.refundRecordPresenterProvider =
        RefundRecordPresenter_Factory.create(
            refundRecordPresenterMembersInjector, providerModelProvider, providerViewProvider);

    // Each get() returns whatever the AppComponent's getToast() yields at that moment; nothing
    // here keeps one Toast for reuse.
    this.getToastProvider =
        new Factory<Toast>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Toast get() {
            return Preconditions.checkNotNull(
                appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This is the final wiring step, after the presenter and Toast providers; inject() depends on
    // this field.
    this.refundRecordActivityMembersInjector =
        RefundRecordActivity_MembersInjector.create(refundRecordPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(RefundRecordActivity refundRecordActivity) {
    // Because no provider in this component caches, each call produces a new presenter with a new
    // model and view.
    refundRecordActivityMembersInjector.injectMembers(refundRecordActivity);
  }

  public static final class Builder {
    private RefundRecordModule refundRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public RefundRecordComponent build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // RefundRecordModule.
      if (refundRecordModule == null) {
        throw new IllegalStateException(
            RefundRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundRecordComponent(this);
    }

    public Builder refundRecordModule(RefundRecordModule refundRecordModule) {
      // Null is refused immediately with a NullPointerException, so build() reports a missing
      // module only if this setter never completed.
      this.refundRecordModule = Preconditions.checkNotNull(refundRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
