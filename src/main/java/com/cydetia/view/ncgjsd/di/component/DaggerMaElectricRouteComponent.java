/*
 * Wires the dependencies of a MaElectricFragment. A Builder collects a MaElectricRouteModule and
 * an AppComponent, initialize runs once from the private constructor, and inject fills a
 * fragment's members. The MscWebAPIContext and MscService come from the AppComponent and feed the
 * module's model factory. The model and view providers then feed the presenter factory along with
 * a no-op members injector. Only the presenter provider reaches the fragment injector, so no Toast
 * is wired here.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.module.MaElectricRouteModule;
import com.cydetia.view.ncgjsd.di.module.MaElectricRouteModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.MaElectricRouteModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MaElectricRouteContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MaElectricRoutePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.MaElectricRoutePresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.MaElectricFragment;
import com.cydetia.view.ncgjsd.ui.activity.MaElectricFragment_MembersInjector;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaElectricRouteComponent implements MaElectricRouteComponent {
    private Provider<MaElectricRouteContract.Model> providerModelProvider;

    private Provider<MscWebAPIContext> getMscWebAPIContextProvider;

    private Provider<MscService> getMscServiceProvider;

    private Provider<MaElectricRouteContract.View> providerViewProvider;

    private MembersInjector<MaElectricFragment> maElectricFragmentMembersInjector;

    private Provider<MaElectricRoutePresenter> maElectricRoutePresenterProvider;

    private DaggerMaElectricRouteComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The two Msc wrappers are created first because the model factory captures them, and this
     * factory takes the context before the service. Moving either assignment below the factory
     * would pass it null.
     */
    private void initialize(final Builder builder) {
        this.getMscWebAPIContextProvider = new MscWebAPIContextProvider(builder.appComponent);
        this.getMscServiceProvider = new MscServiceProvider(builder.appComponent);
        this.providerModelProvider =
                MaElectricRouteModule_ProviderModelFactory.create(
                        builder.maElectricRouteModule, getMscWebAPIContextProvider, getMscServiceProvider);
        this.providerViewProvider =
                MaElectricRouteModule_ProviderViewFactory.create(builder.maElectricRouteModule);
        // Because of the no-op members injector, the presenter receives no member injection from
        // this component.
        this.maElectricRoutePresenterProvider =
                MaElectricRoutePresenter_Factory.create(
                        MembersInjectors.<MaElectricRoutePresenter>noOp(),
                        providerModelProvider,
                        providerViewProvider);
        // Unlike the activity injectors, this one takes only the presenter provider.
        this.maElectricFragmentMembersInjector =
                MaElectricFragment_MembersInjector.create(maElectricRoutePresenterProvider);
    }

    /**
     * Fills the fragment's members from the presenter provider. A component is only reachable
     * through Builder.build, so the module and AppComponent are already set.
     */
    @Override
    public void inject(MaElectricFragment maEMCarFragment) {
        maElectricFragmentMembersInjector.injectMembers(maEMCarFragment);
    }

    public static final class Builder {
        private MaElectricRouteModule maElectricRouteModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when the module or the AppComponent is unset, checking the
         * module first. The setters below already reject null, so only a setter that was never
         * called reaches these checks.
         */
        public MaElectricRouteComponent build() {
            if (maElectricRouteModule == null) {
                throw new IllegalStateException(
                        MaElectricRouteModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMaElectricRouteComponent(this);
        }

        /**
         * Passing null throws NullPointerException, and a repeated call replaces the stored
         * module.
         */
        public Builder maElectricRouteModule(MaElectricRouteModule maElectricRouteModule) {
            this.maElectricRouteModule = Preconditions.checkNotNull(maElectricRouteModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Asks the AppComponent for the context on each get without caching it. It throws
     * NullPointerException with the message below if the result is null.
     */
    private static class MscWebAPIContextProvider implements Provider<MscWebAPIContext> {
        private final AppComponent appComponent;

        MscWebAPIContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MscWebAPIContext get() {
            return Preconditions.checkNotNull(
                    appComponent.getMscWebAPIContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached lookup for MscService, and a null from getMscService fails fast.
     */
    private static class MscServiceProvider implements Provider<MscService> {
        private final AppComponent appComponent;

        MscServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MscService get() {
            return Preconditions.checkNotNull(
                    appComponent.getMscService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
