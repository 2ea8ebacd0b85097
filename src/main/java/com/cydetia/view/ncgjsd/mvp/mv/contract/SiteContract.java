/*
 * Pairs two LatLng-based Model queries that each emit a list of StationInfo with a View that
 * receives the station list, a failure signal and a stopRefresh hook. The first query is keyed by
 * business code, date, token and user, the second by user, business code and map type.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.ixnorio.map.bean.StationInfo;

import io.reactivex.Observable;

import java.util.List;

public interface SiteContract {
    interface Model extends BaseModel {
        Observable<List<StationInfo>> getBhtQueryDevices(LatLng latLng, String bizCodeID, String date, String token, String userID);

        Observable<List<StationInfo>> getNearPileStation(LatLng latLng, String userId, String bizCode, String mapType);
    }

    interface View extends BaseView {
        void successGetPileStation(List<StationInfo> stationList);
        void failureGetTrips();

        void stopRefresh();
    }
}
