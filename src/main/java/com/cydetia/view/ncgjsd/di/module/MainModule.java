/*
 * Supplies the main screen's view and model to Dagger. The view is the object passed to the
 * constructor; it is kept in mView and handed back unchanged by provideView. provideModel builds a
 * MainModel from twelve web API contexts and twelve services, all of which the injecting graph
 * supplies. The module holds no other state, so the view has to be given at construction, before
 * any injection that needs it. The module takes the contexts and services from the graph and
 * creates none itself.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.BusService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DeviceService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MainContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.MainModel;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Provides;

@dagger.Module
public class MainModule {

    /**
     * 内部持有的View层的上下文
     */
    MainContract.View mView;

    /**
     * 使用构造方法 传入View层的上下文
     */
    public MainModule(MainContract.View view) {
        // No null check is done here, so whatever reference is passed, including null, is exactly
        // what provideView later returns.
        this.mView = view;
    }

    /**
     * 提供 View层的上下文
     *
     * @return View对象
     */
    @Provides
    public MainContract.View provideView() {
        // Every call returns the same stored reference, so every consumer that gets
        // MainContract.View through this method receives the one view this module was built with.
        return this.mView;
    }

    /**
     * 提供 Model层的上下文
     *
     * @return Model对象
     */
    @Provides
    public MainContract.Model provideModel(
            BikecaWebAPIContext bikecaWebAPIContext,
            CaService caService,
            BikebhtWebAPIContext bikebhtWebAPIContext,
            BhtService bhtService,
            DeviceWebAPIContext deviceWebAPIContext,
            DeviceService deviceService,
            MopedcaWebAPIContext mopedcaWebAPIContext,
            MopedService mopedService,
            UumWebAPIContext uumWebAPIContext,
            UUmService uUmService,
            IotcaWebAPIContext iotcaWebAPIContext,
            IotService iotService,
            CloudposWebAPIContext cloudposWebAPIContext,
            BusService busService,
            BizomWebAPIContext bizomWebAPIContext,
            OmService omService,
            BizcoupWebAPIContext bizcoupWebAPIContext,
            CouponService couponService,
            ThirdpartyWebAPIContext thirdpartyWebAPIContext,
            ThirdPartyService thirdPartyService,
            MscWebAPIContext mscWebAPIContext,
            MscService mscService,
            MtWebAPIContext mtWebAPIContext,
            MtService mtService) {
        // The argument list has to follow the MainModel constructor's parameter order: each
        // context is followed by its service, and CloudposWebAPIContext is paired with BusService.
        // This method has no scope annotation, so Dagger calls it for each request and a new
        // MainModel is created each time.
        return new MainModel(
                bikecaWebAPIContext,
                caService,
                bikebhtWebAPIContext,
                bhtService,
                deviceWebAPIContext,
                deviceService,
                mopedcaWebAPIContext,
                mopedService,
                uumWebAPIContext,
                uUmService,
                iotcaWebAPIContext,
                iotService,
                cloudposWebAPIContext,
                busService,
                bizomWebAPIContext,
                omService,
                bizcoupWebAPIContext,
                couponService,
                thirdpartyWebAPIContext,
                thirdPartyService,
                mscWebAPIContext,
                mscService,
                mtWebAPIContext,
                mtService
        );
    }

}
