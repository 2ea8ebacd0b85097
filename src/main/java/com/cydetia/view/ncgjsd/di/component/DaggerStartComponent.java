/*
 * Builds the object graph for StartActivity. A Builder collects a StartModule and an AppComponent,
 * and the private constructor wires a chain of Provider objects from them. inject(StartActivity)
 * then hands the activity its StartPresenter and Toast. Web API contexts and services come from
 * the AppComponent through small adapter providers that reject null: eight of them feed the
 * StartModule's model factory, and two more feed member injection of the presenter. The presenter
 * factory joins that injector with the module's model and view providers. The adapter providers
 * keep no result, so each get() asks the AppComponent again.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.module.StartModule;
import com.cydetia.view.ncgjsd.di.module.StartModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.StartModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.StartContract;
import com.cydetia.view.ncgjsd.mvp.presenters.StartPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.StartPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.StartPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.StartActivity;
import com.cydetia.view.ncgjsd.ui.activity.StartActivity_MembersInjector;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each built instance has its own set of providers, so two components share only what the
 * AppComponent and StartModule themselves hand out.
 */
@SuppressWarnings("all")
public final class DaggerStartComponent implements StartComponent {
    private Provider<CaService> getCaServiceProvider;

    private Provider<UUmService> getUUmServiceProvider;

    private Provider<StartContract.View> provideViewProvider;

    private Provider<Toast> getToastProvider;

    /**
     * Entry point used by inject; it needs both startPresenterProvider and getToastProvider, so it
     * is assigned last in initialize.
     */
    private MembersInjector<StartActivity> startActivityMembersInjector;

    private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

    private Provider<OmService> getOmServiceProvider;

    private Provider<MscService> getMscServiceProvider;

    private Provider<StartContract.Model> provideModelProvider;

    private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

    private Provider<BizlocWebAPIContext> getBizlocWebApiContextProvider;

    private Provider<LocationService> getLocationServiceProvider;

    /**
     * Delivers the BizlocWebAPIContext and LocationService to a StartPresenter by member
     * injection; these two never reach the model.
     */
    private MembersInjector<StartPresenter> startPresenterMembersInjector;

    private Provider<UumWebAPIContext> getUumWebApiContextProvider;

    private Provider<MscWebAPIContext> getMscWebAPIContextProvider;

    /**
     * Joins startPresenterMembersInjector with the module's model and view providers, so a
     * presenter from here comes with its Bizloc context and location service already set.
     */
    private Provider<StartPresenter> startPresenterProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already checked that both
     * dependencies are set; initialize reads them straight from the builder's fields.
     */
    private DaggerStartComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty Builder; both startModule and appComponent must be set before build()
     * succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns fields in dependency order. Each create call receives provider fields that must
     * already be assigned, so moving an assignment below its first use would pass null into that
     * factory. For example, startPresenterProvider needs startPresenterMembersInjector,
     * provideModelProvider and provideViewProvider to exist first.
     */
    @SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

        // The Bizloc context and location service are wired first because the presenter's members
        // injector, built just after, is their only consumer.
        this.getBizlocWebApiContextProvider =
                new GetBizlocWebApiContextProvider(builder.appComponent);

        this.getLocationServiceProvider =
                new GetLocationServiceProvider(builder.appComponent);

        this.startPresenterMembersInjector =
                StartPresenter_MembersInjector.create(
                		getBizlocWebApiContextProvider, getLocationServiceProvider);

        this.getBizOmWebApiContextProvider =
                new GetBizOmWebApiContextProvider(builder.appComponent);

        this.getOmServiceProvider =
                new GetOmServiceProvider(builder.appComponent);

        this.getBikecaWebApiContextProvider =
                new GetBikecaWebApiContextProvider(builder.appComponent);

        this.getCaServiceProvider = new GetCaServiceProvider(builder.appComponent);

        this.getMscWebAPIContextProvider =
                new GetMscWebApiContextProvider(builder.appComponent);

        this.getMscServiceProvider = new GetMscServiceProvider(builder.appComponent);

        this.getUumWebApiContextProvider =
                new GetUumWebApiContextProvider(builder.appComponent);

        this.getUUmServiceProvider = new GetUUmServiceProvider(builder.appComponent);

        // Passes the StartModule instance plus four context-and-service pairs, for Bizom, Bikeca,
        // Msc and Uum, in that argument order.
        this.provideModelProvider =
                StartModule_ProvideModelFactory.create(
                        builder.startModule,
                        getBizOmWebApiContextProvider,
                        getOmServiceProvider,
                        getBikecaWebApiContextProvider,
                        getCaServiceProvider,
                        getMscWebAPIContextProvider,
                        getMscServiceProvider,
                        getUumWebApiContextProvider,
                        getUUmServiceProvider);

        // The view depends on the module alone; it takes no input from the AppComponent.
        this.provideViewProvider = StartModule_ProvideViewFactory.create(builder.startModule);

        this.startPresenterProvider =
                StartPresenter_Factory.create(
                		startPresenterMembersInjector, provideModelProvider, provideViewProvider);

        // Not needed by the presenter chain; only the activity's members injector below uses it.
        this.getToastProvider = new GetToastProvider(builder.appComponent);

        this.startActivityMembersInjector = StartActivity_MembersInjector.create(startPresenterProvider,getToastProvider);
    }

    /**
     * Fills the activity's injected members from startPresenterProvider and getToastProvider. It
     * can throw NullPointerException when an AppComponent getter reached along the way returns
     * null.
     */
    @Override
    public void inject(StartActivity startActivity) {
        startActivityMembersInjector.injectMembers(startActivity);
    }

    public static final class Builder {
        private StartModule startModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Checks startModule before appComponent, so with neither set the exception names
         * StartModule. Each successful call creates a new component with fresh providers from the
         * same builder values.
         */
        public StartComponent build() {
            if (startModule == null) {
                throw new IllegalStateException(StartModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStartComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException from Preconditions rather than waiting
         * for build(). A second call replaces the earlier module, and the setter returns the
         * builder for chaining.
         */
        public Builder startModule(StartModule startModule) {
            this.startModule = Preconditions.checkNotNull(startModule);
            return this;
        }

        /**
         * Same null rule as startModule; the AppComponent is the source for every adapter provider
         * in this class.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

    /**
     * Adapts one AppComponent getter to a Provider. get() calls the getter anew each time, stores
     * nothing, and throws NullPointerException with the fixed message if the getter returns null.
     * The other Get...Provider classes below follow the same pattern for their own getter.
     */
    private static class GetUUmServiceProvider implements Provider<UUmService> {
        private final AppComponent appComponent;

        GetUUmServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UUmService get() {
            return Preconditions.checkNotNull(
            		appComponent.getUUmService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetUumWebApiContextProvider implements Provider<UumWebAPIContext> {
        private final AppComponent appComponent;

        GetUumWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UumWebAPIContext get() {
            return Preconditions.checkNotNull(
            		appComponent.getUumWebApiContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetMscServiceProvider implements Provider<MscService> {
        private final AppComponent appComponent;

        GetMscServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MscService get() {
            return Preconditions.checkNotNull(
            		appComponent.getMscService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetMscWebApiContextProvider implements Provider<MscWebAPIContext> {
        private final AppComponent appComponent;

        GetMscWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MscWebAPIContext get() {
            return Preconditions.checkNotNull(
            		appComponent.getMscWebAPIContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetCaServiceProvider implements Provider<CaService> {
        private final AppComponent appComponent;

        GetCaServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CaService get() {
            return Preconditions.checkNotNull(
            		appComponent.getCaService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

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

    private static class GetOmServiceProvider implements Provider<OmService> {
        private final AppComponent appComponent;

        GetOmServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OmService get() {
            return Preconditions.checkNotNull(
            		appComponent.getOmService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetBizOmWebApiContextProvider implements Provider<BizomWebAPIContext> {
        private final AppComponent appComponent;

        GetBizOmWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizomWebAPIContext get() {
            return Preconditions.checkNotNull(
            		appComponent.getBizOmWebApiContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Whether the activity gets a shared or a new Toast depends only on AppComponent.getToast(),
     * since this adapter stores nothing.
     */
    private static class GetToastProvider implements Provider<Toast> {
        private final AppComponent appComponent;

        GetToastProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Toast get() {
            return Preconditions.checkNotNull(
            		appComponent.getToast(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GetLocationServiceProvider implements Provider<LocationService> {
        private final AppComponent appComponent;

        GetLocationServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocationService get() {
            return Preconditions.checkNotNull(
            		appComponent.getLocationService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter's members injector, together with GetLocationServiceProvider.
     */
    private static class GetBizlocWebApiContextProvider implements Provider<BizlocWebAPIContext> {
        private final AppComponent appComponent;

        GetBizlocWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizlocWebAPIContext get() {
            return Preconditions.checkNotNull(
            		appComponent.getBizlocWebApiContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
