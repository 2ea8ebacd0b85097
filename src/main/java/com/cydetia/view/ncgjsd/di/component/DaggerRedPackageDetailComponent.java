/*
 * Builds the object graph for DetailFragment from a RedPackageDetailModule and an AppComponent
 * collected by the Builder; build() refuses to continue if either is missing. initialize() adapts
 * the AppComponent's CouponService and BizcoupWebAPIContext into providers and passes them to the
 * module's model factory. It adds the module's view provider and combines both in the
 * DetailPresenter factory. inject() gives the fragment a presenter from that chain; it receives no
 * Toast or other AppComponent value directly.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.module.RedPackageDetailModule;
import com.cydetia.view.ncgjsd.di.module.RedPackageDetailModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.RedPackageDetailModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.DetailContract;
import com.cydetia.view.ncgjsd.mvp.presenters.DetailPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.DetailPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.fragment.DetailFragment;
import com.cydetia.view.ncgjsd.ui.fragment.DetailFragment_MembersInjector;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRedPackageDetailComponent implements RedPackageDetailComponent {
  private Provider<CouponService> getCouponServiceProvider;

  private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

  private Provider<DetailContract.Model> providerModelProvider;

  private Provider<DetailContract.View> providerViewProvider;

  private Provider<DetailPresenter> detailPresenterProvider;

  private MembersInjector<DetailFragment> detailFragmentMembersInjector;

  private DaggerRedPackageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider holds the AppComponent captured when initialize runs; every get() delegates to
    // it again and throws a NullPointerException if it returns null.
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

    // This must come after both bridge providers, since create() stores the provider references it
    // receives now; reordering would hand it null fields.
    this.providerModelProvider =
        RedPackageDetailModule_ProviderModelFactory.create(
            builder.redPackageDetailModule,
            getCouponServiceProvider,
            getBizCoupWebApiContextProvider);

    this.providerViewProvider =
        RedPackageDetailModule_ProviderViewFactory.create(builder.redPackageDetailModule);

    // The presenter has no injected fields, so a no-op injector is passed and all its inputs
    // arrive as constructor arguments from the model and view providers.
    this.detailPresenterProvider =
        DetailPresenter_Factory.create(
            MembersInjectors.<DetailPresenter>noOp(), providerModelProvider, providerViewProvider);

    // The fragment only receives the presenter provider. Because none of these providers caches,
    // each inject() draws a new presenter, model and view.
    this.detailFragmentMembersInjector =
        DetailFragment_MembersInjector.create(detailPresenterProvider);
  }

  @Override
  public void inject(DetailFragment detailFragment) {
    detailFragmentMembersInjector.injectMembers(detailFragment);
  }

  public static final class Builder {
    private RedPackageDetailModule redPackageDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public RedPackageDetailComponent build() {
      // The module is checked before the AppComponent, so with both missing only the module's name
      // appears in the exception.
      if (redPackageDetailModule == null) {
        throw new IllegalStateException(
            RedPackageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRedPackageDetailComponent(this);
    }

    public Builder redPackageDetailModule(RedPackageDetailModule redPackageDetailModule) {
      // A null argument throws a NullPointerException at once, so a null module is caught here
      // rather than in build().
      this.redPackageDetailModule = Preconditions.checkNotNull(redPackageDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
