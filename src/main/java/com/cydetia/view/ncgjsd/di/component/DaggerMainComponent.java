/*
 * Assembles the objects the main screen needs and hands them to a MainBaseActivity. A Builder
 * collects a MainModule and an AppComponent, and build() rejects either one if it is missing. The
 * constructor then runs initialize, which wraps each AppComponent getter in a small Provider and
 * feeds those providers into factories for the MainContract model and view, a MainPresenter field
 * injector, a MainPresenter factory and finally a MainBaseActivity injector. After build(),
 * callers reach this graph through inject(). The nested provider classes read from the
 * AppComponent only inside get(), never when they are created.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.BusService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DeviceService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.module.MainModule;
import com.cydetia.view.ncgjsd.di.module.MainModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.MainModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MainContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MainPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.MainPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.MainPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.baseui.MainBaseActivity;
import com.cydetia.view.ncgjsd.ui.baseui.MainBaseActivity_MembersInjector;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    /**
     * Each Provider field holds one wrapper built in initialize. The same instance is handed to
     * every factory that needs that type, so getCaServiceProvider, for example, reaches both the
     * presenter injector and the model factory.
     */
    private Provider<CaService> getCaServiceProvider;
    private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;
    private Provider<LocationService> getLocationServiceProvider;
    private Provider<BizlocWebAPIContext> getBizlocWebApiContextProvider;
    private Provider<DingdWebAPIContext> getDingdWebAPIContextProvider;
    private Provider<DeviceService> getDeviceServiceProvider;
    private Provider<DeviceWebAPIContext> getDeviceWebAPIContextProvider;
    private Provider<Toast> getToastProvider;
    /**
     * Built from five providers: the Bizloc context, the location service, the Bikeca context, the
     * Ca service and the Dingd context. This class never uses it directly; it only passes it to
     * the presenter factory.
     */
    private MembersInjector<MainPresenter> mainPresenterMembersInjector;
    private Provider<BikebhtWebAPIContext> getBikebhtWebApiContextProvider;
    private Provider<BhtService> getBhtServiceProvider;
    private Provider<MopedcaWebAPIContext> getMopedcaWebApiContextProvider;
    private Provider<MopedService> getMopedServiceProvider;
    private Provider<UumWebAPIContext> getUumWebApiContextProvider;
    private Provider<UUmService> getUUmServiceProvider;
    private Provider<IotcaWebAPIContext> getIotcaWebAPIContextProvider;
    private Provider<IotService> getIotServiceProvider;
    private Provider<CloudposWebAPIContext> getCloudposWebAPIContextProvider;
    private Provider<BusService> getBusServiceProvider;
    private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;
    private Provider<OmService> getOmServiceProvider;
    private Provider<BizcoupWebAPIContext> getBizCoupWebApiContextProvider;
    private Provider<CouponService> getCouponServiceProvider;
    private Provider<ThirdpartyWebAPIContext> getThirdpartyWebAPIContextProvider;
    private Provider<ThirdPartyService> getThirdPartyServiceProvider;
    private Provider<MscWebAPIContext> getMscWebAPIContextProvider;
    private Provider<MscService> getMscServiceProvider;
    private Provider<MtWebAPIContext> getMtWebAPIContextProvider;
    private Provider<MtService> getMtServiceProvider;
    /**
     * The model and view providers come from MainModule factories. The model one is given 24 of
     * the AppComponent-backed providers.
     */
    private Provider<MainContract.Model> provideModelProvider;
    private Provider<MainContract.View> provideViewProvider;
    /**
     * Combines the presenter field injector with the model and view providers. The activity
     * injector draws its MainPresenter from here.
     */
    private Provider<MainPresenter> mainPresenterProvider;
    /**
     * The object inject() delegates to. It pairs mainPresenterProvider with the Toast provider.
     */
    private MembersInjector<MainBaseActivity> mainBaseActivityMembersInjector;

    /**
     * Private, so the only way in is Builder.build(), which has already checked that mainModule
     * and appComponent are set. That lets initialize read both builder fields without checking
     * them again.
     */
    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a fresh, empty Builder. Both mainModule(...) and appComponent(...) must be
     * called on it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called once, from the constructor, and assigns every field in dependency order. Each
     * create(...) call receives the current value of the fields passed to it, so a provider must
     * be assigned before any step that passes it on. Moving the Dingd assignment below the
     * presenter injector, for instance, would hand that injector a null provider.
     */
    private void initialize(final Builder builder) {
        // The first five wrappers are exactly the inputs of the presenter field injector built
        // right after them.
        this.getBizlocWebApiContextProvider = new BizlocWebAPIContextProvider(builder.appComponent);
        this.getLocationServiceProvider = new LocationServiceProvider(builder.appComponent);
        this.getBikecaWebApiContextProvider = new BikecaWebApiContextProvider(builder.appComponent);
        this.getCaServiceProvider = new CaServiceProvider(builder.appComponent);
        this.getDingdWebAPIContextProvider = new DingdWebAPIContextProvider(builder.appComponent);
        this.mainPresenterMembersInjector = MainPresenter_MembersInjector.create(getBizlocWebApiContextProvider, getLocationServiceProvider, getBikecaWebApiContextProvider, getCaServiceProvider, getDingdWebAPIContextProvider);
        // The remaining AppComponent wrappers are assigned mostly as context-then-service pairs,
        // and all of them feed the model factory below.
        this.getBikebhtWebApiContextProvider = new BikebhtWebApiContextProvider(builder.appComponent);
        this.getBhtServiceProvider = new BhtServiceProvider(builder.appComponent);
        this.getDeviceWebAPIContextProvider = new DeviceWebAPIContextProvider(builder.appComponent);
        this.getDeviceServiceProvider = new DeviceServiceProvider(builder.appComponent);
        this.getMopedcaWebApiContextProvider = new MopedcaWebApiContextProvider(builder.appComponent);
        this.getMopedServiceProvider = new MopedServiceProvider(builder.appComponent);
        this.getUumWebApiContextProvider = new UumWebApiContextProvider(builder.appComponent);
        this.getUUmServiceProvider = new UUmServiceProvider(builder.appComponent);
        this.getIotcaWebAPIContextProvider = new IotcaWebAPIContextProvider(builder.appComponent);
        this.getIotServiceProvider = new IotServiceProvider(builder.appComponent);
        this.getCloudposWebAPIContextProvider = new CloudposWebAPIContextProvider(builder.appComponent);
        this.getBusServiceProvider = new BusServiceProvider(builder.appComponent);
        this.getBizOmWebApiContextProvider = new BizOmWebApiContextProvider(builder.appComponent);
        this.getOmServiceProvider = new OmServiceProvider(builder.appComponent);
        this.getBizCoupWebApiContextProvider = new BizCoupWebApiContextProvider(builder.appComponent);
        this.getCouponServiceProvider = new CouponServiceProvider(builder.appComponent);
        this.getThirdpartyWebAPIContextProvider = new ThirdpartyWebAPIContextProvider(builder.appComponent);
        this.getThirdPartyServiceProvider = new ThirdPartyServiceProvider(builder.appComponent);
        this.getMscWebAPIContextProvider = new MscWebAPIContextProvider(builder.appComponent);
        this.getMscServiceProvider = new MscServiceProvider(builder.appComponent);
        this.getMtWebAPIContextProvider = new MtWebAPIContextProvider(builder.appComponent);
        this.getMtServiceProvider = new MtServiceProvider(builder.appComponent);
        // The factory receives mainModule, then 24 providers in the order it declares them, mostly
        // a web-API context followed by its matching service. The Cloudpos context is followed by
        // the bus service instead. The Bikeca context and Ca service providers reused here are the
        // same instances given to the presenter injector.
        this.provideModelProvider = MainModule_ProvideModelFactory.create(builder.mainModule, getBikecaWebApiContextProvider, getCaServiceProvider, getBikebhtWebApiContextProvider, getBhtServiceProvider, getDeviceWebAPIContextProvider, getDeviceServiceProvider, getMopedcaWebApiContextProvider, getMopedServiceProvider, getUumWebApiContextProvider, getUUmServiceProvider, getIotcaWebAPIContextProvider, getIotServiceProvider, getCloudposWebAPIContextProvider, getBusServiceProvider, getBizOmWebApiContextProvider, getOmServiceProvider, getBizCoupWebApiContextProvider, getCouponServiceProvider, getThirdpartyWebAPIContextProvider, getThirdPartyServiceProvider, getMscWebAPIContextProvider, getMscServiceProvider, getMtWebAPIContextProvider, getMtServiceProvider);
        // The view comes from mainModule alone, with no AppComponent input.
        this.provideViewProvider = MainModule_ProvideViewFactory.create(builder.mainModule);
        // Needs the presenter injector, model and view providers, so it must follow all three
        // assignments.
        this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector, provideModelProvider, provideViewProvider);
        // Assigned this late because only the activity injector on the next line uses it.
        this.getToastProvider = new ToastProvider(builder.appComponent);
        // Last step: everything it depends on is set by now, and inject() relies on this field
        // being non-null.
        this.mainBaseActivityMembersInjector = MainBaseActivity_MembersInjector.create(mainPresenterProvider, getToastProvider);
    }

    /**
     * Fills the activity's injected members with a presenter from mainPresenterProvider and a
     * Toast obtained from the AppComponent. The activity itself comes from the caller; this
     * component never creates one.
     */
    @Override
    public void inject(MainBaseActivity activity) {
        mainBaseActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two inputs the component needs. Its private constructor leaves builder() as the
     * only way to obtain one.
     */
    public static final class Builder {
        /**
         * Required; read by initialize for the model and view factories.
         */
        private MainModule mainModule;
        /**
         * Required; the source behind every Provider wrapper, including the Toast.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks mainModule before appComponent, so when both are missing the exception names
         * MainModule; the message is the class's canonical name followed by a must-be-set note.
         * Each call creates a new component with its own set of providers.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException from Preconditions, so build() can only
         * fail for a setter that was never called. A second call replaces the earlier module, and
         * the builder is returned for chaining.
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        /**
         * Follows the same rules as mainModule(...): null fails right here, a repeat call
         * overwrites, and the builder is returned.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps AppComponent.getToast(); only the MainBaseActivity injector uses it.
     */
    private static class ToastProvider implements Provider<Toast> {
        private final AppComponent appComponent;

        ToastProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Asks the AppComponent on every call and caches nothing here, so whether callers share
         * one Toast depends on the AppComponent. A null result raises a NullPointerException
         * carrying the message shown instead of being passed on.
         */
        @Override
        public Toast get() {
            return Preconditions.checkNotNull(appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Mt service to the model factory only. Like the other wrappers, it stores the
     * AppComponent and defers the lookup to get().
     */
    private static class MtServiceProvider implements Provider<MtService> {
        private final AppComponent appComponent;

        MtServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MtService get() {
            return Preconditions.checkNotNull(appComponent.getMtService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Mt web-API context for the model factory, listed just before the Mt service in its
     * arguments.
     */
    private static class MtWebAPIContextProvider implements Provider<MtWebAPIContext> {
        private final AppComponent appComponent;

        MtWebAPIContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MtWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getMtWebAPIContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Msc service, used by the model factory only.
     */
    private static class MscServiceProvider implements Provider<MscService> {
        private final AppComponent appComponent;

        MscServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MscService get() {
            return Preconditions.checkNotNull(appComponent.getMscService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Msc web-API context for the model factory, paired in argument order with the Msc service.
     */
    private static class MscWebAPIContextProvider implements Provider<MscWebAPIContext> {
        private final AppComponent appComponent;

        MscWebAPIContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MscWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getMscWebAPIContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Third-party service for the model factory; it reads AppComponent.getThirdPartyService().
     */
    private static class ThirdPartyServiceProvider implements Provider<ThirdPartyService> {
        private final AppComponent appComponent;

        ThirdPartyServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThirdPartyService get() {
            return Preconditions.checkNotNull(appComponent.getThirdPartyService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Third-party web-API context for the model factory. Its getter, getThirdpartyWebAPIContext,
     * uses a lowercase p, unlike the service getter.
     */
    private static class ThirdpartyWebAPIContextProvider implements Provider<ThirdpartyWebAPIContext> {
        private final AppComponent appComponent;

        ThirdpartyWebAPIContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThirdpartyWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getThirdpartyWebAPIContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Coupon service, consumed only by the model factory.
     */
    private static class CouponServiceProvider implements Provider<CouponService> {
        private final AppComponent appComponent;

        CouponServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CouponService get() {
            return Preconditions.checkNotNull(appComponent.getCouponService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns a BizcoupWebAPIContext by calling getBizCoupWebApiContext(). The class and getter
     * spellings differ from the returned type's, which matters when searching for usages.
     */
    private static class BizCoupWebApiContextProvider implements Provider<BizcoupWebAPIContext> {
        private final AppComponent appComponent;

        BizCoupWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizcoupWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getBizCoupWebApiContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Om service for the model factory.
     */
    private static class OmServiceProvider implements Provider<OmService> {
        private final AppComponent appComponent;

        OmServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OmService get() {
            return Preconditions.checkNotNull(appComponent.getOmService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns a BizomWebAPIContext from getBizOmWebApiContext(); it reaches the model factory just
     * before the Om service.
     */
    private static class BizOmWebApiContextProvider implements Provider<BizomWebAPIContext> {
        private final AppComponent appComponent;

        BizOmWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizomWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getBizOmWebApiContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bus service. In the model factory's arguments it follows the Cloudpos context rather than a
     * context named for buses.
     */
    private static class BusServiceProvider implements Provider<BusService> {
        private final AppComponent appComponent;

        BusServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BusService get() {
            return Preconditions.checkNotNull(appComponent.getBusService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Cloudpos web-API context for the model factory. It is the only context here not followed by
     * a service of matching name.
     */
    private static class CloudposWebAPIContextProvider implements Provider<CloudposWebAPIContext> {
        private final AppComponent appComponent;

        CloudposWebAPIContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CloudposWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getCloudposWebAPIContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Iot service, used by the model factory only.
     */
    private static class IotServiceProvider implements Provider<IotService> {
        private final AppComponent appComponent;

        IotServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IotService get() {
            return Preconditions.checkNotNull(appComponent.getIotService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Iotca web-API context, passed to the model factory before the Iot service.
     */
    private static class IotcaWebAPIContextProvider implements Provider<IotcaWebAPIContext> {
        private final AppComponent appComponent;

        IotcaWebAPIContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IotcaWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getIotcaWebAPIContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads getUUmService(). The UUm spelling with a capital U is distinct from the Uum context
     * wrapper below.
     */
    private static class UUmServiceProvider implements Provider<UUmService> {
        private final AppComponent appComponent;

        UUmServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UUmService get() {
            return Preconditions.checkNotNull(appComponent.getUUmService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uum web-API context for the model factory, placed ahead of the UUm service in argument
     * order.
     */
    private static class UumWebApiContextProvider implements Provider<UumWebAPIContext> {
        private final AppComponent appComponent;

        UumWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UumWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getUumWebApiContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Moped service, used by the model factory only.
     */
    private static class MopedServiceProvider implements Provider<MopedService> {
        private final AppComponent appComponent;

        MopedServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MopedService get() {
            return Preconditions.checkNotNull(appComponent.getMopedService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Mopedca web-API context for the model factory, directly before the Moped service.
     */
    private static class MopedcaWebApiContextProvider implements Provider<MopedcaWebAPIContext> {
        private final AppComponent appComponent;

        MopedcaWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MopedcaWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getMopedcaWebApiContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Device service for the model factory. Its field is declared early but assigned together with
     * the other model inputs.
     */
    private static class DeviceServiceProvider implements Provider<DeviceService> {
        private final AppComponent appComponent;

        DeviceServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DeviceService get() {
            return Preconditions.checkNotNull(appComponent.getDeviceService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Device web-API context, passed to the model factory just before the device service.
     */
    private static class DeviceWebAPIContextProvider implements Provider<DeviceWebAPIContext> {
        private final AppComponent appComponent;

        DeviceWebAPIContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DeviceWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getDeviceWebAPIContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bht service for the model factory.
     */
    private static class BhtServiceProvider implements Provider<BhtService> {
        private final AppComponent appComponent;

        BhtServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BhtService get() {
            return Preconditions.checkNotNull(appComponent.getBhtService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bikebht web-API context for the model factory; it is the first model input not shared with
     * the presenter injector.
     */
    private static class BikebhtWebApiContextProvider implements Provider<BikebhtWebAPIContext> {
        private final AppComponent appComponent;

        BikebhtWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikebhtWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getBikebhtWebApiContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Dingd web-API context, used only by the presenter field injector and never by the model
     * factory.
     */
    private static class DingdWebAPIContextProvider implements Provider<DingdWebAPIContext> {
        private final AppComponent appComponent;

        DingdWebAPIContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DingdWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getDingdWebAPIContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Ca service; this one instance reaches both the presenter field injector and the model
     * factory.
     */
    private static class CaServiceProvider implements Provider<CaService> {
        private final AppComponent appComponent;

        CaServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CaService get() {
            return Preconditions.checkNotNull(appComponent.getCaService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bikeca web-API context, shared with the presenter injector just as the Ca service is. It is
     * also the first provider argument of the model factory.
     */
    private static class BikecaWebApiContextProvider implements Provider<BikecaWebAPIContext> {
        private final AppComponent appComponent;

        BikecaWebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikecaWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getBikecaWebApiContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Location service, given only to the presenter field injector.
     */
    private static class LocationServiceProvider implements Provider<LocationService> {
        private final AppComponent appComponent;

        LocationServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocationService get() {
            return Preconditions.checkNotNull(appComponent.getLocationService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bizloc web-API context, the first wrapper initialize assigns and an input of the presenter
     * field injector only.
     */
    private static class BizlocWebAPIContextProvider implements Provider<BizlocWebAPIContext> {
        private final AppComponent appComponent;

        BizlocWebAPIContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizlocWebAPIContext get() {
            return Preconditions.checkNotNull(appComponent.getBizlocWebApiContext(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
