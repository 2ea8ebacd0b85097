/*
 * Builds what MyWalletActivity needs from an AppComponent and a MyWalletModule, the only inputs of
 * its Builder. initialize wraps four AppComponent exports (BizcoupWebAPIContext, CouponService,
 * CaService, BikecaWebAPIContext) as providers and passes all four to the module's wallet model
 * factory. The module also supplies the View, and the presenter factory joins Model and View.
 * inject() fills the activity from that presenter provider and a fifth wrapper for Toast.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.module.MyWalletModule;
import com.cydetia.view.ncgjsd.di.module.MyWalletModule_ProviderModelMyWalletModelFactory;
import com.cydetia.view.ncgjsd.di.module.MyWalletModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MyWalletContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MyWalletPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.MyWalletPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.MyWalletActivity;
import com.cydetia.view.ncgjsd.ui.activity.MyWalletActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyWalletComponent implements MyWalletComponent {
  private Provider<CaService> getCaServiceProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CouponService> getCouponServiceProvider;

  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

  private Provider<MyWalletContract.Model> providerModelMyWalletModelProvider;

  private Provider<MyWalletContract.View> providerViewProvider;

  private Provider<MyWalletPresenter> myWalletPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private DaggerMyWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: every wrapper must be assigned before a create call that receives it,
   * because create gets the field value at that moment. A wrapper moved below the model factory
   * would leave it with a null provider.
   */
  private void initialize(final Builder builder) {

    this.getBizCoupWebApiContextProvider = new BizCoupWebApiContextProvider(builder.appComponent);

    this.getCouponServiceProvider = new CouponServiceProvider(builder.appComponent);

    this.getCaServiceProvider = new CaServiceProvider(builder.appComponent);

    this.getBikecaWebApiContextProvider = new BikecaWebApiContextProvider(builder.appComponent);

    // The four providers go in the order the factory's create declares: coupon context, coupon
    // service, CaService, then the Bikeca context. This differs from the field declaration order
    // above, which has no effect on wiring.
    this.providerModelMyWalletModelProvider =
        MyWalletModule_ProviderModelMyWalletModelFactory.create(
            builder.myWalletModule,
            getBizCoupWebApiContextProvider,
            getCouponServiceProvider,
            getCaServiceProvider,
            getBikecaWebApiContextProvider);

    // The View provider depends only on the module, not on AppComponent.
    this.providerViewProvider = MyWalletModule_ProviderViewFactory.create(builder.myWalletModule);

    // noOp() skips field injection on the presenter, so its dependencies arrive only as the Model
    // and View providers passed here.
    this.myWalletPresenterProvider =
        MyWalletPresenter_Factory.create(
            MembersInjectors.<MyWalletPresenter>noOp(),
            providerModelMyWalletModelProvider,
            providerViewProvider);

    this.getToastProvider = new ToastProvider(builder.appComponent);

    // Built last, after the presenter and Toast providers it holds are assigned.
    this.myWalletActivityMembersInjector =
        MyWalletActivity_MembersInjector.create(myWalletPresenterProvider, getToastProvider);
  }

  /**
   * Each call injects the presenter and Toast into the given activity through the stored members
   * injector; the component can be reused across activity instances.
   */
  @Override
  public void inject(MyWalletActivity activity) {
    myWalletActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyWalletModule myWalletModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, setting only myWalletModule leaves appComponent null, so this throws
     * IllegalStateException with AppComponent's canonical name plus " must be set". Setting only
     * appComponent fails on the module check first.
     */
    public MyWalletComponent build() {
      if (myWalletModule == null) {
        throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException rather than deferring the failure to
     * build().
     */
    public Builder myWalletModule(MyWalletModule myWalletModule) {
      this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Five wrappers follow, all of the same shape. Each holds the AppComponent, calls the matching
   * getter on every get(), and turns a null result into a NullPointerException with the message
   * shown, so nothing is cached in the wrapper.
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

  private static class CouponServiceProvider implements Provider<CouponService> {
    private final AppComponent appComponent;

    CouponServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CouponService get() {
      return Preconditions.checkNotNull(
          appComponent.getCouponService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
