/*
 * Finds stations near a map position from two backends and returns a List of StationInfo rather
 * than the raw reply. getNearPileStation queries bikeca devices through CaService, while
 * getBhtQueryDevices queries bikebht devices through BhtService and sends an access token. Both
 * turn the LatLng into a longitude,latitude string. Each ends with an RxSchedulers transformer
 * that maps the reply to the list, and only the bht transformer also receives the query point.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SiteContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikebht.v1.PostBHTQueryDevices;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostQueryDevices;

import io.reactivex.Observable;

import java.util.List;

public class SiteMode implements SiteContract.Model {

    BikecaWebAPIContext mBikeCaWebAPIContext;
    BikebhtWebAPIContext bikebhtWebAPIContext;
    BhtService bhtService;
    CaService mCaService;
    public SiteMode(BikecaWebAPIContext bikeCaWebAPIContext, BikebhtWebAPIContext bikebhtWebAPIContext, BhtService bhtService, CaService caService) {
        this.mBikeCaWebAPIContext = bikeCaWebAPIContext;
        this.bikebhtWebAPIContext=bikebhtWebAPIContext;
        this.bhtService=bhtService;
        this.mCaService = caService;
    }

    @Override
    public Observable<List<StationInfo>> getNearPileStation(LatLng coordinate, String range, String serviceId, String coorType) {
        PostQueryDevices postqueryDevices = (PostQueryDevices) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/querydevices");
        postqueryDevices.setAppId(NetConfig.getAppId());
        postqueryDevices.setServiceId(serviceId);
        // Longitude comes first, so a point at latitude 30.5, longitude 114.3 is sent as
        // "114.3,30.5".
        postqueryDevices.setCoordinate(coordinate.longitude+","+coordinate.latitude);
        postqueryDevices.setCoordType(coorType);
        // Range and type are fixed strings in this request, whereas getBhtQueryDevices sends the
        // caller's range.
        postqueryDevices.setRange("1000");
        postqueryDevices.setType("1");
        return mCaService.getNearStation(postqueryDevices.encode()).compose(RxSchedulers.getPileStationInfo());
    }

    @Override
    public Observable<List<StationInfo>> getBhtQueryDevices(LatLng coordinate, String range, String serviceId, String coordType,String accessToken) {
        PostBHTQueryDevices postqueryDevices = (PostBHTQueryDevices) bikebhtWebAPIContext.createRequestBody("/api/bikebht/business/bhtquerydevices");
        postqueryDevices.setAppId(NetConfig.getAppId());
        postqueryDevices.setServiceId(serviceId);
        postqueryDevices.setAccessToken(accessToken);
        postqueryDevices.setCoordType(coordType);
        postqueryDevices.setType("3");
        postqueryDevices.setRange(range);
        postqueryDevices.setCoordinate(coordinate.longitude+","+coordinate.latitude);
        // getBhtStationInfo receives the original LatLng, unlike getPileStationInfo, so that
        // mapping step has the query point on hand.
        return bhtService.getBhtQueryDevices(postqueryDevices.encode()).compose(RxSchedulers.getBhtStationInfo(coordinate));
    }
}
