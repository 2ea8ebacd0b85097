/*
 * Supports unlocking a bike by its number through the third-party service. getRetGetOrder sends a
 * hire request, getBikeinfo looks up one bike by code, and getBike lists bikes around a
 * coordinate. Each method takes a fresh body from ThirdpartyWebAPIContext by path, fills it,
 * encodes it and passes it to ThirdPartyService with the RxSchedulers.io_main() transformer. App,
 * service and city ids are read from NetConfig at call time, so they follow its current values.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockByNumContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.thirdparty.v1.PostGetBike;
import com.meldaza.webapi.thirdparty.v1.PostGetBikes;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import io.reactivex.Observable;

public class OpenLockByNumModel implements OpenLockByNumContract.Model {

    ThirdpartyWebAPIContext mThirdpartyWebAPIContext;
    ThirdPartyService mThirdPartyService;

    public OpenLockByNumModel(ThirdpartyWebAPIContext thirdpartyWebAPIContext, ThirdPartyService thirdPartyService) {
        mThirdpartyWebAPIContext = thirdpartyWebAPIContext;
        mThirdPartyService = thirdPartyService;
    }

    @Override
    public Observable<RetThirdPartyHireRequest> getRetGetOrder(String piSessionId, String deviceId, String bikecode, String hireStation, String coordinate, String electricVoltage) {
        PostThirdPartyHireRequest request = (PostThirdPartyHireRequest) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/hirerequest");
        // Arguments map as written: piSessionId is the access token and bikecode goes into the QR
        // field. The biz type, coordinate type, hire type and terminal type are fixed strings.
        request.setAccessToken(piSessionId);
        request.setAppId(NetConfig.getAppId());
        request.setServiceId(NetConfig.getServiceId());
        request.setBizType("6");
        request.setCityCode(NetConfig.getCityCode());
        request.setCoordinate(coordinate);
        request.setCoordType("2");
        request.setDeviceId(deviceId);
        request.setHireStationName(hireStation);
        request.setHireType("yj");
        request.setElectricity(electricVoltage);
        request.setQR(bikecode);
        request.setTerminalType("8");
        return mThirdPartyService.getRetGetOrder(request.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetBike> getBikeinfo(String bikecode) {
        PostGetBike bike = (PostGetBike) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/getBikeInfo");
        // Only the code is set, so no token or app id goes with this lookup.
        bike.setCode(bikecode);
        return mThirdPartyService.getBikeInfo(bike.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetBikes> getBike(String coordinate) {
        // Unlike the hire request, this listing sends no access token, only the app and service
        // ids and the coordinate.
        PostGetBikes Bikes = (PostGetBikes) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/getBikes");
        Bikes.setAppId(NetConfig.getAppId());
        Bikes.setServiceId(NetConfig.getServiceId());
        Bikes.setCoordinate(coordinate);
        Bikes.setCoordType("2");
        return mThirdPartyService.getBike(Bikes.encode()).compose(RxSchedulers.io_main());
    }
}
