/*
 * Builds the object graph for RedPackageActivity from a RedPackageModule and an AppComponent,
 * which must both be given to the Builder before build(). The constructor runs initialize() once
 * to wire the providers. CouponService, BizcoupWebAPIContext and Toast come from the AppComponent.
 * The module turns the first two into the contract model and also supplies the view, and both feed
 * the presenter factory. inject() then fills the activity with a presenter and a Toast from that
 * chain.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.module.RedPackageModule;
import com.cydetia.view.ncgjsd.di.module.RedPackageModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.RedPackageModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RedPackageContract;
import com.cydetia.view.ncgjsd.mvp.presenters.RedPackagePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.RedPackagePresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.RedPackageActivity;
import com.cydetia.view.ncgjsd.ui.activity.RedPackageActivity_MembersInjector;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRedPackageComponent implements RedPackageComponent {
  private Provider<CouponService> getCouponServiceProvider;

  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

  private Provider<RedPackageContract.Model> providerModelProvider;

  private Provider<RedPackageContract.View> providerViewProvider;

  private Provider<RedPackagePresenter> redPackagePresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<RedPackageActivity> redPackageActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), after both inputs have been checked.
   */
  private DaggerRedPackageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider copies builder.appComponent when initialize runs, so later Builder changes
    // never reach it. Each get() asks the AppComponent again and turns a null result into a
    // NullPointerException carrying the message below.
    this.getCouponServiceProvider =
        new Factory<CouponService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CouponService get() {
            return Preconditions.checkNotNull(
                appComponent.getCouponService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getBizCoupWebApiContextProvider =
        new Factory<BizcoupWebAPIContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BizcoupWebAPIContext get() {
            return Preconditions.checkNotNull(
                appComponent.getBizCoupWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The two bridge providers above must already be assigned here, because create() keeps the
    // provider objects it is given at this moment; a null field would only fail later, when get()
    // is called.
    this.providerModelProvider =
        RedPackageModule_ProviderModelFactory.create(
            builder.redPackageModule,
            getCouponServiceProvider,
            getBizCoupWebApiContextProvider);

    this.providerViewProvider =
        RedPackageModule_ProviderViewFactory.create(builder.redPackageModule);

    // A no-op injector is used because the presenter receives nothing by field injection, only the
    // model and view through its factory.
    this.redPackagePresenterProvider =
        RedPackagePresenter_Factory.create(
            MembersInjectors.<RedPackagePresenter>noOp(),
            providerModelProvider,
            providerViewProvider);

    this.getToastProvider =
        new Factory<Toast>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Toast get() {
            return Preconditions.checkNotNull(
                appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This is the last wiring step, after both the presenter and Toast providers exist; inject()
    // relies on this field alone.
    this.redPackageActivityMembersInjector =
        RedPackageActivity_MembersInjector.create(redPackagePresenterProvider, getToastProvider);
  }

  @Override
  public void inject(RedPackageActivity redPackageActivity) {
    redPackageActivityMembersInjector.injectMembers(redPackageActivity);
  }

  public static final class Builder {
    private RedPackageModule redPackageModule;

    private AppComponent appComponent;

    private Builder() {}

    public RedPackageComponent build() {
      // The module is checked before the AppComponent, so when neither is set the message names
      // RedPackageModule.
      if (redPackageModule == null) {
        throw new IllegalStateException(RedPackageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRedPackageComponent(this);
    }

    public Builder redPackageModule(RedPackageModule redPackageModule) {
      // Null is refused here with a NullPointerException and the field keeps its previous value,
      // so build() reports a missing module only when this setter was never called successfully.
      this.redPackageModule = Preconditions.checkNotNull(redPackageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
