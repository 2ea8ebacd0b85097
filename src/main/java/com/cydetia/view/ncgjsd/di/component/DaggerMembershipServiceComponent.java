/*
 * Wires the dependencies of MembershipServiceActivity. A Builder collects a
 * MembershipServiceModule and an AppComponent, and build() checks that both are present. The
 * constructor then runs initialize once to chain the providers. CaService, BikecaWebAPIContext and
 * Toast come from AppComponent through small Provider wrappers. The module turns the first two
 * into the Model and supplies the View, and the presenter factory joins Model and View. inject()
 * hands the activity to a members injector built from the presenter and Toast providers.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.module.MembershipServiceModule;
import com.cydetia.view.ncgjsd.di.module.MembershipServiceModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.MembershipServiceModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MembershipServiceContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MembershipServicePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.MembershipServicePresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.MembershipServiceActivity;
import com.cydetia.view.ncgjsd.ui.activity.MembershipServiceActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMembershipServiceComponent implements MembershipServiceComponent {
  /**
   * Each provider field is set once, inside initialize, and is never reassigned; the members
   * injector keeps these providers for every later inject call.
   */
  private Provider<CaService> getCaServiceProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<MembershipServiceContract.Model> providerModelProvider;

  private Provider<MembershipServiceContract.View> providerViewProvider;

  private Provider<MembershipServicePresenter> membershipServicePresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<MembershipServiceActivity> membershipServiceActivityMembersInjector;

  private DaggerMembershipServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call takes the field values as they are at that moment. The
   * CaService and BikecaWebAPIContext wrappers must exist before the model factory is built, and
   * the presenter provider before the members injector, or those factories would hold null
   * providers.
   */
  private void initialize(final Builder builder) {

    this.getCaServiceProvider = new CaServiceProvider(builder.appComponent);

    this.getBikecaWebApiContextProvider = new BikecaWebApiContextProvider(builder.appComponent);

    this.providerModelProvider =
        MembershipServiceModule_ProviderModelFactory.create(
            builder.membershipServiceModule,
            getCaServiceProvider,
            getBikecaWebApiContextProvider);

    this.providerViewProvider =
        MembershipServiceModule_ProviderViewFactory.create(builder.membershipServiceModule);

    // With MembersInjectors.noOp() the presenter gets nothing beyond its constructor arguments,
    // which are the Model and View providers.
    this.membershipServicePresenterProvider =
        MembershipServicePresenter_Factory.create(
            MembersInjectors.<MembershipServicePresenter>noOp(),
            providerModelProvider,
            providerViewProvider);

    this.getToastProvider = new ToastProvider(builder.appComponent);

    this.membershipServiceActivityMembersInjector =
        MembershipServiceActivity_MembersInjector.create(
            membershipServicePresenterProvider, getToastProvider);
  }

  @Override
  public void inject(MembershipServiceActivity activity) {
    membershipServiceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MembershipServiceModule membershipServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. For example, builder().appComponent(app).build() with no module
     * throws IllegalStateException whose message is MembershipServiceModule's canonical name plus
     * " must be set". The module is checked first, so it is the one reported when both are
     * missing.
     */
    public MembershipServiceComponent build() {
      if (membershipServiceModule == null) {
        throw new IllegalStateException(
            MembershipServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMembershipServiceComponent(this);
    }

    /**
     * Null is refused here with NullPointerException, so build() sees null only for a setter that
     * was never called; calling a setter twice keeps the later value.
     */
    public Builder membershipServiceModule(MembershipServiceModule membershipServiceModule) {
      this.membershipServiceModule = Preconditions.checkNotNull(membershipServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * None of the AppComponent wrappers keeps an instance of its own. Each get() asks AppComponent
   * again, and a null answer becomes a NullPointerException with the message shown instead of
   * reaching the model or the activity.
   */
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
