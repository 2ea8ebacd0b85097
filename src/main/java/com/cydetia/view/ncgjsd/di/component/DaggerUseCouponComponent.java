/*
 * Supplies CanUseMoneyTicketFragment with a CouponPresenter. The Builder needs a CouponModule and
 * an AppComponent. From the AppComponent come a BizcoupWebAPIContext and a CouponService, through
 * providers that reject null. The module's model factory combines them, and the presenter factory
 * adds the module's view. inject hands only the presenter provider to the fragment's members
 * injector; no Toast is wired here.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.module.CouponModule;
import com.cydetia.view.ncgjsd.di.module.CouponModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.CouponModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CouponContract;
import com.cydetia.view.ncgjsd.mvp.presenters.CouponPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.CouponPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.fragment.CanUseMoneyTicketFragment;
import com.cydetia.view.ncgjsd.ui.fragment.CanUseMoneyTicketFragment_MembersInjector;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUseCouponComponent implements UseCouponComponent {
    private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;

    private Provider<CouponService> getCouponServiceProvider;

    private Provider<CouponContract.View> provideViewProvider;

    private Provider<CouponContract.Model> provideModelProvider;

    private MembersInjector<CanUseMoneyTicketFragment> canUseMoneyTicketFragmentMembersInjector;

    private Provider<CouponPresenter> couponPresenterProvider;

    private DaggerUseCouponComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order. The two adapters come before the model factory,
     * model and view before the presenter factory, and the fragment injector last. Any reordering
     * would hand a still-null field to a create call.
     */
    @SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

        this.getBizCoupWebApiContextProvider =
                new GetBizCoupWebApiContextProvider(builder.appComponent);

        this.getCouponServiceProvider = new GetCouponServiceProvider(builder.appComponent);

        this.provideModelProvider =
                CouponModule_ProvideModelFactory.create(
                        builder.couponModule, getBizCoupWebApiContextProvider, getCouponServiceProvider);

        this.provideViewProvider = CouponModule_ProvideViewFactory.create(builder.couponModule);

        // The no-op members injector means the presenter gets only its model and view, with no
        // further fields set after creation.
        this.couponPresenterProvider =
                CouponPresenter_Factory.create(
                        MembersInjectors.<CouponPresenter>noOp(), provideModelProvider, provideViewProvider);

        // The fragment's only input from this component is the presenter provider.
        this.canUseMoneyTicketFragmentMembersInjector =
                CanUseMoneyTicketFragment_MembersInjector.create(couponPresenterProvider);
    }

    /**
     * Sets the fragment's injected members. A null from getCouponService or
     * getBizCoupWebApiContext on the AppComponent surfaces here as a NullPointerException.
     */
    @Override
    public void inject(CanUseMoneyTicketFragment canUseMoneyTicketFragment) {
        canUseMoneyTicketFragmentMembersInjector.injectMembers(canUseMoneyTicketFragment);
    }

    public static final class Builder {
        private CouponModule couponModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Checks couponModule before appComponent and throws IllegalStateException naming
         * whichever is missing first; otherwise it returns a new component.
         */
        public UseCouponComponent build() {
            if (couponModule == null) {
                throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUseCouponComponent(this);
        }

        /**
         * Null is refused at once by Preconditions, and calling it again replaces the module.
         */
        public Builder couponModule(CouponModule couponModule) {
            this.couponModule = Preconditions.checkNotNull(couponModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls the AppComponent getter on every get() without storing the result. A null answer
     * raises NullPointerException with the fixed message, and the Bizcoup adapter below does the
     * same.
     */
    private static class GetCouponServiceProvider implements Provider<CouponService> {
        private final AppComponent appComponent;

        GetCouponServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CouponService get() {
            return Preconditions.checkNotNull(
            		appComponent.getCouponService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetBizCoupWebApiContextProvider implements Provider<BizcoupWebAPIContext> {
        private final AppComponent appComponent;

        GetBizCoupWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizcoupWebAPIContext get() {
            return Preconditions.checkNotNull(
            		appComponent.getBizCoupWebApiContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
