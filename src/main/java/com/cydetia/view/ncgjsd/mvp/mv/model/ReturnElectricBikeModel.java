/*
 * Builds requests for the third-party business endpoints and returns each reply as an Observable.
 * Every method asks the injected ThirdpartyWebAPIContext for a request body by endpoint path and
 * casts it to the expected Post type. It then fills the fields, encodes the body and passes it to
 * the matching ThirdPartyService call, with RxSchedulers.io_main composed onto the result. The
 * context and service are set once in the constructor, and no other state is kept, so the methods
 * can be called in any order.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReturnElectricBikeContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.thirdparty.v1.PostGetBike;
import com.meldaza.webapi.thirdparty.v1.PostGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.PostGetStations;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.PostTripPath;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import io.reactivex.Observable;

public class ReturnElectricBikeModel implements ReturnElectricBikeContract.Model {

    ThirdPartyService mThirdPartyService;
    ThirdpartyWebAPIContext mThirdpartyWebAPIContext;

    public ReturnElectricBikeModel(ThirdpartyWebAPIContext thirdpartyWebAPIContext, ThirdPartyService thirdPartyService){
        this.mThirdpartyWebAPIContext = thirdpartyWebAPIContext;
        this.mThirdPartyService = thirdPartyService;
    }


    @Override
    public Observable<RetThirdPartyTrip> restoreRequest(String accessToken, String deviceId, String coordinate, String electricity, String restoreStationName, String flag, String operId, String rentFlag, String deviceStakeId) {
            // The cast holds only if the context returns a PostThirdPartyTrip for this path. A
            // wrong pairing throws ClassCastException as soon as the method is called, before any
            // Observable exists.
            PostThirdPartyTrip postThirdPartyTrip = (PostThirdPartyTrip) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/restorerequest");
            postThirdPartyTrip.setAccessToken(accessToken);
            postThirdPartyTrip.setDeviceId(deviceId);
            // The city code is read from NetConfig on each call rather than passed in, so the
            // request uses whatever city is configured at that moment.
            postThirdPartyTrip.setCityCode(NetConfig.getCityCode());
            // Device type, lock status and coordinate type are fixed strings on every restore
            // request. Only the caller's arguments vary from call to call.
            postThirdPartyTrip.setDeviceType("5");
            postThirdPartyTrip.setLockStatus("2");
            postThirdPartyTrip.setCoordType("2");
            postThirdPartyTrip.setCoordinate(coordinate);
            postThirdPartyTrip.setElectricity(electricity);
            postThirdPartyTrip.setRestoreStationName(restoreStationName);
            postThirdPartyTrip.setFlag(flag);
            postThirdPartyTrip.setOperId(operId);
            postThirdPartyTrip.setRentflag(rentFlag);
            // Every setter runs before encode, so all fields set above are in the encoded body; a
            // field set after encode would not be sent.
            postThirdPartyTrip.setDeviceStakeId(deviceStakeId);
        return mThirdPartyService.restorerequest(postThirdPartyTrip.encode()).compose(RxSchedulers.<RetThirdPartyTrip>io_main());
    }

    @Override
    public Observable<RetGetBike> getBikeinfo(String code) {
        PostGetBike postGetBike = (PostGetBike) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/getBikeInfo");
        postGetBike.setCode(code);
        return mThirdPartyService.getBikeInfo(postGetBike.encode()).compose(RxSchedulers.<RetGetBike>io_main());
    }

    @Override
    public Observable<RetGetScopesNew> getElectricScope(String cityCode) {
        PostGetScopesNew pgsn = (PostGetScopesNew) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/businessScopesNew");
        pgsn.setCityCode(cityCode);
        return mThirdPartyService.getElectricScope(pgsn.encode()).compose(RxSchedulers.<RetGetScopesNew>io_main());
    }

    @Override
    public Observable<RetGetStations> getStations(String coordinate) {
        PostGetStations postGetStations = (PostGetStations) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/getStations");
        // Unlike restoreRequest, this request takes the app id and service id from NetConfig and
        // sends no token. The caller supplies only the coordinate string, which goes out as given
        // with the fixed coordinate type.
        postGetStations.setAppId(NetConfig.getAppId());
        postGetStations.setCoordinate(coordinate);
        postGetStations.setCoordType("2");
        postGetStations.setServiceId(NetConfig.getServiceId());
        return mThirdPartyService.getStations(postGetStations.encode()).compose(RxSchedulers.<RetGetStations>io_main());
    }

    @Override
    public Observable<RetTripPath> PostTripPath( String accessToken, String operId, String points) {
        PostTripPath postTripPath = (PostTripPath) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/tripPath");
        postTripPath.setAccessToken(accessToken);
        postTripPath.setOperId(operId);
        // The points string is forwarded unchanged, so its format is entirely up to the caller.
        postTripPath.setPoints(points);
        return mThirdPartyService.postTripPath(postTripPath.encode()).compose(RxSchedulers.<RetTripPath>io_main());
    }
}
