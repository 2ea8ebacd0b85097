/*
 * Wires the dependencies of a MemberCenterActivity. A Builder collects a MemberCenterModule and an
 * AppComponent, initialize runs once from the private constructor, and inject fills an activity's
 * members. A BizcoupWebAPIContext and a CouponService from the AppComponent feed the module's
 * model factory. The model and view providers feed the presenter factory with a no-op members
 * injector. The resulting presenter provider, plus a Toast provider, feeds the activity injector.
 * The wrappers call the AppComponent only inside get, not when they are constructed.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.module.MemberCenterModule;
import com.cydetia.view.ncgjsd.di.module.MemberCenterModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.MemberCenterModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MemberCenterContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MemberCenterPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.MemberCenterPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.MemberCenterActivity;
import com.cydetia.view.ncgjsd.ui.activity.MemberCenterActivity_MembersInjector;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberCenterComponent implements MemberCenterComponent {
  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

  private Provider<CouponService> getCouponServiceProvider;

  private Provider<MemberCenterContract.Model> providerModelProvider;

  private Provider<MemberCenterContract.View> providerViewProvider;

  private Provider<MemberCenterPresenter> memberCenterPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<MemberCenterActivity> memberCenterActivityMembersInjector;

  private DaggerMemberCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both AppComponent wrappers must exist before the model factory captures them. Swapping the
   * order would pass the factory null.
   */
  private void initialize(final Builder builder) {
    this.getBizCoupWebApiContextProvider =
        new BizCoupWebApiContextProvider(builder.appComponent);
    this.getCouponServiceProvider = new CouponServiceProvider(builder.appComponent);
    // The model factory takes the context provider before the coupon service provider.
    this.providerModelProvider =
        MemberCenterModule_ProviderModelFactory.create(
            builder.memberCenterModule, getBizCoupWebApiContextProvider, getCouponServiceProvider);
    this.providerViewProvider =
        MemberCenterModule_ProviderViewFactory.create(builder.memberCenterModule);
    // With the no-op members injector, this component injects nothing into the presenter's
    // members. The factory receives only the model and view providers besides it.
    this.memberCenterPresenterProvider =
        MemberCenterPresenter_Factory.create(
            MembersInjectors.<MemberCenterPresenter>noOp(), providerModelProvider, providerViewProvider);
    this.getToastProvider = new ToastProvider(builder.appComponent);
    this.memberCenterActivityMembersInjector =
        MemberCenterActivity_MembersInjector.create(memberCenterPresenterProvider, getToastProvider);
  }

  /**
   * Fills the activity's members from the presenter and Toast providers built in initialize.
   */
  @Override
  public void inject(MemberCenterActivity memberCenterActivity) {
    memberCenterActivityMembersInjector.injectMembers(memberCenterActivity);
  }

  public static final class Builder {
    private MemberCenterModule memberCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when the module or the AppComponent is
     * unset, checking the module first.
     */
    public MemberCenterComponent build() {
      if (memberCenterModule == null) {
        throw new IllegalStateException(MemberCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberCenterComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, and calling again overwrites the stored
     * module.
     */
    public Builder memberCenterModule(MemberCenterModule memberCenterModule) {
      this.memberCenterModule = Preconditions.checkNotNull(memberCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls getBizCoupWebApiContext on each get without caching. It throws NullPointerException with
   * the message below when the result is null.
   */
  private static class BizCoupWebApiContextProvider implements Provider<BizcoupWebAPIContext> {
    private final AppComponent appComponent;

    BizCoupWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizcoupWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBizCoupWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached lookup for CouponService, failing on a null result.
   */
  private static class CouponServiceProvider implements Provider<CouponService> {
    private final AppComponent appComponent;

    CouponServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CouponService get() {
      return Preconditions.checkNotNull(
          appComponent.getCouponService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getToast on every get and throws NullPointerException if it returns null.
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
