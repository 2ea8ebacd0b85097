/*
 * Root Dagger component for the app, built from AppModule and HttpUtilModule, whose
 * singleton-scoped bindings are shared for the life of one component instance. Each activity and
 * fragment component in this package lists it under dependencies. Such a dependent component can
 * only reach a binding from here if this interface declares a provision method for it. The methods
 * below are therefore the whole set of app-level objects those smaller graphs can inject: a Toast,
 * the OOS helper, the HTTP service wrappers and the web API context objects.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.common.utils.OOSUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.BusService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DeviceService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DingdService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.module.AppModule;
import com.cydetia.view.ncgjsd.di.module.HttpUtilModule;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope ties scoped bindings to this component instance. Dependent components use
 * ActivityScope or FragmentScope because Dagger rejects a dependent that reuses its parent's
 * scope.
 */
@Singleton
@Component(modules = {AppModule.class, HttpUtilModule.class})
public interface AppComponent {
    // Exposes the shared Toast so dependent components can inject it. Removing any getter here
    // hides that binding from every dependent graph.
    Toast getToast();
    OOSUtil getOosUtil();
    // Service wrappers provided by the two modules; each getter lets activity and fragment modules
    // inject that service.
    CaService getCaService();
    MopedService getMopedService();
    CertifyService getCertifyService();
    DingdService getDingdService();
    BhtService getBhtService();
    LocationService getLocationService();
    DeviceService getDeviceService();
    CouponService getCouponService();
    MtService getMtService();
    BusService getBusService();
    OmService getOmService();
    ThirdPartyService getThirdPartyService();
    MscService getMscService();
    IotService getIotService();
    UUmService getUUmService();
    PayService getPayService();
    // Web API context objects from the meldaza libraries, exposed so dependent graphs can inject
    // them directly.
    BikebhtWebAPIContext getBikebhtWebApiContext();
    BizcoupWebAPIContext getBizCoupWebApiContext();
    BizlocWebAPIContext getBizlocWebApiContext();
    BizomWebAPIContext getBizOmWebApiContext();
    BizpayWebAPIContext getBizpayWebApiContext();
    BikecaWebAPIContext getBikecaWebApiContext();
    CertifyWebAPIContext getCertifyWebApiContext();
    UumWebAPIContext getUumWebApiContext();
    MopedcaWebAPIContext getMopedcaWebApiContext();
    DingdWebAPIContext getDingdWebAPIContext();
    DeviceWebAPIContext getDeviceWebAPIContext();
    MscWebAPIContext getMscWebAPIContext();
    MtWebAPIContext getMtWebAPIContext();
    CloudposWebAPIContext getCloudposWebAPIContext();
    ThirdpartyWebAPIContext getThirdpartyWebAPIContext();
    IotcaWebAPIContext getIotcaWebAPIContext();

}
