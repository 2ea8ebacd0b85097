/*
 * Wires ApproveRealNameActivity for Dagger injection. The Builder collects an
 * ApproveRealNameModule and an AppComponent, and the constructor builds a graph of providers once.
 * inject then hands the activity to a members injector, which draws a presenter and a Toast from
 * that graph. Services and web-API contexts come from AppComponent through small adapter providers
 * that ask it again on each get(). The presenter factory combines the module's model and view with
 * a members injector fed by the CA service and bike web-API context. The model itself is built
 * from the certify web-API context and certify service.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.module.ApproveRealNameModule;
import com.cydetia.view.ncgjsd.di.module.ApproveRealNameModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.ApproveRealNameModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveNameContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ApproveNamePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.ApproveNamePresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.ApproveNamePresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.ApproveRealNameActivity;
import com.cydetia.view.ncgjsd.ui.activity.ApproveRealNameActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApproveRealNameComponent implements ApproveRealNameComponent {
  /**
   * The presenter factory uses this to set the presenter's injected members from the CA service
   * and bike context providers.
   */
  private MembersInjector<ApproveNamePresenter> approveNamePresenterMembersInjector;

  private Provider<CaService> getCaServiceProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<ApproveNamePresenter> approveNamePresenterProvider;

  private MembersInjector<ApproveRealNameActivity> approveRealNameActivityMembersInjector;

  private Provider<CertifyWebAPIContext> getCertifyWebApiContextProvider;

  private Provider<CertifyService> getCertifyServiceProvider;

  private Provider<ApproveNameContract.Model> provideModelProvider;

  private Provider<ApproveNameContract.View> provideViewProvider;

  private Provider<Toast> getToastProvider;

  /**
   * Construction is private, so instances come only from Builder.build(), which has already
   * checked that both inputs are set.
   */
  private DaggerApproveRealNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call receives a provider field's value at that moment. Every provider must
   * therefore be assigned before a later step passes it on. Moving a step above the assignment it
   * depends on would hand over null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getCaServiceProvider = new GetCaServiceProvider(builder.appComponent);

    this.getBikecaWebApiContextProvider =
        new GetBikecaWebApiContextProvider(builder.appComponent);

    this.approveNamePresenterMembersInjector =
        ApproveNamePresenter_MembersInjector.create(getCaServiceProvider, getBikecaWebApiContextProvider);

    this.getCertifyWebApiContextProvider =
        new GetCertifyWebApiContextProvider(builder.appComponent);

    this.getCertifyServiceProvider = new GetCertifyServiceProvider(builder.appComponent);

    // The model depends only on the certify pair, not on the CA service or bike context used for
    // the presenter's members.
    this.provideModelProvider =
        ApproveRealNameModule_ProvideModelFactory.create(builder.approveRealNameModule, getCertifyWebApiContextProvider, getCertifyServiceProvider);

    this.provideViewProvider =
        ApproveRealNameModule_ProvideViewFactory.create(builder.approveRealNameModule);

    // Needs the members injector, model and view providers all assigned above.
    this.approveNamePresenterProvider =
        ApproveNamePresenter_Factory.create(approveNamePresenterMembersInjector, provideModelProvider, provideViewProvider);

    this.getToastProvider = new GetToastProvider(builder.appComponent);

    // Comes last because it needs both the presenter provider and the Toast provider.
    this.approveRealNameActivityMembersInjector =
        ApproveRealNameActivity_MembersInjector.create(approveNamePresenterProvider, getToastProvider);
  }

  @Override
  public void inject(ApproveRealNameActivity approveRealNameActivity) {
    approveRealNameActivityMembersInjector.injectMembers(approveRealNameActivity);
  }

  /**
   * Both setters must be called before build(). Each setter throws NullPointerException on null at
   * once, and calling one twice keeps the last value.
   */
  public static final class Builder {
    private ApproveRealNameModule approveRealNameModule;

    private AppComponent appComponent;

    private Builder() {}

    public ApproveRealNameComponent build() {
      // A missing input fails here with an IllegalStateException naming the unset type, instead of
      // surfacing later as a null inside a provider.
      if (approveRealNameModule == null) {
        throw new IllegalStateException(
            ApproveRealNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApproveRealNameComponent(this);
    }

    public Builder approveRealNameModule(ApproveRealNameModule approveRealNameModule) {
      this.approveRealNameModule = Preconditions.checkNotNull(approveRealNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getCaService() to Provider. Each get() asks AppComponent again rather than
   * caching, so whether instances repeat depends on AppComponent. A null result throws
   * NullPointerException with the given message.
   */
  private static class GetCaServiceProvider implements Provider<CaService> {
    private final AppComponent appComponent;

    GetCaServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CaService get() {
      return Preconditions.checkNotNull(
          appComponent.getCaService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as GetCaServiceProvider, for the bike web-API context.
   */
  private static class GetBikecaWebApiContextProvider implements Provider<BikecaWebAPIContext> {
    private final AppComponent appComponent;

    GetBikecaWebApiContextProvider(AppComponent appComponent) {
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
   * Same pattern, for the certify web-API context.
   */
  private static class GetCertifyWebApiContextProvider implements Provider<CertifyWebAPIContext> {
    private final AppComponent appComponent;

    GetCertifyWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CertifyWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getCertifyWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the certify service.
   */
  private static class GetCertifyServiceProvider implements Provider<CertifyService> {
    private final AppComponent appComponent;

    GetCertifyServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CertifyService get() {
      return Preconditions.checkNotNull(
          appComponent.getCertifyService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the Toast shown by the activity.
   */
  private static class GetToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    GetToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
