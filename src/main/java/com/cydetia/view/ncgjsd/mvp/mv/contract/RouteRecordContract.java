/*
 * Declares the trip record contract: the Model emits one page of RetPerTripRecordsNew, which the
 * View gets on success or failure, alongside a stopRefresh signal.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import io.reactivex.Observable;

public interface RouteRecordContract {

     interface View extends BaseView{
          void successGetTrips(RetPerTripRecordsNew retPerTripRecordsNew);
          void stopRefresh();
          void failureGetTrips(RetPerTripRecordsNew retPerTripRecordsNew);
     }

     interface Model extends BaseModel{
          /**
           * Every argument, the page index included, is a string.
           */
          Observable<RetPerTripRecordsNew> getTripRecords(String userId, String timeStamp, String pageIndex, String tripCardId);
     }
}
