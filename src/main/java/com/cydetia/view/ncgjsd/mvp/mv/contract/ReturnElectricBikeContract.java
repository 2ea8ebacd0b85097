/*
 * Declares the contract for the electric bike return screen. The Model fetches bike info and the
 * trip path, submits the return with coordinates, address, extra and remark, and loads stations
 * and the electric scope. The View has callbacks for each outcome plus map-facing hooks.
 * Coordinates go to the Model as strings, while the View receives LatLng lists and StationInfo
 * beans.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import io.reactivex.Observable;

import java.util.List;

/**
 *  还车信息填报
 *
 */
public interface ReturnElectricBikeContract {
    interface Model extends BaseModel {
        Observable<RetGetBike> getBikeinfo(String tripID);

        Observable<RetTripPath> PostTripPath(String token, String bizCode, String timestamp);

        /**
         * 还车接口
         *
         * @param bizCode
         * @param token
         * @param longitude
         * @param latitude
         * @param bikeID
         * @param tripID
         * @param address
         * @param extra
         * @param remark
         * @return
         */
        Observable<RetThirdPartyTrip> restoreRequest(String bizCode, String token, String longitude, String latitude, String bikeID, String tripID, String address, String extra, String remark);

        Observable<RetGetStations> getStations(String bizCode);

        Observable<RetGetScopesNew> getElectricScope(String bizCodeID);
    }

    interface View extends BaseView {

        void getBikeInfoSuccess(RetGetBike result);

        void postTripPathSuccess(RetTripPath result);

        /**
         * The return request has three outcome callbacks: success with the RetThirdPartyTrip, and
         * two with no argument for separate non-success cases.
         */
        void restoreRequestSuccess(RetThirdPartyTrip result);
        void restoreRequestFault();
        void restoreRequestFailure();

        void successGetPileStation(List<StationInfo> stationList);
        /**
         * Pile results come through three callbacks: a StationInfo list, a case that carries a
         * vendorId string and a case that carries nothing.
         */
        void haveBthPile(String vendorId);
        void haveNotBthPile();

        void getElectricScopeFailure();
        void addPolyLine(List<LatLng> list);

        /**
         * Receives the vertex list nested inside RetGetStations rather than the whole response.
         */
        void getReturnBikeScopeSuccess(List<RetGetStations.RetStation.RetVertexes> vertexes);
    }
}
