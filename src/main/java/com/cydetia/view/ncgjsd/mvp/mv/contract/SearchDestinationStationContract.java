/*
 * Pairs a device query by longitude, latitude and token with a View whose success and fault
 * callbacks both take the full RetQueryDevices, so the fault case still has the response body.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import io.reactivex.Observable;

public interface SearchDestinationStationContract {

    interface Model extends BaseModel {
        Observable<RetQueryDevices> getNetpointQuery(String lon, String lat, String token);
    }

    interface View extends BaseView{
        void getNetPointQuerySuccess(RetQueryDevices result);
        void getNetPointQueryFault(RetQueryDevices result);
    }
}
