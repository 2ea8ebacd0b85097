/*
 * Wires BindCardActivity for Dagger injection from a BindCardModule and an AppComponent. Four
 * adapter providers forward to AppComponent for the bike web-API context, CA service, certify
 * web-API context and certify service. The bike context and CA service providers are shared by the
 * presenter's members injector and the model factory, which also takes the certify pair. A
 * presenter factory joins these with the module's view. inject hands the activity to a members
 * injector that pulls that presenter and a Toast.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.module.BindCardModule;
import com.cydetia.view.ncgjsd.di.module.BindCardModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.BindCardModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindCardContract;
import com.cydetia.view.ncgjsd.mvp.presenters.BindCardPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.BindCardPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.BindCardPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.BindCardActivity;
import com.cydetia.view.ncgjsd.ui.activity.BindCardActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindCardComponent implements BindCardComponent {
  /**
   * The presenter factory uses this to set the presenter's bike context and CA service members.
   */
  private MembersInjector<BindCardPresenter> bindCardPresenterMembersInjector;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<CertifyWebAPIContext> getCertifyWebApiContextProvider;

  private Provider<CertifyService> getCertifyServiceProvider;

  private Provider<BindCardContract.Model> provideModelProvider;

  private Provider<BindCardContract.View> provideViewProvider;

  private Provider<BindCardPresenter> bindCardPresenterProvider;

  private MembersInjector<BindCardActivity> bindCardActivityMembersInjector;

  private Provider<Toast> getToastProvider;

  /**
   * Reached only through Builder.build(), so both inputs are known to be non-null here.
   */
  private DaggerBindCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call receives a provider field's current value, so the adapters must be assigned
   * before the members injector and model factory use them. Both of those must be assigned before
   * the presenter factory, and the presenter and Toast providers before the activity injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getBikecaWebApiContextProvider =
        new GetBikecaWebApiContextProvider(builder.appComponent);

    this.getCaServiceProvider = new GetCaServiceProvider(builder.appComponent);

    // Arguments go bike context first, then CA service, the reverse of the approve-real-name
    // component. They must follow the parameter order of this create().
    this.bindCardPresenterMembersInjector =
        BindCardPresenter_MembersInjector.create(getBikecaWebApiContextProvider, getCaServiceProvider);

    this.getCertifyWebApiContextProvider =
        new GetCertifyWebApiContextProvider(builder.appComponent);

    this.getCertifyServiceProvider = new GetCertifyServiceProvider(builder.appComponent);

    // The same two adapter instances given to the presenter's members injector are passed again
    // here. The model and the presenter therefore read the bike context and CA service through one
    // adapter each.
    this.provideModelProvider =
        BindCardModule_ProvideModelFactory.create(
        builder.bindCardModule, getBikecaWebApiContextProvider, getCaServiceProvider,
                getCertifyWebApiContextProvider, getCertifyServiceProvider);

    this.provideViewProvider = BindCardModule_ProvideViewFactory.create(builder.bindCardModule);

    // Needs the members injector, model and view providers all assigned above.
    this.bindCardPresenterProvider =
        BindCardPresenter_Factory.create(
            bindCardPresenterMembersInjector, provideModelProvider, provideViewProvider);

    this.getToastProvider = new GetToastProvider(builder.appComponent);

    // Comes last because it needs both the presenter provider and the Toast provider.
    this.bindCardActivityMembersInjector =
        BindCardActivity_MembersInjector.create(bindCardPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(BindCardActivity bindCardActivity) {
    bindCardActivityMembersInjector.injectMembers(bindCardActivity);
  }

  /**
   * Both setters must be called before build(). Each setter throws NullPointerException on null,
   * and a repeated call keeps the last value.
   */
  public static final class Builder {
    private BindCardModule bindCardModule;

    private AppComponent appComponent;

    private Builder() {}

    public BindCardComponent build() {
      // A missing input fails here with an IllegalStateException naming the unset type, not later
      // as a null inside a provider.
      if (bindCardModule == null) {
        throw new IllegalStateException(BindCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindCardComponent(this);
    }

    public Builder bindCardModule(BindCardModule bindCardModule) {
      this.bindCardModule = Preconditions.checkNotNull(bindCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.getBikecaWebApiContext() on every get() without caching, and throws
   * NullPointerException with the given message if it returns null.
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
   * Same pattern, for the CA service.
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
