/*
 * Wires the pay-business screens to their presenter, model and view by building a fixed graph of
 * providers from a PayBusinessModule and an AppComponent. The Builder must receive both before
 * build succeeds, and the constructor then runs initialize once, creating every provider and
 * injector in dependency order. Each inject call hands the activity to its members injector, which
 * draws on a presenter provider shared by both activities. That provider pulls a model and a view
 * from the module factories, and the model draws web API contexts and services from AppComponent
 * through small adapter providers that reject null results.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.di.module.PayBusinessModule;
import com.cydetia.view.ncgjsd.di.module.PayBusinessModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.PayBusinessModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayBusinessContract;
import com.cydetia.view.ncgjsd.mvp.presenters.PayBusinessPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.PayBusinessPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.PayBusinessPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.PayBusinessActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayBusinessActivity_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.StudentFreeCaseActivity;
import com.cydetia.view.ncgjsd.ui.activity.StudentFreeCaseActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayBusinessComponent implements PayBusinessComponent {
  /**
   * All fields are set once inside initialize and never reassigned, so every inject call on one
   * component instance runs through the same chain of provider objects.
   */
  private MembersInjector<PayBusinessPresenter> payBusinessPresenterMembersInjector;

  private MembersInjector<PayBusinessActivity> payBusinessActivityMembersInjector;

  private MembersInjector<StudentFreeCaseActivity> studentFreeCaseActivityMembersInjector;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private Provider<PayBusinessPresenter> payBusinessPresenterProvider;

  private Provider<BizpayWebAPIContext> getBizpayWebApiContextProvider;

  private Provider<PayService> getPayServiceProvider;

  private Provider<CertifyWebAPIContext> getCertifyWebApiContextProvider;

  private Provider<CertifyService> getCertifyServiceProvider;

  private Provider<PayBusinessContract.Model> provideModelProvider;

  private Provider<Toast> getToastProvider;

  private Provider<PayBusinessContract.View> provideViewProvider;

  /**
   * Private so that only Builder.build can create an instance, and only after both inputs passed
   * its checks; initialize therefore reads builder fields without guarding against null.
   */
  private DaggerPayBusinessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call or constructor receives the current value of a field, not
   * the field itself, so a provider must be assigned before anything that takes it, otherwise null
   * would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter constructors only store appComponent and call none of its getters, so a null
    // result is caught by get during injection, not by build.
    this.getBikecaWebApiContextProvider = new BikecaWebApiContextProvider(builder.appComponent);

    this.getCaServiceProvider = new CaServiceProvider(builder.appComponent);

    // Shares the same Bikeca and Ca provider instances that the model factory receives below, so
    // both paths ask AppComponent through identical adapters.
    this.payBusinessPresenterMembersInjector =
        PayBusinessPresenter_MembersInjector.create(
            getBikecaWebApiContextProvider,
            getCaServiceProvider);

    this.getBizpayWebApiContextProvider = new BizpayWebApiContextProvider(builder.appComponent);

    this.getPayServiceProvider = new PayServiceProvider(builder.appComponent);

    this.getCertifyWebApiContextProvider =
        new CertifyWebApiContextProvider(builder.appComponent);

    this.getCertifyServiceProvider = new CertifyServiceProvider(builder.appComponent);

    // Takes the module plus six providers; no caching wrapper is put around it, so every get on
    // this provider goes back through the factory and its adapters.
    this.provideModelProvider =
        PayBusinessModule_ProvideModelFactory.create(
            builder.payBusinessModule,
            getBizpayWebApiContextProvider,
            getPayServiceProvider,
            getCertifyWebApiContextProvider,
            getCertifyServiceProvider,
            getBikecaWebApiContextProvider,
            getCaServiceProvider);

    // The view depends only on the module, so no AppComponent provider is involved.
    this.provideViewProvider =
        PayBusinessModule_ProvideViewFactory.create(builder.payBusinessModule);

    // Must come after the members injector, model and view providers are assigned, because all
    // three are passed by value here.
    this.payBusinessPresenterProvider =
        PayBusinessPresenter_Factory.create(
            payBusinessPresenterMembersInjector, provideModelProvider, provideViewProvider);

    this.getToastProvider = new ToastProvider(builder.appComponent);

    // Both activity injectors receive the same presenter and toast providers, so
    // PayBusinessActivity and StudentFreeCaseActivity are filled from one wiring.
    this.payBusinessActivityMembersInjector =
        PayBusinessActivity_MembersInjector.create(
            payBusinessPresenterProvider, getToastProvider);

    this.studentFreeCaseActivityMembersInjector =
        StudentFreeCaseActivity_MembersInjector.create(
            payBusinessPresenterProvider, getToastProvider);
  }

  /**
   * Example: injecting a PayBusinessActivity passes it to its members injector, which draws on the
   * presenter provider and the toast provider; the presenter path reaches the model factory, whose
   * adapters call six AppComponent getters, and the view factory, which uses only the module.
   */
  @Override
  public void inject(PayBusinessActivity activity) {
    payBusinessActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StudentFreeCaseActivity activity) {
    studentFreeCaseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PayBusinessModule payBusinessModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when neither input was set the exception names
     * PayBusinessModule; either missing input stops construction with IllegalStateException.
     */
    public PayBusinessComponent build() {
      if (payBusinessModule == null) {
        throw new IllegalStateException(
            PayBusinessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayBusinessComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull; calling the setter again simply
     * replaces the earlier module.
     */
    public Builder payBusinessModule(PayBusinessModule payBusinessModule) {
      this.payBusinessModule = Preconditions.checkNotNull(payBusinessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent getter to a Provider: each get calls the getter anew and throws with
   * the given message if it returned null. The other adapters below follow the same shape.
   */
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

  private static class BizpayWebApiContextProvider implements Provider<BizpayWebAPIContext> {
    private final AppComponent appComponent;

    BizpayWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizpayWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBizpayWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PayServiceProvider implements Provider<PayService> {
    private final AppComponent appComponent;

    PayServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PayService get() {
      return Preconditions.checkNotNull(
          appComponent.getPayService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CertifyWebApiContextProvider implements Provider<CertifyWebAPIContext> {
    private final AppComponent appComponent;

    CertifyWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CertifyWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getCertifyWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CertifyServiceProvider implements Provider<CertifyService> {
    private final AppComponent appComponent;

    CertifyServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CertifyService get() {
      return Preconditions.checkNotNull(
          appComponent.getCertifyService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the two activity injectors; the Toast is fetched from AppComponent at each get,
   * not held here.
   */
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
