/*
 * Queries devices for a destination search by building a bikeca querydevices body, filling it and
 * returning CaService's raw RetQueryDevices Observable with RxSchedulers.io_main composed on.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SearchDestinationStationContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostQueryDevices;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import io.reactivex.Observable;

public class SearchDestinationStationModel implements SearchDestinationStationContract.Model {

    BikecaWebAPIContext mBikeCaWebAPIContext;
    CaService mCaService;

    public SearchDestinationStationModel(BikecaWebAPIContext bikeCaWebAPIContext, CaService caService) {
        this.mBikeCaWebAPIContext = bikeCaWebAPIContext;
        this.mCaService = caService;
    }

    @Override
    public Observable<RetQueryDevices> getNetpointQuery(String type, String Keyword, String serviceId) {
        // Unlike SiteMode.getNearPileStation, this request sets no coordinate and takes the type
        // and service id from the caller. Range and coordinate type are fixed strings, and the
        // keyword goes out as given.
        PostQueryDevices devices = (PostQueryDevices) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/querydevices");
        devices.setAppId(NetConfig.getAppId());
        devices.setServiceId(serviceId);
        devices.setCoordType("2");
        devices.setRange("500");
        devices.setType(type);
        devices.setKeyword(Keyword);
        return mCaService.getNearStation(devices.encode()).compose(RxSchedulers.<RetQueryDevices>io_main());
    }

}
